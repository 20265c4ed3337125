/*
 * Binds the activity_twilio_voice layout. inflate builds the view tree, and bind resolves seven
 * required children by id. It then returns a binding whose final fields are all non-null, or
 * throws for the first missing child. The root must be a RelativeLayout. Here layoutRoot is a
 * separate LinearLayoutCompat found below it, not the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class ActivityTwilioVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewMute;

  @NonNull
  public final AppCompatImageView imageViewSpeaker;

  @NonNull
  public final AppCompatImageView imageViewVoiceCallEnd;

  /**
   * Looked up by id under the root, so it is a different object from rootView returned by getRoot.
   */
  @NonNull
  public final LinearLayoutCompat layoutRoot;

  @NonNull
  public final AppCompatTextView textViewStrangerName;

  @NonNull
  public final AppCompatTextView textViewVoiceTalkStatus;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBlack;

  private ActivityTwilioVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageViewMute, @NonNull AppCompatImageView imageViewSpeaker,
      @NonNull AppCompatImageView imageViewVoiceCallEnd,
      @NonNull LinearLayoutCompat layoutRoot, @NonNull AppCompatTextView textViewStrangerName,
      @NonNull AppCompatTextView textViewVoiceTalkStatus, @NonNull View viewBlack) {
    this.rootView = rootView;
    this.imageViewMute = imageViewMute;
    this.imageViewSpeaker = imageViewSpeaker;
    this.imageViewVoiceCallEnd = imageViewVoiceCallEnd;
    this.layoutRoot = layoutRoot;
    this.textViewStrangerName = textViewStrangerName;
    this.textViewVoiceTalkStatus = textViewVoiceTalkStatus;
    this.viewBlack = viewBlack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwilioVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwilioVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens separately so
    // that bind always gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_twilio_voice, parent, false);
    // Passing true together with a null parent throws a NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven ids are checked in declaration order. If imageViewMute and imageViewSpeaker are
   * found but imageViewVoiceCallEnd is not, the block is left with id equal to
   * R.id.imageViewVoiceCallEnd. The four later ids are never searched.
   */
  @NonNull
  public static ActivityTwilioVoiceBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id in "id" for the error below.
    int id;
    missingId: {
      id = R.id.imageViewMute;
      AppCompatImageView imageViewMute = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMute == null) {
        break missingId;
      }

      id = R.id.imageViewSpeaker;
      AppCompatImageView imageViewSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSpeaker == null) {
        break missingId;
      }

      id = R.id.imageViewVoiceCallEnd;
      AppCompatImageView imageViewVoiceCallEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVoiceCallEnd == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      LinearLayoutCompat layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.textViewStrangerName;
      AppCompatTextView textViewStrangerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewStrangerName == null) {
        break missingId;
      }

      id = R.id.textViewVoiceTalkStatus;
      AppCompatTextView textViewVoiceTalkStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewVoiceTalkStatus == null) {
        break missingId;
      }

      id = R.id.viewBlack;
      View viewBlack = ViewBindings.findChildViewById(rootView, id);
      if (viewBlack == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed. A root of another type that still has
      // every child fails with ClassCastException rather than with the missing-view error.
      return new ActivityTwilioVoiceBinding((RelativeLayout) rootView, imageViewMute,
          imageViewSpeaker, imageViewVoiceCallEnd, layoutRoot, textViewStrangerName,
          textViewVoiceTalkStatus, viewBlack);
    }
    // The message carries the resource name instead of the raw integer; for example, a missing
    // viewBlack gives a name ending in :id/viewBlack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
