/*
 * Gives typed access to the view tree of layout_message_other_face_talk: a RelativeLayout root, a
 * circular profile image and three text views. inflate builds the tree, may add it to a parent,
 * and then hands it to bind. bind looks up each child by id in a fixed order. It either builds the
 * holder or throws an exception that names the first id it could not find. Every view field is
 * final and set once in the private constructor, so a holder points at the same views for its
 * whole life.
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

public final class LayoutMessageOtherFaceTalkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final AppCompatTextView textViewFaceTalkOther;

  @NonNull
  public final AppCompatTextView textViewOtherFaceTalkReceivedAt;

  @NonNull
  public final AppCompatTextView textViewStrangerName;

  /**
   * Private so that each instance comes from bind, which has already checked each view argument
   * against null.
   */
  private LayoutMessageOtherFaceTalkBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageViewProfile,
      @NonNull AppCompatTextView textViewFaceTalkOther,
      @NonNull AppCompatTextView textViewOtherFaceTalkReceivedAt,
      @NonNull AppCompatTextView textViewStrangerName) {
    this.rootView = rootView;
    this.imageViewProfile = imageViewProfile;
    this.textViewFaceTalkOther = textViewFaceTalkOther;
    this.textViewOtherFaceTalkReceivedAt = textViewOtherFaceTalkReceivedAt;
    this.textViewStrangerName = textViewStrangerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageOtherFaceTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself. With true, LayoutInflater
    // returns the parent instead, and bind would then search and cast the parent. The parent, when
    // given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_message_other_face_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The add happens before bind, so if a child is missing, the exception is thrown after the
    // root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMessageOtherFaceTalkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this block and skips the return, and id still holds the id
    // that failed. For example, if only textViewOtherFaceTalkReceivedAt is absent, the first two
    // lookups pass, id is set to its id, and control reaches the throw below.
    missingId: {
      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.textViewFaceTalkOther;
      AppCompatTextView textViewFaceTalkOther = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaceTalkOther == null) {
        break missingId;
      }

      id = R.id.textViewOtherFaceTalkReceivedAt;
      AppCompatTextView textViewOtherFaceTalkReceivedAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtherFaceTalkReceivedAt == null) {
        break missingId;
      }

      id = R.id.textViewStrangerName;
      AppCompatTextView textViewStrangerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewStrangerName == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout. Any other root type fails here
      // with ClassCastException, not with the missing-view message.
      return new LayoutMessageOtherFaceTalkBinding((RelativeLayout) rootView, imageViewProfile,
          textViewFaceTalkOther, textViewOtherFaceTalkReceivedAt, textViewStrangerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
