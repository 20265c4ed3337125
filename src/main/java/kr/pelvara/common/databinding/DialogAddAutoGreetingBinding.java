/*
 * Binds the dialog_add_auto_greeting layout to its confirm Button and message EditText under a
 * RelativeLayout root. bind looks up the two children in that order and throws for the first one
 * missing. Both inflate overloads end in bind, so any binding returned has both fields set.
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

public final class DialogAddAutoGreetingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final EditText editTextAutoGreetingMessage;

  /**
   * Private, so bind is the only way to obtain an instance, and both views have already been
   * checked by then.
   */
  private DialogAddAutoGreetingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonConfirm, @NonNull EditText editTextAutoGreetingMessage) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.editTextAutoGreetingMessage = editTextAutoGreetingMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAutoGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAutoGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params during inflation. With
    // attachToParent true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_auto_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAutoGreetingBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id in "id" for the error below.
    int id;
    missingId: {
      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      // Searched only after buttonConfirm was found. When both views are absent, the error names
      // buttonConfirm because it is checked first.
      id = R.id.editTextAutoGreetingMessage;
      EditText editTextAutoGreetingMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextAutoGreetingMessage == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      return new DialogAddAutoGreetingBinding((RelativeLayout) rootView, buttonConfirm,
          editTextAutoGreetingMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
