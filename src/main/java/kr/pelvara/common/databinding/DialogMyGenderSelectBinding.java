/*
 * Binds the dialog_my_gender_select layout, giving typed access to a confirm button, a gender
 * RadioGroup, separate male and female radio buttons, and two text views. Callers obtain an
 * instance through either inflate overload or through bind directly. bind looks up all six views
 * in a fixed order before anything is constructed, so a layout missing any of them yields an
 * exception and never a partly filled object.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class DialogMyGenderSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final AppCompatRadioButton radioButtonFemale;

  @NonNull
  public final AppCompatRadioButton radioButtonMale;

  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final AppCompatTextView textViewGenderDescription;

  @NonNull
  public final AppCompatTextView textViewSelectGender;

  private DialogMyGenderSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonConfirm, @NonNull AppCompatRadioButton radioButtonFemale,
      @NonNull AppCompatRadioButton radioButtonMale, @NonNull RadioGroup radioGroupGender,
      @NonNull AppCompatTextView textViewGenderDescription,
      @NonNull AppCompatTextView textViewSelectGender) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.radioButtonFemale = radioButtonFemale;
    this.radioButtonMale = radioButtonMale;
    this.radioGroupGender = radioGroupGender;
    this.textViewGenderDescription = textViewGenderDescription;
    this.textViewSelectGender = textViewSelectGender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyGenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container shapes the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyGenderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by hand just below. attachToParent
    // true with a null parent therefore ends in NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_my_gender_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyGenderSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block is a single exit for all six checks: any failed lookup breaks out past the
    // return, so the constructor runs only once every view is found.
    missingId: {
      id = R.id.buttonConfirm;
      AppCompatButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.radioButtonFemale;
      AppCompatRadioButton radioButtonFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFemale == null) {
        break missingId;
      }

      id = R.id.radioButtonMale;
      AppCompatRadioButton radioButtonMale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMale == null) {
        break missingId;
      }

      // The lookup matches by id only. If a view of a class other than RadioGroup carries this id,
      // the assignment throws ClassCastException instead of reaching the missing-view path.
      id = R.id.radioGroupGender;
      RadioGroup radioGroupGender = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupGender == null) {
        break missingId;
      }

      id = R.id.textViewGenderDescription;
      AppCompatTextView textViewGenderDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewGenderDescription == null) {
        break missingId;
      }

      id = R.id.textViewSelectGender;
      AppCompatTextView textViewSelectGender = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectGender == null) {
        break missingId;
      }

      // The root cast is the only type check on the root itself. The six looked-up views go into
      // final fields in the same order as the constructor's parameters.
      return new DialogMyGenderSelectBinding((RelativeLayout) rootView, buttonConfirm,
          radioButtonFemale, radioButtonMale, radioGroupGender, textViewGenderDescription,
          textViewSelectGender);
    }
    // Converts the id of the first failed lookup into a full name, for example one ending in
    // ":id/radioButtonMale" when both buttons before it were found, and throws with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
