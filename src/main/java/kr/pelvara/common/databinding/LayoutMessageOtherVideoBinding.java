/*
 * Maps layout_message_other_video to a holder of typed views: a RelativeLayout root with a
 * CardView, a circular profile image, two AppCompatImageView children and two AppCompatTextView
 * children. inflate creates the tree and calls bind. bind resolves the six children by id in a
 * fixed order. On the first null result it jumps to a throw that names that id through the root's
 * resources. The only holder it returns is one whose views were all found.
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

public final class LayoutMessageOtherVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final AppCompatImageView imageViewReportOtherVideo;

  @NonNull
  public final AppCompatImageView imageViewVideoMessageOther;

  @NonNull
  public final AppCompatTextView textViewOtherVideoReceivedAt;

  @NonNull
  public final AppCompatTextView textViewStrangerName;

  /**
   * imageViewReportOtherVideo and imageViewVideoMessageOther share a type, so the compiler cannot
   * catch them if they are swapped. bind passes them in this order.
   */
  private LayoutMessageOtherVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull CircleImageView imageViewProfile,
      @NonNull AppCompatImageView imageViewReportOtherVideo,
      @NonNull AppCompatImageView imageViewVideoMessageOther,
      @NonNull AppCompatTextView textViewOtherVideoReceivedAt,
      @NonNull AppCompatTextView textViewStrangerName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewProfile = imageViewProfile;
    this.imageViewReportOtherVideo = imageViewReportOtherVideo;
    this.imageViewVideoMessageOther = imageViewVideoMessageOther;
    this.textViewOtherVideoReceivedAt = textViewOtherVideoReceivedAt;
    this.textViewStrangerName = textViewStrangerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageOtherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, must come back here because bind treats it as the layout
    // root. inflate returns the parent when its attach flag is true, so that flag stays false and
    // the add is done by hand.
    View root = inflater.inflate(R.layout.layout_message_other_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageOtherVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each of the six lookups can end the block early. Trace a row where
    // textViewOtherVideoReceivedAt is absent: the first four calls return views, id becomes
    // R.id.textViewOtherVideoReceivedAt, the null check breaks, and the message names that id.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.imageViewReportOtherVideo;
      AppCompatImageView imageViewReportOtherVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReportOtherVideo == null) {
        break missingId;
      }

      id = R.id.imageViewVideoMessageOther;
      AppCompatImageView imageViewVideoMessageOther = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVideoMessageOther == null) {
        break missingId;
      }

      id = R.id.textViewOtherVideoReceivedAt;
      AppCompatTextView textViewOtherVideoReceivedAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtherVideoReceivedAt == null) {
        break missingId;
      }

      id = R.id.textViewStrangerName;
      AppCompatTextView textViewStrangerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewStrangerName == null) {
        break missingId;
      }

      return new LayoutMessageOtherVideoBinding((RelativeLayout) rootView, cardView, imageViewProfile,
          imageViewReportOtherVideo, imageViewVideoMessageOther, textViewOtherVideoReceivedAt,
          textViewStrangerName);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which package
    // the missing id belongs to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
