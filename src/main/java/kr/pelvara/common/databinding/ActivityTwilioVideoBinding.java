/*
 * Binds the activity_twilio_video layout to typed, final references for thirteen public views plus
 * the root. Either inflate overload inflates the layout and passes its root to bind. bind looks up
 * each required child by id in a fixed order. It either returns a binding with every field set or
 * throws, naming the first id it could not find. Unlike the other views, layoutRoot is the root
 * itself, so it and getRoot return the same object.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.twilio.video.VideoView;

import kr.pelvara.common.R;
import kr.pelvara.common.widget.view.OutlineTextView;

/**
 * The constructor is private, so instances come only from bind, and holding one means every listed
 * view was found under the same root.
 */
public final class ActivityTwilioVideoBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to RelativeLayout. A root of any other type therefore
   * fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewAudioStopToggle;

  @NonNull
  public final AppCompatImageView imageViewCameraStopToggle;

  @NonNull
  public final AppCompatImageView imageViewCameraSwitch;

  @NonNull
  public final AppCompatImageView imageViewFaceTalkEnd;

  @NonNull
  public final AppCompatImageView imageViewMeVideoViewToggle;

  @NonNull
  public final LinearLayout layoutController;

  @NonNull
  public final LinearLayout layoutMeVideo;

  /**
   * This is the same object as rootView, because bind takes it from the cast root rather than from
   * a lookup.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutVideoViewWidthRatio;

  @NonNull
  public final VideoView meVideoView;

  @NonNull
  public final VideoView otherVideoView;

  @NonNull
  public final OutlineTextView textViewFaceTalkStatus;

  @NonNull
  public final OutlineTextView textViewStrangerName;

  /**
   * Only stores references. All null checks happen in bind before this runs, which is what keeps
   * every field non-null.
   */
  private ActivityTwilioVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageViewAudioStopToggle,
      @NonNull AppCompatImageView imageViewCameraStopToggle,
      @NonNull AppCompatImageView imageViewCameraSwitch,
      @NonNull AppCompatImageView imageViewFaceTalkEnd,
      @NonNull AppCompatImageView imageViewMeVideoViewToggle,
      @NonNull LinearLayout layoutController, @NonNull LinearLayout layoutMeVideo,
      @NonNull RelativeLayout layoutRoot, @NonNull LinearLayout layoutVideoViewWidthRatio,
      @NonNull VideoView meVideoView, @NonNull VideoView otherVideoView,
      @NonNull OutlineTextView textViewFaceTalkStatus,
      @NonNull OutlineTextView textViewStrangerName) {
    this.rootView = rootView;
    this.imageViewAudioStopToggle = imageViewAudioStopToggle;
    this.imageViewCameraStopToggle = imageViewCameraStopToggle;
    this.imageViewCameraSwitch = imageViewCameraSwitch;
    this.imageViewFaceTalkEnd = imageViewFaceTalkEnd;
    this.imageViewMeVideoViewToggle = imageViewMeVideoViewToggle;
    this.layoutController = layoutController;
    this.layoutMeVideo = layoutMeVideo;
    this.layoutRoot = layoutRoot;
    this.layoutVideoViewWidthRatio = layoutVideoViewWidthRatio;
    this.meVideoView = meVideoView;
    this.otherVideoView = otherVideoView;
    this.textViewFaceTalkStatus = textViewFaceTalkStatus;
    this.textViewStrangerName = textViewStrangerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityTwilioVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwilioVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached uses the parent only to build the root's layout params. Attaching by hand
    // afterwards means bind receives the layout's root. LayoutInflater would return the parent
    // instead if it attached the view itself.
    View root = inflater.inflate(R.layout.activity_twilio_video, parent, false);
    // Passing attachToParent true with a null parent throws a NullPointerException here, so
    // callers that pass true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss. If the first four image views exist but
   * imageViewMeVideoViewToggle does not, the block is left with id equal to
   * R.id.imageViewMeVideoViewToggle. Nothing after it is searched. ViewBindings.findChildViewById
   * returns null for a root that is not a ViewGroup, so such a root fails on the first id.
   */
  @NonNull
  public static ActivityTwilioVideoBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id in "id" for the error below.
    int id;
    missingId: {
      id = R.id.imageViewAudioStopToggle;
      AppCompatImageView imageViewAudioStopToggle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAudioStopToggle == null) {
        break missingId;
      }

      id = R.id.imageViewCameraStopToggle;
      AppCompatImageView imageViewCameraStopToggle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCameraStopToggle == null) {
        break missingId;
      }

      id = R.id.imageViewCameraSwitch;
      AppCompatImageView imageViewCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCameraSwitch == null) {
        break missingId;
      }

      id = R.id.imageViewFaceTalkEnd;
      AppCompatImageView imageViewFaceTalkEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFaceTalkEnd == null) {
        break missingId;
      }

      id = R.id.imageViewMeVideoViewToggle;
      AppCompatImageView imageViewMeVideoViewToggle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMeVideoViewToggle == null) {
        break missingId;
      }

      id = R.id.layoutController;
      LinearLayout layoutController = ViewBindings.findChildViewById(rootView, id);
      if (layoutController == null) {
        break missingId;
      }

      id = R.id.layoutMeVideo;
      LinearLayout layoutMeVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeVideo == null) {
        break missingId;
      }

      // findChildViewById searches below the root, never the root itself, so layoutRoot is
      // obtained by a cast. A root that is not a RelativeLayout throws ClassCastException here,
      // after the seven lookups above have succeeded.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layoutVideoViewWidthRatio;
      LinearLayout layoutVideoViewWidthRatio = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoViewWidthRatio == null) {
        break missingId;
      }

      id = R.id.meVideoView;
      VideoView meVideoView = ViewBindings.findChildViewById(rootView, id);
      if (meVideoView == null) {
        break missingId;
      }

      id = R.id.otherVideoView;
      VideoView otherVideoView = ViewBindings.findChildViewById(rootView, id);
      if (otherVideoView == null) {
        break missingId;
      }

      id = R.id.textViewFaceTalkStatus;
      OutlineTextView textViewFaceTalkStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaceTalkStatus == null) {
        break missingId;
      }

      id = R.id.textViewStrangerName;
      OutlineTextView textViewStrangerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewStrangerName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which is what lets every
      // constructor parameter stay @NonNull.
      return new ActivityTwilioVideoBinding((RelativeLayout) rootView, imageViewAudioStopToggle,
          imageViewCameraStopToggle, imageViewCameraSwitch, imageViewFaceTalkEnd,
          imageViewMeVideoViewToggle, layoutController, layoutMeVideo, layoutRoot,
          layoutVideoViewWidthRatio, meVideoView, otherVideoView, textViewFaceTalkStatus,
          textViewStrangerName);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry. A missing
    // meVideoView, for example, yields a message ending in :id/meVideoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
