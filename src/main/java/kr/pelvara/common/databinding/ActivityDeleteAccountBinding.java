/*
 * Binds the activity_delete_account layout, rooted at a RelativeLayout, to six required children:
 * a LinearLayoutCompat, two Buttons, an EditText, a LinearLayout and a TextView. inflate creates
 * the tree and forwards its root to bind, which finds the children in a fixed order. bind builds
 * the holder when all are present and otherwise throws naming the first absent id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat adLayout;

  /**
   * buttonCancel and buttonDeleteAccount share the Button type, so only the constructor's argument
   * order keeps them apart. Swapping them in bind would compile and wire each field to the other
   * view.
   */
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDeleteAccount;

  @NonNull
  public final EditText editTextMacroCodeCheck;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextView textViewMacroCode;

  private ActivityDeleteAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat adLayout, @NonNull Button buttonCancel,
      @NonNull Button buttonDeleteAccount, @NonNull EditText editTextMacroCodeCheck,
      @NonNull LinearLayout layoutButton, @NonNull TextView textViewMacroCode) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.buttonCancel = buttonCancel;
    this.buttonDeleteAccount = buttonDeleteAccount;
    this.editTextMacroCodeCheck = editTextMacroCodeCheck;
    this.layoutButton = layoutButton;
    this.textViewMacroCode = textViewMacroCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when attachToParent is true a missing child throws only
    // after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.adLayout;
      LinearLayoutCompat adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonDeleteAccount;
      Button buttonDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAccount == null) {
        break missingId;
      }

      id = R.id.editTextMacroCodeCheck;
      EditText editTextMacroCodeCheck = ViewBindings.findChildViewById(rootView, id);
      if (editTextMacroCodeCheck == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.textViewMacroCode;
      TextView textViewMacroCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewMacroCode == null) {
        break missingId;
      }

      return new ActivityDeleteAccountBinding((RelativeLayout) rootView, adLayout, buttonCancel,
          buttonDeleteAccount, editTextMacroCodeCheck, layoutButton, textViewMacroCode);
    }
    // Example: if editTextMacroCodeCheck is absent, the three earlier lookups succeed and the
    // break leaves id at R.id.editTextMacroCodeCheck. layoutButton and textViewMacroCode are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
