/*
 * Binds an already inflated layout whose root is a LinearLayoutCompat to typed references for a
 * circular profile image and two text views. Only bind is offered, so the caller must obtain the
 * view tree first and hand over its root. The binding then keeps that root and the three children
 * it found by ID.
 */
package kr.pelvara.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.pelvara.common.R;

public final class LayoutNewChatMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView imageViewNewMessageProfile;

  @NonNull
  public final AppCompatTextView textViewMessage;

  @NonNull
  public final AppCompatTextView textViewNewMessageName;

  private LayoutNewChatMessageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView imageViewNewMessageProfile,
      @NonNull AppCompatTextView textViewMessage,
      @NonNull AppCompatTextView textViewNewMessageName) {
    this.rootView = rootView;
    this.imageViewNewMessageProfile = imageViewNewMessageProfile;
    this.textViewMessage = textViewMessage;
    this.textViewNewMessageName = textViewNewMessageName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewChatMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The three lookups run in a fixed order and each sets id first. When several children are
    // absent, the exception reports the earliest: imageViewNewMessageProfile, then
    // textViewMessage, then textViewNewMessageName.
    missingId: {
      id = R.id.imageViewNewMessageProfile;
      CircleImageView imageViewNewMessageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNewMessageProfile == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      AppCompatTextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewNewMessageName;
      AppCompatTextView textViewNewMessageName = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewMessageName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayoutCompat, even
      // when all three children were found.
      return new LayoutNewChatMessageBinding((LinearLayoutCompat) rootView,
          imageViewNewMessageProfile, textViewMessage, textViewNewMessageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
