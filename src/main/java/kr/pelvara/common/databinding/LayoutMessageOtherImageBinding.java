/*
 * Holds typed references into layout_message_other_image: a RelativeLayout root, a CardView, two
 * image views, a circular profile image and three text views. inflate creates the tree and passes
 * it to bind. bind fetches the seven children in field order, stops at the first one that is
 * absent, and throws with that id's resource name. A view is stored only after every lookup
 * succeeds, so a returned holder never carries a null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.pelvara.common.R;

public final class LayoutMessageOtherImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageViewMessageOther;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final AppCompatImageView imageViewReportOtherImage;

  @NonNull
  public final AppCompatTextView textViewOtherImageGifMark;

  @NonNull
  public final AppCompatTextView textViewOtherImageReceivedAt;

  @NonNull
  public final AppCompatTextView textViewStrangerName;

  /**
   * Takes the views that bind has already resolved. The root is passed separately because it is
   * exposed only through getRoot.
   */
  private LayoutMessageOtherImageBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView imageViewMessageOther,
      @NonNull CircleImageView imageViewProfile,
      @NonNull AppCompatImageView imageViewReportOtherImage,
      @NonNull AppCompatTextView textViewOtherImageGifMark,
      @NonNull AppCompatTextView textViewOtherImageReceivedAt,
      @NonNull AppCompatTextView textViewStrangerName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewMessageOther = imageViewMessageOther;
    this.imageViewProfile = imageViewProfile;
    this.imageViewReportOtherImage = imageViewReportOtherImage;
    this.textViewOtherImageGifMark = textViewOtherImageGifMark;
    this.textViewOtherImageReceivedAt = textViewOtherImageReceivedAt;
    this.textViewStrangerName = textViewStrangerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageOtherImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends the root its layout params even though attaching is left to the next
    // step. With a null parent, LayoutInflater drops the layout_ attributes of the root.
    View root = inflater.inflate(R.layout.layout_message_other_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageOtherImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Order matters for the error: the first missing view wins. If both cardView and
    // textViewStrangerName were absent, id would still hold R.id.cardView when the break runs, and
    // the message would name cardView alone.
    missingId: {
      id = R.id.cardView;
      // findChildViewById returns null both when the id is absent and when rootView is not a
      // ViewGroup. A leaf view passed in therefore fails on this first lookup.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewMessageOther;
      AppCompatImageView imageViewMessageOther = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMessageOther == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.imageViewReportOtherImage;
      AppCompatImageView imageViewReportOtherImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReportOtherImage == null) {
        break missingId;
      }

      id = R.id.textViewOtherImageGifMark;
      AppCompatTextView textViewOtherImageGifMark = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtherImageGifMark == null) {
        break missingId;
      }

      id = R.id.textViewOtherImageReceivedAt;
      AppCompatTextView textViewOtherImageReceivedAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtherImageReceivedAt == null) {
        break missingId;
      }

      id = R.id.textViewStrangerName;
      AppCompatTextView textViewStrangerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewStrangerName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The two AppCompatImageView arguments
      // share a type, so swapping them, or two of the text views, would compile but bind the wrong
      // views.
      return new LayoutMessageOtherImageBinding((RelativeLayout) rootView, cardView,
          imageViewMessageOther, imageViewProfile, imageViewReportOtherImage,
          textViewOtherImageGifMark, textViewOtherImageReceivedAt, textViewStrangerName);
    }
    // getResourceName can itself throw if the id has no resource entry. Ids taken from R.id always
    // have one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
