/*
 * Gives typed access to layout_message_other_typing. Its RelativeLayout root carries a circular
 * profile image, a LinearLayout, a ContentLoadingProgressBar, a SpinKitView and two text views.
 * inflate creates the tree and passes it to bind. bind resolves six children by id and takes the
 * root itself as layoutTyping, so the same RelativeLayout is reachable both from getRoot and from
 * that public field. Any missing child stops bind with an exception that names that child's id.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.pelvara.common.R;

public final class LayoutMessageOtherTypingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final LinearLayout layoutMessageTypingMessage;

  /**
   * Always the same object as rootView; bind fills both from the one root.
   */
  @NonNull
  public final RelativeLayout layoutTyping;

  @NonNull
  public final ContentLoadingProgressBar progressBarTyping;

  @NonNull
  public final SpinKitView textViewMessageOtherTyping;

  @NonNull
  public final TextView textViewMessageTypingMessage;

  @NonNull
  public final AppCompatTextView textViewStrangerName;

  private LayoutMessageOtherTypingBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageViewProfile,
      @NonNull LinearLayout layoutMessageTypingMessage, @NonNull RelativeLayout layoutTyping,
      @NonNull ContentLoadingProgressBar progressBarTyping,
      @NonNull SpinKitView textViewMessageOtherTyping,
      @NonNull TextView textViewMessageTypingMessage,
      @NonNull AppCompatTextView textViewStrangerName) {
    this.rootView = rootView;
    this.imageViewProfile = imageViewProfile;
    this.layoutMessageTypingMessage = layoutMessageTypingMessage;
    this.layoutTyping = layoutTyping;
    this.progressBarTyping = progressBarTyping;
    this.textViewMessageOtherTyping = textViewMessageOtherTyping;
    this.textViewMessageTypingMessage = textViewMessageTypingMessage;
    this.textViewStrangerName = textViewStrangerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageOtherTypingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. bind relies
    // on this because it casts that root to RelativeLayout twice.
    View root = inflater.inflate(R.layout.layout_message_other_typing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageOtherTypingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.layoutMessageTypingMessage;
      LinearLayout layoutMessageTypingMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageTypingMessage == null) {
        break missingId;
      }

      // The root view itself is the typing layout.
      RelativeLayout layoutTyping = (RelativeLayout) rootView;

      id = R.id.progressBarTyping;
      ContentLoadingProgressBar progressBarTyping = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTyping == null) {
        break missingId;
      }

      id = R.id.textViewMessageOtherTyping;
      SpinKitView textViewMessageOtherTyping = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageOtherTyping == null) {
        break missingId;
      }

      id = R.id.textViewMessageTypingMessage;
      TextView textViewMessageTypingMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageTypingMessage == null) {
        break missingId;
      }

      id = R.id.textViewStrangerName;
      AppCompatTextView textViewStrangerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewStrangerName == null) {
        break missingId;
      }

      // rootView and layoutTyping are the same reference here. Passing both fills the private
      // rootView and the public layoutTyping field.
      return new LayoutMessageOtherTypingBinding((RelativeLayout) rootView, imageViewProfile,
          layoutMessageTypingMessage, layoutTyping, progressBarTyping, textViewMessageOtherTyping,
          textViewMessageTypingMessage, textViewStrangerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
