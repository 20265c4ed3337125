/*
 * Binds the activity_bulk_message layout, a RelativeLayout root holding fifteen required child
 * views: seven MaterialButtons, a plain Button, an EditText, two LinearLayouts, three
 * MaterialButtonToggleGroups and a TextView. inflate creates the tree from the resource and defers
 * to bind, which fetches each child in a fixed order and builds the holder only once all fifteen
 * are found. Callers then reach the views through the public final fields, which do not change
 * after construction.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import kr.pelvara.common.R;

public final class ActivityBulkMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton button10Person;

  @NonNull
  public final MaterialButton button30Person;

  @NonNull
  public final MaterialButton button50Person;

  @NonNull
  public final MaterialButton buttonAnyCountry;

  @NonNull
  public final MaterialButton buttonEqualCounty;

  @NonNull
  public final MaterialButton buttonFemale;

  @NonNull
  public final MaterialButton buttonMale;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final EditText editTextBulkMessage;

  @NonNull
  public final LinearLayout layoutBulkMessageCondition;

  @NonNull
  public final LinearLayout layoutBulkMessageSend;

  /**
   * The toggle groups are held separately from the MaterialButtons; nothing in this class checks
   * that a given button sits inside a given group.
   */
  @NonNull
  public final MaterialButtonToggleGroup segmentedGroupCountry;

  @NonNull
  public final MaterialButtonToggleGroup segmentedGroupGender;

  @NonNull
  public final MaterialButtonToggleGroup segmentedGroupPersonnel;

  @NonNull
  public final TextView textViewRequiredPoint;

  /**
   * Private, so instances come only from bind, which has confirmed every argument is non-null
   * before calling it.
   */
  private ActivityBulkMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton button10Person, @NonNull MaterialButton button30Person,
      @NonNull MaterialButton button50Person, @NonNull MaterialButton buttonAnyCountry,
      @NonNull MaterialButton buttonEqualCounty, @NonNull MaterialButton buttonFemale,
      @NonNull MaterialButton buttonMale, @NonNull Button buttonSend,
      @NonNull EditText editTextBulkMessage, @NonNull LinearLayout layoutBulkMessageCondition,
      @NonNull LinearLayout layoutBulkMessageSend,
      @NonNull MaterialButtonToggleGroup segmentedGroupCountry,
      @NonNull MaterialButtonToggleGroup segmentedGroupGender,
      @NonNull MaterialButtonToggleGroup segmentedGroupPersonnel,
      @NonNull TextView textViewRequiredPoint) {
    this.rootView = rootView;
    this.button10Person = button10Person;
    this.button30Person = button30Person;
    this.button50Person = button50Person;
    this.buttonAnyCountry = buttonAnyCountry;
    this.buttonEqualCounty = buttonEqualCounty;
    this.buttonFemale = buttonFemale;
    this.buttonMale = buttonMale;
    this.buttonSend = buttonSend;
    this.editTextBulkMessage = editTextBulkMessage;
    this.layoutBulkMessageCondition = layoutBulkMessageCondition;
    this.layoutBulkMessageSend = layoutBulkMessageSend;
    this.segmentedGroupCountry = segmentedGroupCountry;
    this.segmentedGroupGender = segmentedGroupGender;
    this.segmentedGroupPersonnel = segmentedGroupPersonnel;
    this.textViewRequiredPoint = textViewRequiredPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBulkMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBulkMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the view returned is the layout's own root, which
    // bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_bulk_message, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent ends in a NullPointerException at this call, so
      // callers passing true must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBulkMessageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The labelled block gives every failed lookup a single exit: each break skips the constructor
    // call and falls through to the throw below.
    missingId: {
      id = R.id.button10Person;
      MaterialButton button10Person = ViewBindings.findChildViewById(rootView, id);
      if (button10Person == null) {
        break missingId;
      }

      id = R.id.button30Person;
      MaterialButton button30Person = ViewBindings.findChildViewById(rootView, id);
      if (button30Person == null) {
        break missingId;
      }

      id = R.id.button50Person;
      MaterialButton button50Person = ViewBindings.findChildViewById(rootView, id);
      if (button50Person == null) {
        break missingId;
      }

      id = R.id.buttonAnyCountry;
      MaterialButton buttonAnyCountry = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnyCountry == null) {
        break missingId;
      }

      id = R.id.buttonEqualCounty;
      MaterialButton buttonEqualCounty = ViewBindings.findChildViewById(rootView, id);
      if (buttonEqualCounty == null) {
        break missingId;
      }

      id = R.id.buttonFemale;
      MaterialButton buttonFemale = ViewBindings.findChildViewById(rootView, id);
      if (buttonFemale == null) {
        break missingId;
      }

      id = R.id.buttonMale;
      MaterialButton buttonMale = ViewBindings.findChildViewById(rootView, id);
      if (buttonMale == null) {
        break missingId;
      }

      // buttonSend is typed as a plain Button, so any Button subclass under that id is accepted. A
      // view of an unrelated type would fail with ClassCastException at this assignment rather
      // than through the missing-id path.
      id = R.id.buttonSend;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.editTextBulkMessage;
      EditText editTextBulkMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextBulkMessage == null) {
        break missingId;
      }

      id = R.id.layoutBulkMessageCondition;
      LinearLayout layoutBulkMessageCondition = ViewBindings.findChildViewById(rootView, id);
      if (layoutBulkMessageCondition == null) {
        break missingId;
      }

      id = R.id.layoutBulkMessageSend;
      LinearLayout layoutBulkMessageSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutBulkMessageSend == null) {
        break missingId;
      }

      id = R.id.segmentedGroupCountry;
      MaterialButtonToggleGroup segmentedGroupCountry = ViewBindings.findChildViewById(rootView, id);
      if (segmentedGroupCountry == null) {
        break missingId;
      }

      id = R.id.segmentedGroupGender;
      MaterialButtonToggleGroup segmentedGroupGender = ViewBindings.findChildViewById(rootView, id);
      if (segmentedGroupGender == null) {
        break missingId;
      }

      id = R.id.segmentedGroupPersonnel;
      MaterialButtonToggleGroup segmentedGroupPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (segmentedGroupPersonnel == null) {
        break missingId;
      }

      id = R.id.textViewRequiredPoint;
      TextView textViewRequiredPoint = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequiredPoint == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several neighbours share a
      // type, so swapping two MaterialButtons or the two LinearLayouts would still compile but
      // wire the wrong views to the fields.
      return new ActivityBulkMessageBinding((RelativeLayout) rootView, button10Person, button30Person,
          button50Person, buttonAnyCountry, buttonEqualCounty, buttonFemale, buttonMale, buttonSend,
          editTextBulkMessage, layoutBulkMessageCondition, layoutBulkMessageSend,
          segmentedGroupCountry, segmentedGroupGender, segmentedGroupPersonnel,
          textViewRequiredPoint);
    }
    // Example: if buttonSend and textViewRequiredPoint are both absent, the break after the
    // buttonSend lookup leaves id at R.id.buttonSend, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
