/*
 * Gives typed access to the ten required child views of the inflated layout_message_me_video tree.
 * These are a card holding a thumbnail group with a play icon, status and error icons, the sent
 * time, and a progress group made of a RelativeLayout, a CircularProgressBar and a text label.
 * inflate creates the tree and passes its root to bind, and bind also accepts a tree inflated
 * elsewhere. bind looks the ten ids up in a fixed order and builds the object through the private
 * constructor only after every lookup succeeds. Otherwise it throws with the name of the first id
 * not found.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.pelvara.common.R;

public final class LayoutMessageMeVideoBinding implements ViewBinding {
  /**
   * Root of the bound tree; it stays private and is handed out through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageViewError;

  /**
   * Typed as CircleImageView from the circle image view library, not AppCompatImageView, so the
   * layout must declare that class under this id.
   */
  @NonNull
  public final CircleImageView imageViewPlayVideo;

  @NonNull
  public final AppCompatImageView imageViewStatus;

  @NonNull
  public final AppCompatImageView imageViewThumbnailMessageMe;

  @NonNull
  public final RelativeLayout layoutProgressVideo;

  @NonNull
  public final RelativeLayout layoutVideoThumbnail;

  /**
   * Typed as the circular progress bar library's own class, so callers can set its progress
   * directly.
   */
  @NonNull
  public final CircularProgressBar progressIndicatorVideo;

  @NonNull
  public final AppCompatTextView textViewSentAt;

  @NonNull
  public final AppCompatTextView textViewVideoProgress;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private LayoutMessageMeVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView imageViewError,
      @NonNull CircleImageView imageViewPlayVideo, @NonNull AppCompatImageView imageViewStatus,
      @NonNull AppCompatImageView imageViewThumbnailMessageMe,
      @NonNull RelativeLayout layoutProgressVideo, @NonNull RelativeLayout layoutVideoThumbnail,
      @NonNull CircularProgressBar progressIndicatorVideo,
      @NonNull AppCompatTextView textViewSentAt,
      @NonNull AppCompatTextView textViewVideoProgress) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewError = imageViewError;
    this.imageViewPlayVideo = imageViewPlayVideo;
    this.imageViewStatus = imageViewStatus;
    this.imageViewThumbnailMessageMe = imageViewThumbnailMessageMe;
    this.layoutProgressVideo = layoutProgressVideo;
    this.layoutVideoThumbnail = layoutVideoThumbnail;
    this.progressIndicatorVideo = progressIndicatorVideo;
    this.textViewSentAt = textViewSentAt;
    this.textViewVideoProgress = textViewVideoProgress;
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
  public static LayoutMessageMeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, while a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.layout_message_me_video, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageMeVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves this block with id still set to the failed lookup, and control falls
    // through to the throw below.
    missingId: {
      // The lookup order sets which id is reported: with layoutVideoThumbnail and
      // textViewVideoProgress both absent, the message names layoutVideoThumbnail, the earlier of
      // the two.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewError;
      AppCompatImageView imageViewError = ViewBindings.findChildViewById(rootView, id);
      if (imageViewError == null) {
        break missingId;
      }

      id = R.id.imageViewPlayVideo;
      // The result is assigned without a cast, so a different widget class under this id fails at
      // run time rather than returning null.
      CircleImageView imageViewPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayVideo == null) {
        break missingId;
      }

      id = R.id.imageViewStatus;
      AppCompatImageView imageViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatus == null) {
        break missingId;
      }

      id = R.id.imageViewThumbnailMessageMe;
      AppCompatImageView imageViewThumbnailMessageMe = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThumbnailMessageMe == null) {
        break missingId;
      }

      id = R.id.layoutProgressVideo;
      RelativeLayout layoutProgressVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressVideo == null) {
        break missingId;
      }

      id = R.id.layoutVideoThumbnail;
      RelativeLayout layoutVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.progressIndicatorVideo;
      CircularProgressBar progressIndicatorVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorVideo == null) {
        break missingId;
      }

      id = R.id.textViewSentAt;
      AppCompatTextView textViewSentAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewSentAt == null) {
        break missingId;
      }

      id = R.id.textViewVideoProgress;
      AppCompatTextView textViewVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoProgress == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root must be a LinearLayoutCompat or this
      // cast throws ClassCastException.
      return new LayoutMessageMeVideoBinding((LinearLayoutCompat) rootView, cardView,
          imageViewError, imageViewPlayVideo, imageViewStatus, imageViewThumbnailMessageMe,
          layoutProgressVideo, layoutVideoThumbnail, progressIndicatorVideo, textViewSentAt,
          textViewVideoProgress);
    }
    // getResourceName turns the int id into its full resource name, so the exception text names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
