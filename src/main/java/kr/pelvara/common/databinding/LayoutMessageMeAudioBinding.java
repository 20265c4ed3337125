/*
 * Binds the audio-message layout, a LinearLayoutCompat root with two image views and two text
 * views. inflate builds the tree and hands it to bind. bind looks up the four children by ID and
 * throws on the first one that is absent, so every field of a returned binding is non-null.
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

public final class LayoutMessageMeAudioBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayoutCompat, and getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageViewError;

  @NonNull
  public final AppCompatImageView imageViewStatus;

  @NonNull
  public final AppCompatTextView textViewAudioMessageMe;

  @NonNull
  public final AppCompatTextView textViewSentAt;

  /**
   * The constructor is private and only stores the four children that bind has already found.
   */
  private LayoutMessageMeAudioBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageViewError, @NonNull AppCompatImageView imageViewStatus,
      @NonNull AppCompatTextView textViewAudioMessageMe,
      @NonNull AppCompatTextView textViewSentAt) {
    this.rootView = rootView;
    this.imageViewError = imageViewError;
    this.imageViewStatus = imageViewStatus;
    this.textViewAudioMessageMe = textViewAudioMessageMe;
    this.textViewSentAt = textViewSentAt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated without attaching, so the returned view is the layout root that bind
   * expects. The parent supplies layout params, and if attachToParent is true it must be non-null
   * for addView.
   */
  @NonNull
  public static LayoutMessageMeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_me_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageMeAudioBinding bind(@NonNull View rootView) {
    // Each step writes its ID here before the search, so after a break it holds the ID of the
    // first missing child.
    int id;
    // The checks run in the order error image, status image, audio text, sent-at text. If both
    // image views are absent, the message names imageViewError.
    missingId: {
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

      id = R.id.textViewAudioMessageMe;
      AppCompatTextView textViewAudioMessageMe = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioMessageMe == null) {
        break missingId;
      }

      id = R.id.textViewSentAt;
      AppCompatTextView textViewSentAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewSentAt == null) {
        break missingId;
      }

      // This is reached only when all four children are found. The root must be a
      // LinearLayoutCompat, or the cast throws ClassCastException.
      return new LayoutMessageMeAudioBinding((LinearLayoutCompat) rootView, imageViewError,
          imageViewStatus, textViewAudioMessageMe, textViewSentAt);
    }
    // The stored ID is turned into its resource name so the exception names the missing view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
