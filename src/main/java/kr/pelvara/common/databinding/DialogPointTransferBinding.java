/*
 * Binds the dialog_point_transfer layout: a point amount text field, cancel and transfer buttons,
 * and a LinearLayout with a TextView for the current point, under a RelativeLayout root. Both
 * inflate overloads end in bind, which looks up five views in a fixed order and throws on the
 * first missing one. The private constructor only stores what bind found.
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

import kr.pelvara.common.R;

public final class DialogPointTransferBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast limits binding to layouts whose root is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonTransfer;

  @NonNull
  public final EditText editTextPointAmount;

  /**
   * Held as its own field next to textViewCurrentPoint, so the container and the text can be
   * handled independently.
   */
  @NonNull
  public final LinearLayout layoutCurrentPoint;

  @NonNull
  public final TextView textViewCurrentPoint;

  private DialogPointTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonTransfer,
      @NonNull EditText editTextPointAmount, @NonNull LinearLayout layoutCurrentPoint,
      @NonNull TextView textViewCurrentPoint) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonTransfer = buttonTransfer;
    this.editTextPointAmount = editTextPointAmount;
    this.layoutCurrentPoint = layoutCurrentPoint;
    this.textViewCurrentPoint = textViewCurrentPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_point_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointTransferBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Order of checks: buttonCancel, buttonTransfer, editTextPointAmount, layoutCurrentPoint,
      // textViewCurrentPoint. If several are missing, only the earliest is reported.
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonTransfer;
      Button buttonTransfer = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransfer == null) {
        break missingId;
      }

      id = R.id.editTextPointAmount;
      EditText editTextPointAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextPointAmount == null) {
        break missingId;
      }

      id = R.id.layoutCurrentPoint;
      LinearLayout layoutCurrentPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentPoint == null) {
        break missingId;
      }

      id = R.id.textViewCurrentPoint;
      TextView textViewCurrentPoint = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentPoint == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root cast is the last check that can
      // fail.
      return new DialogPointTransferBinding((RelativeLayout) rootView, buttonCancel, buttonTransfer,
          editTextPointAmount, layoutCurrentPoint, textViewCurrentPoint);
    }
    // Converts the id held at the break into its full resource name, so the exception names the
    // single missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
