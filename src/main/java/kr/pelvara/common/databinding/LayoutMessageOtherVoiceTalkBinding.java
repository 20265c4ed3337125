/*
 * Wraps layout_message_other_voice_talk so code can reach its RelativeLayout root, circular
 * profile image and three text views through final fields. inflate creates the tree and delegates
 * to bind. bind looks up the four children by id and either returns a complete holder or throws a
 * NullPointerException carrying the resource name of the first missing id.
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

public final class LayoutMessageOtherVoiceTalkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final AppCompatTextView textViewOtherVoiceTalkReceivedAt;

  @NonNull
  public final AppCompatTextView textViewStrangerName;

  @NonNull
  public final AppCompatTextView textViewVoiceTalkOther;

  /**
   * The three AppCompatTextView parameters share a type. Their order here must match the call in
   * bind, because a swap would compile and point fields at the wrong views.
   */
  private LayoutMessageOtherVoiceTalkBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageViewProfile,
      @NonNull AppCompatTextView textViewOtherVoiceTalkReceivedAt,
      @NonNull AppCompatTextView textViewStrangerName,
      @NonNull AppCompatTextView textViewVoiceTalkOther) {
    this.rootView = rootView;
    this.imageViewProfile = imageViewProfile;
    this.textViewOtherVoiceTalkReceivedAt = textViewOtherVoiceTalkReceivedAt;
    this.textViewStrangerName = textViewStrangerName;
    this.textViewVoiceTalkOther = textViewVoiceTalkOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageOtherVoiceTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, LayoutInflater drops the root's layout_ attributes, so the root's size
    // then depends on the container it is added to later.
    View root = inflater.inflate(R.layout.layout_message_other_voice_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageOtherVoiceTalkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The labeled block is the only path to the return. Every break falls through to the throw,
    // with id naming the child whose lookup returned null.
    missingId: {
      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.textViewOtherVoiceTalkReceivedAt;
      AppCompatTextView textViewOtherVoiceTalkReceivedAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtherVoiceTalkReceivedAt == null) {
        break missingId;
      }

      id = R.id.textViewStrangerName;
      AppCompatTextView textViewStrangerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewStrangerName == null) {
        break missingId;
      }

      id = R.id.textViewVoiceTalkOther;
      AppCompatTextView textViewVoiceTalkOther = ViewBindings.findChildViewById(rootView, id);
      if (textViewVoiceTalkOther == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a RelativeLayout. A different root would raise
      // ClassCastException here.
      return new LayoutMessageOtherVoiceTalkBinding((RelativeLayout) rootView, imageViewProfile,
          textViewOtherVoiceTalkReceivedAt, textViewStrangerName, textViewVoiceTalkOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
