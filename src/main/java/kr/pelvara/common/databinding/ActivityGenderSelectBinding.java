/*
 * Gives typed access to the fifteen required views of the activity_gender_select layout. These
 * include two buttons, a checkbox, three radio buttons with their RadioGroup, a CardView,
 * containers and five text views. inflate builds the layout and passes its root to bind. bind
 * looks up every child by id under that root in a fixed order and constructs the binding only when
 * all fifteen exist. Nothing here links the radio buttons to the group or wires listeners; the
 * binding only holds references, and getRoot returns the RelativeLayout root.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class ActivityGenderSelectBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat adLayout;

  @NonNull
  public final AppCompatButton buttonStart;

  @NonNull
  public final AppCompatButton buttonVoucher;

  @NonNull
  public final CheckBox checkBoxDoNotShow;

  /**
   * Typed as CardView although its name starts with layout; the view under this id must be a
   * CardView or a subclass, or the assignment in bind fails its cast.
   */
  @NonNull
  public final CardView layoutButton;

  @NonNull
  public final LinearLayoutCompat layoutCurrentPoint;

  /**
   * The three radio buttons and radioGroupPreferGender are looked up independently by their own
   * ids. Each field points straight at its view rather than being reached through the group.
   */
  @NonNull
  public final AppCompatRadioButton radioButtonPreferFemale;

  @NonNull
  public final AppCompatRadioButton radioButtonPreferMale;

  @NonNull
  public final AppCompatRadioButton radioButtonPreferUnknown;

  @NonNull
  public final RadioGroup radioGroupPreferGender;

  @NonNull
  public final AppCompatTextView textViewCurrentPoint;

  @NonNull
  public final AppCompatTextView textViewDeductDescription;

  @NonNull
  public final AppCompatTextView textViewRemainFreeTime;

  @NonNull
  public final AppCompatTextView textViewRewardAdmob;

  @NonNull
  public final AppCompatTextView textViewSelectLanguage;

  /**
   * Several parameters share a type: five AppCompatTextView, three AppCompatRadioButton and two
   * AppCompatButton. Two of them passed in swapped order would still compile but bind the wrong
   * views, so the call in bind must match this order.
   */
  private ActivityGenderSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat adLayout, @NonNull AppCompatButton buttonStart,
      @NonNull AppCompatButton buttonVoucher, @NonNull CheckBox checkBoxDoNotShow,
      @NonNull CardView layoutButton, @NonNull LinearLayoutCompat layoutCurrentPoint,
      @NonNull AppCompatRadioButton radioButtonPreferFemale,
      @NonNull AppCompatRadioButton radioButtonPreferMale,
      @NonNull AppCompatRadioButton radioButtonPreferUnknown,
      @NonNull RadioGroup radioGroupPreferGender, @NonNull AppCompatTextView textViewCurrentPoint,
      @NonNull AppCompatTextView textViewDeductDescription,
      @NonNull AppCompatTextView textViewRemainFreeTime,
      @NonNull AppCompatTextView textViewRewardAdmob,
      @NonNull AppCompatTextView textViewSelectLanguage) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.buttonStart = buttonStart;
    this.buttonVoucher = buttonVoucher;
    this.checkBoxDoNotShow = checkBoxDoNotShow;
    this.layoutButton = layoutButton;
    this.layoutCurrentPoint = layoutCurrentPoint;
    this.radioButtonPreferFemale = radioButtonPreferFemale;
    this.radioButtonPreferMale = radioButtonPreferMale;
    this.radioButtonPreferUnknown = radioButtonPreferUnknown;
    this.radioGroupPreferGender = radioGroupPreferGender;
    this.textViewCurrentPoint = textViewCurrentPoint;
    this.textViewDeductDescription = textViewDeductDescription;
    this.textViewRemainFreeTime = textViewRemainFreeTime;
    this.textViewRewardAdmob = textViewRewardAdmob;
    this.textViewSelectLanguage = textViewSelectLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.activity_gender_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenderSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. id is reassigned before each
      // one so a break leaves it pointing at the failing view.
      id = R.id.adLayout;
      LinearLayoutCompat adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.buttonStart;
      AppCompatButton buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.buttonVoucher;
      AppCompatButton buttonVoucher = ViewBindings.findChildViewById(rootView, id);
      if (buttonVoucher == null) {
        break missingId;
      }

      id = R.id.checkBoxDoNotShow;
      // Declared as a plain CheckBox, not an AppCompat variant; an AppCompat checkbox in the
      // layout still fits, since it is a CheckBox subclass.
      CheckBox checkBoxDoNotShow = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDoNotShow == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      CardView layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutCurrentPoint;
      LinearLayoutCompat layoutCurrentPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentPoint == null) {
        break missingId;
      }

      id = R.id.radioButtonPreferFemale;
      AppCompatRadioButton radioButtonPreferFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPreferFemale == null) {
        break missingId;
      }

      id = R.id.radioButtonPreferMale;
      AppCompatRadioButton radioButtonPreferMale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPreferMale == null) {
        break missingId;
      }

      id = R.id.radioButtonPreferUnknown;
      AppCompatRadioButton radioButtonPreferUnknown = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPreferUnknown == null) {
        break missingId;
      }

      id = R.id.radioGroupPreferGender;
      // Found under the root like the buttons, not through any parent-child link with the radio
      // buttons above.
      RadioGroup radioGroupPreferGender = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPreferGender == null) {
        break missingId;
      }

      id = R.id.textViewCurrentPoint;
      AppCompatTextView textViewCurrentPoint = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentPoint == null) {
        break missingId;
      }

      id = R.id.textViewDeductDescription;
      AppCompatTextView textViewDeductDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeductDescription == null) {
        break missingId;
      }

      id = R.id.textViewRemainFreeTime;
      AppCompatTextView textViewRemainFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemainFreeTime == null) {
        break missingId;
      }

      id = R.id.textViewRewardAdmob;
      AppCompatTextView textViewRewardAdmob = ViewBindings.findChildViewById(rootView, id);
      if (textViewRewardAdmob == null) {
        break missingId;
      }

      id = R.id.textViewSelectLanguage;
      AppCompatTextView textViewSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectLanguage == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root must be a RelativeLayout or this
      // cast throws.
      return new ActivityGenderSelectBinding((RelativeLayout) rootView, adLayout, buttonStart,
          buttonVoucher, checkBoxDoNotShow, layoutButton, layoutCurrentPoint,
          radioButtonPreferFemale, radioButtonPreferMale, radioButtonPreferUnknown,
          radioGroupPreferGender, textViewCurrentPoint, textViewDeductDescription,
          textViewRemainFreeTime, textViewRewardAdmob, textViewSelectLanguage);
    }
    // Example: if the first nine views are found but radioGroupPreferGender is absent, the tenth
    // lookup breaks. The nine found views are dropped, the last five are never searched, and the
    // message names radioGroupPreferGender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
