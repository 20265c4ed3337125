/*
 * Typed access to the dialog_report layout, whose root is a RoundableLayout holding cancel and
 * report buttons, a free-text reason field, six radio buttons and their radio group. inflate
 * creates the tree and passes it to bind. bind resolves the ten views in order and builds the
 * binding only if all are present; otherwise it throws, naming the first missing id. The radio
 * buttons and the group are separate fields, so callers can read the group's checked id or test
 * single buttons.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tistory.zladnrms.roundablelayout.RoundableLayout;

import kr.pelvara.common.R;

/**
 * Unlike the other bindings in this package, getRoot here is typed as RoundableLayout.
 */
public final class DialogReportBinding implements ViewBinding {
  /**
   * bind casts the passed root to RoundableLayout, so binding a view of any other class fails with
   * ClassCastException.
   */
  @NonNull
  private final RoundableLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonReport;

  @NonNull
  public final EditText editTextReportReason;

  @NonNull
  public final AppCompatRadioButton radioButtonAdvertise;

  @NonNull
  public final AppCompatRadioButton radioButtonDirect;

  @NonNull
  public final AppCompatRadioButton radioButtonDoNotWantMeet;

  @NonNull
  public final AppCompatRadioButton radioButtonFakeGender;

  @NonNull
  public final AppCompatRadioButton radioButtonObscene;

  @NonNull
  public final AppCompatRadioButton radioButtonProfile;

  /**
   * Held alongside its radio buttons; findChildViewById searches all descendants of the root, so
   * each button is found wherever it sits in the tree.
   */
  @NonNull
  public final RadioGroup radioGroupReport;

  /**
   * Private; bind is its only caller and guarantees that every argument is non-null.
   */
  private DialogReportBinding(@NonNull RoundableLayout rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonReport,
      @NonNull EditText editTextReportReason, @NonNull AppCompatRadioButton radioButtonAdvertise,
      @NonNull AppCompatRadioButton radioButtonDirect,
      @NonNull AppCompatRadioButton radioButtonDoNotWantMeet,
      @NonNull AppCompatRadioButton radioButtonFakeGender,
      @NonNull AppCompatRadioButton radioButtonObscene,
      @NonNull AppCompatRadioButton radioButtonProfile, @NonNull RadioGroup radioGroupReport) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonReport = buttonReport;
    this.editTextReportReason = editTextReportReason;
    this.radioButtonAdvertise = radioButtonAdvertise;
    this.radioButtonDirect = radioButtonDirect;
    this.radioButtonDoNotWantMeet = radioButtonDoNotWantMeet;
    this.radioButtonFakeGender = radioButtonFakeGender;
    this.radioButtonObscene = radioButtonObscene;
    this.radioButtonProfile = radioButtonProfile;
    this.radioGroupReport = radioGroupReport;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params until it is added to a container.
   */
  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used only to build layout params during inflation. Attaching
   * happens afterwards with addView, which needs parent to be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    // Checks run in field order, from buttonCancel to radioGroupReport last. If
    // editTextReportReason and radioButtonObscene are both absent, id still holds
    // editTextReportReason's id when the block is left.
    missingId: {
      id = R.id.buttonCancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonReport;
      AppCompatButton buttonReport = ViewBindings.findChildViewById(rootView, id);
      if (buttonReport == null) {
        break missingId;
      }

      id = R.id.editTextReportReason;
      EditText editTextReportReason = ViewBindings.findChildViewById(rootView, id);
      if (editTextReportReason == null) {
        break missingId;
      }

      id = R.id.radioButtonAdvertise;
      AppCompatRadioButton radioButtonAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAdvertise == null) {
        break missingId;
      }

      id = R.id.radioButtonDirect;
      AppCompatRadioButton radioButtonDirect = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDirect == null) {
        break missingId;
      }

      id = R.id.radioButtonDoNotWantMeet;
      AppCompatRadioButton radioButtonDoNotWantMeet = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDoNotWantMeet == null) {
        break missingId;
      }

      id = R.id.radioButtonFakeGender;
      AppCompatRadioButton radioButtonFakeGender = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFakeGender == null) {
        break missingId;
      }

      id = R.id.radioButtonObscene;
      AppCompatRadioButton radioButtonObscene = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonObscene == null) {
        break missingId;
      }

      id = R.id.radioButtonProfile;
      AppCompatRadioButton radioButtonProfile = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonProfile == null) {
        break missingId;
      }

      id = R.id.radioGroupReport;
      RadioGroup radioGroupReport = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupReport == null) {
        break missingId;
      }

      // Reached only after all ten lookups have succeeded.
      return new DialogReportBinding((RoundableLayout) rootView, buttonCancel, buttonReport,
          editTextReportReason, radioButtonAdvertise, radioButtonDirect, radioButtonDoNotWantMeet,
          radioButtonFakeGender, radioButtonObscene, radioButtonProfile, radioGroupReport);
    }
    // Builds the readable resource name from the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
