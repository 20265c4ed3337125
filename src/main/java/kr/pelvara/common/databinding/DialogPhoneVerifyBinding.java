/*
 * Binds the dialog_phone_verify layout, whose root is a NestedScrollView, exposing phone number
 * and verify code inputs, buttons to request an SMS or a verify code, and three text views, one
 * for the remaining verify time. Callers get an instance through either inflate overload or bind.
 * bind checks seven ids in alphabetical order and constructs the object only if every one is
 * found, so all seven public fields of a returned binding are non-null.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class DialogPhoneVerifyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonReceiveSms;

  @NonNull
  public final Button buttonReceiveVerifyCode;

  @NonNull
  public final EditText editTextPhoneNumber;

  @NonNull
  public final EditText editTextVerifyCode;

  @NonNull
  public final TextView textViewPhoneNumber;

  @NonNull
  public final TextView textViewVerifyCode;

  @NonNull
  public final TextView textViewVerifyRemainTime;

  private DialogPhoneVerifyBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonReceiveSms, @NonNull Button buttonReceiveVerifyCode,
      @NonNull EditText editTextPhoneNumber, @NonNull EditText editTextVerifyCode,
      @NonNull TextView textViewPhoneNumber, @NonNull TextView textViewVerifyCode,
      @NonNull TextView textViewVerifyRemainTime) {
    this.rootView = rootView;
    this.buttonReceiveSms = buttonReceiveSms;
    this.buttonReceiveVerifyCode = buttonReceiveVerifyCode;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.editTextVerifyCode = editTextVerifyCode;
    this.textViewPhoneNumber = textViewPhoneNumber;
    this.textViewVerifyCode = textViewVerifyCode;
    this.textViewVerifyRemainTime = textViewVerifyRemainTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately from inflating. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneVerifyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Example trace: if only textViewVerifyRemainTime is missing, the six lookups before it
    // succeed, id is left at R.id.textViewVerifyRemainTime, and the break skips the constructor.
    missingId: {
      id = R.id.buttonReceiveSms;
      Button buttonReceiveSms = ViewBindings.findChildViewById(rootView, id);
      if (buttonReceiveSms == null) {
        break missingId;
      }

      id = R.id.buttonReceiveVerifyCode;
      Button buttonReceiveVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonReceiveVerifyCode == null) {
        break missingId;
      }

      id = R.id.editTextPhoneNumber;
      EditText editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.editTextVerifyCode;
      // The lookup matches by id alone. A non-EditText view under this id throws
      // ClassCastException at this assignment rather than the missing-view error.
      EditText editTextVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextVerifyCode == null) {
        break missingId;
      }

      id = R.id.textViewPhoneNumber;
      TextView textViewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textViewVerifyCode;
      TextView textViewVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerifyCode == null) {
        break missingId;
      }

      id = R.id.textViewVerifyRemainTime;
      TextView textViewVerifyRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerifyRemainTime == null) {
        break missingId;
      }

      // Runs only after all seven lookups pass, and the root cast is the last check here.
      // Arguments follow the constructor's parameter order.
      return new DialogPhoneVerifyBinding((NestedScrollView) rootView, buttonReceiveSms,
          buttonReceiveVerifyCode, editTextPhoneNumber, editTextVerifyCode, textViewPhoneNumber,
          textViewVerifyCode, textViewVerifyRemainTime);
    }
    // Reports the full resource name of the one id that failed; the views after it were never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
