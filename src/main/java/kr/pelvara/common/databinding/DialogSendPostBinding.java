/*
 * Exposes the seven views of the dialog_send_post layout: cancel and send buttons, an EditText for
 * the post content, a LinearLayout and three text views. inflate builds the tree and calls bind,
 * which resolves the ids one after another and throws on the first missing one. The private
 * constructor is reached only when every lookup succeeds, so every public field is non-null.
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

public final class DialogSendPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final EditText editTextPostContent;

  @NonNull
  public final LinearLayout layoutCurrentPoint;

  @NonNull
  public final TextView textViewCurrentPoint;

  @NonNull
  public final TextView textViewSendMailTo;

  @NonNull
  public final TextView textViewSendPostDescription;

  /**
   * Stores references only and performs no checks, because bind has already rejected nulls.
   */
  private DialogSendPostBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonSend, @NonNull EditText editTextPostContent,
      @NonNull LinearLayout layoutCurrentPoint, @NonNull TextView textViewCurrentPoint,
      @NonNull TextView textViewSendMailTo, @NonNull TextView textViewSendPostDescription) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSend = buttonSend;
    this.editTextPostContent = editTextPostContent;
    this.layoutCurrentPoint = layoutCurrentPoint;
    this.textViewCurrentPoint = textViewCurrentPoint;
    this.textViewSendMailTo = textViewSendMailTo;
    this.textViewSendPostDescription = textViewSendPostDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent, no layout params from a container,
   * and nothing is attached.
   */
  @NonNull
  public static DialogSendPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. When attachToParent is true, the root is added to parent with
   * addView, so parent must then be non-null, and bind still receives the inflated root rather
   * than the parent.
   */
  @NonNull
  public static DialogSendPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_send_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendPostBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    // Lookups follow field order, from buttonCancel to textViewSendPostDescription. If
    // textViewCurrentPoint and textViewSendMailTo are both missing, the first of them stops the
    // block and is the one named.
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSend;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.editTextPostContent;
      EditText editTextPostContent = ViewBindings.findChildViewById(rootView, id);
      if (editTextPostContent == null) {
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

      id = R.id.textViewSendMailTo;
      TextView textViewSendMailTo = ViewBindings.findChildViewById(rootView, id);
      if (textViewSendMailTo == null) {
        break missingId;
      }

      id = R.id.textViewSendPostDescription;
      TextView textViewSendPostDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSendPostDescription == null) {
        break missingId;
      }

      // Reached only when all seven views were found, and the root must be a RelativeLayout for
      // the cast to succeed.
      return new DialogSendPostBinding((RelativeLayout) rootView, buttonCancel, buttonSend,
          editTextPostContent, layoutCurrentPoint, textViewCurrentPoint, textViewSendMailTo,
          textViewSendPostDescription);
    }
    // Resolves the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
