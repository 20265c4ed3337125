/*
 * Gives typed access to the four required child views of the inflated layout_message_other_audio
 * tree: a circular profile image, the sender name, the audio message text and its received time.
 * The tree has a RelativeLayout root. inflate creates the tree and passes its root to bind, and
 * bind also accepts a tree inflated elsewhere. bind builds the object through the private
 * constructor only after all four ids are found, and otherwise throws with the first one that
 * failed.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.pelvara.common.R;

public final class LayoutMessageOtherAudioBinding implements ViewBinding {
  /**
   * Root of the bound tree; it stays private and is handed out through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final AppCompatTextView textViewAudioMessageOther;

  @NonNull
  public final AppCompatTextView textViewOtherAudioReceivedAt;

  @NonNull
  public final AppCompatTextView textViewStrangerName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutMessageOtherAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageViewProfile,
      @NonNull AppCompatTextView textViewAudioMessageOther,
      @NonNull AppCompatTextView textViewOtherAudioReceivedAt,
      @NonNull AppCompatTextView textViewStrangerName) {
    this.rootView = rootView;
    this.imageViewProfile = imageViewProfile;
    this.textViewAudioMessageOther = textViewAudioMessageOther;
    this.textViewOtherAudioReceivedAt = textViewOtherAudioReceivedAt;
    this.textViewStrangerName = textViewStrangerName;
  }

  /**
   * The return type is narrowed to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageOtherAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root instead of parent, while
    // a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.layout_message_other_audio, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageOtherAudioBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this block with id still set to the failed lookup; the return inside is the
    // only exit that does not throw.
    missingId: {
      // The lookup order decides the report: with imageViewProfile and textViewStrangerName both
      // absent, only imageViewProfile is named.
      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.textViewAudioMessageOther;
      AppCompatTextView textViewAudioMessageOther = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioMessageOther == null) {
        break missingId;
      }

      id = R.id.textViewOtherAudioReceivedAt;
      AppCompatTextView textViewOtherAudioReceivedAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtherAudioReceivedAt == null) {
        break missingId;
      }

      id = R.id.textViewStrangerName;
      AppCompatTextView textViewStrangerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewStrangerName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new LayoutMessageOtherAudioBinding((RelativeLayout) rootView, imageViewProfile,
          textViewAudioMessageOther, textViewOtherAudioReceivedAt, textViewStrangerName);
    }
    // getResourceName turns the int id into its full resource name, so a missing
    // textViewOtherAudioReceivedAt is named in the message rather than shown as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
