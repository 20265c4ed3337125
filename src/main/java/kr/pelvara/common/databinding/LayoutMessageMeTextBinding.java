/*
 * Gives typed access to the four required child views of the inflated layout_message_me_text tree:
 * the message text, the sent time, and the status and error icons. inflate creates the tree and
 * passes its root to bind, and bind also accepts a tree inflated elsewhere. bind builds the object
 * only after all four lookups succeed, and otherwise throws with the missing id.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class LayoutMessageMeTextBinding implements ViewBinding {
  /**
   * Root of the bound tree; it stays private and is handed out through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageViewError;

  @NonNull
  public final AppCompatImageView imageViewStatus;

  @NonNull
  public final AppCompatTextView textViewMessageMe;

  @NonNull
  public final AppCompatTextView textViewSentAt;

  /**
   * Private, so every instance comes from bind with views it has checked for null.
   */
  private LayoutMessageMeTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageViewError, @NonNull AppCompatImageView imageViewStatus,
      @NonNull AppCompatTextView textViewMessageMe, @NonNull AppCompatTextView textViewSentAt) {
    this.rootView = rootView;
    this.imageViewError = imageViewError;
    this.imageViewStatus = imageViewStatus;
    this.textViewMessageMe = textViewMessageMe;
    this.textViewSentAt = textViewSentAt;
  }

  /**
   * The return type is narrowed to LinearLayoutCompat, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageMeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, while a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.layout_message_me_text, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageMeTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break exits here with id still set to the failed lookup; the return inside is the only
    // exit that does not throw.
    missingId: {
      // Lookups run in this order, so with imageViewError and textViewMessageMe both absent only
      // imageViewError is reported.
      id = R.id.imageViewError;
      AppCompatImageView imageViewError = ViewBindings.findChildViewById(rootView, id);
      if (imageViewError == null) {
        break missingId;
      }

      id = R.id.imageViewStatus;
      AppCompatImageView imageViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatus == null) {
        break missingId;
      }

      id = R.id.textViewMessageMe;
      AppCompatTextView textViewMessageMe = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageMe == null) {
        break missingId;
      }

      id = R.id.textViewSentAt;
      AppCompatTextView textViewSentAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewSentAt == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new LayoutMessageMeTextBinding((LinearLayoutCompat) rootView, imageViewError,
          imageViewStatus, textViewMessageMe, textViewSentAt);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
