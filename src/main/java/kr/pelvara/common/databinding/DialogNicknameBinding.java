/*
 * Binds the dialog_nickname layout: a nickname text field plus cancel and confirm buttons under a
 * RelativeLayout root. Instances come from inflate or bind, and all three views are resolved in
 * bind before the private constructor runs.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class DialogNicknameBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout, so only layouts with that root type can be
   * bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final EditText editTextNickname;

  private DialogNicknameBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonConfirm, @NonNull EditText editTextNickname) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.editTextNickname = editTextNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand. attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNicknameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // buttonCancel is checked first, so when both buttons are missing the error names
      // buttonCancel, and the later lookups never run.
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.editTextNickname;
      EditText editTextNickname = ViewBindings.findChildViewById(rootView, id);
      if (editTextNickname == null) {
        break missingId;
      }

      return new DialogNicknameBinding((RelativeLayout) rootView, buttonCancel, buttonConfirm,
          editTextNickname);
    }
    // The reported name comes from the last id assigned before the break, for example one ending
    // in ":id/editTextNickname" when only the text field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
