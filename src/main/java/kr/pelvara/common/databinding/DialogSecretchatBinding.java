/*
 * Binds the dialog_secretchat layout, a RelativeLayout with a confirm button and a do-not-show
 * checkbox, to typed fields. inflate hands the new tree to bind, which looks up both ids and
 * throws with the missing one's name if either is absent. A binding that bind returns therefore
 * always holds both views.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class DialogSecretchatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final CheckBox checkBoxDoNotShow;

  private DialogSecretchatBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonConfirm,
      @NonNull CheckBox checkBoxDoNotShow) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.checkBoxDoNotShow = checkBoxDoNotShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecretchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added with addView after inflation, so parent must
   * then be non-null.
   */
  @NonNull
  public static DialogSecretchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_secretchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecretchatBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    // buttonConfirm is checked before checkBoxDoNotShow, so if both are missing the message names
    // buttonConfirm.
    missingId: {
      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.checkBoxDoNotShow;
      CheckBox checkBoxDoNotShow = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDoNotShow == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new DialogSecretchatBinding((RelativeLayout) rootView, buttonConfirm, checkBoxDoNotShow);
    }
    // The name comes from the id left by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
