/*
 * Gives typed access to the nine required child views of the inflated layout_message_me_image
 * tree: the card and image, status and error icons, a GIF mark, the sent time, and a progress
 * group made of a RelativeLayout, a CircularProgressBar and a text label. inflate creates the tree
 * and passes its root to bind, and bind also accepts a tree inflated elsewhere. bind looks the
 * children up in a fixed order and builds the object through the private constructor only after
 * all nine are found. Otherwise it throws with the name of the first missing id.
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

import kr.pelvara.common.R;

public final class LayoutMessageMeImageBinding implements ViewBinding {
  /**
   * Root of the bound tree; it stays private and is handed out through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageViewError;

  @NonNull
  public final AppCompatImageView imageViewMessageMe;

  @NonNull
  public final AppCompatImageView imageViewStatus;

  @NonNull
  public final RelativeLayout layoutProgress;

  /**
   * Typed as the circular progress bar library's own class, so callers can use its progress
   * methods directly.
   */
  @NonNull
  public final CircularProgressBar progressIndicator;

  @NonNull
  public final AppCompatTextView textViewGifMark;

  @NonNull
  public final AppCompatTextView textViewProgress;

  @NonNull
  public final AppCompatTextView textViewSentAt;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private LayoutMessageMeImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView imageViewError,
      @NonNull AppCompatImageView imageViewMessageMe, @NonNull AppCompatImageView imageViewStatus,
      @NonNull RelativeLayout layoutProgress, @NonNull CircularProgressBar progressIndicator,
      @NonNull AppCompatTextView textViewGifMark, @NonNull AppCompatTextView textViewProgress,
      @NonNull AppCompatTextView textViewSentAt) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewError = imageViewError;
    this.imageViewMessageMe = imageViewMessageMe;
    this.imageViewStatus = imageViewStatus;
    this.layoutProgress = layoutProgress;
    this.progressIndicator = progressIndicator;
    this.textViewGifMark = textViewGifMark;
    this.textViewProgress = textViewProgress;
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
  public static LayoutMessageMeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, while a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.layout_message_me_image, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageMeImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves this block with id still set to the lookup that failed, and control falls
    // through to the throw.
    missingId: {
      // The order of lookups decides which id is reported: if cardView and textViewSentAt are both
      // absent, the message names cardView because it is checked first.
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

      id = R.id.imageViewMessageMe;
      AppCompatImageView imageViewMessageMe = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMessageMe == null) {
        break missingId;
      }

      id = R.id.imageViewStatus;
      AppCompatImageView imageViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatus == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      RelativeLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      // The lookup's type must match the view in the layout; the result is assigned without a cast
      // here, so a different widget under this id fails at run time.
      CircularProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.textViewGifMark;
      AppCompatTextView textViewGifMark = ViewBindings.findChildViewById(rootView, id);
      if (textViewGifMark == null) {
        break missingId;
      }

      id = R.id.textViewProgress;
      AppCompatTextView textViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgress == null) {
        break missingId;
      }

      id = R.id.textViewSentAt;
      AppCompatTextView textViewSentAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewSentAt == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a LinearLayoutCompat or
      // this cast throws ClassCastException.
      return new LayoutMessageMeImageBinding((LinearLayoutCompat) rootView, cardView, imageViewError,
          imageViewMessageMe, imageViewStatus, layoutProgress, progressIndicator,
          textViewGifMark, textViewProgress, textViewSentAt);
    }
    // getResourceName turns the int id into its full resource name, so the exception text names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
