/*
 * Binds layout_message_other_text to a holder with typed fields for the profile image, the message
 * text, the received-at text and the stranger-name text, next to the RelativeLayout root. inflate
 * creates the view tree and delegates to bind. bind resolves the four children by id and returns
 * the holder only when all of them are present. Otherwise it throws a NullPointerException that
 * names the first id not found.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.pelvara.common.R;

public final class LayoutMessageOtherTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final TextView textViewMessageOther;

  @NonNull
  public final TextView textViewOtherTextReceivedAt;

  @NonNull
  public final AppCompatTextView textViewStrangerName;

  /**
   * Two of these parameters are plain TextView and one is AppCompatTextView. The declared types
   * here must match the locals in bind, or the call there will not compile.
   */
  private LayoutMessageOtherTextBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageViewProfile, @NonNull TextView textViewMessageOther,
      @NonNull TextView textViewOtherTextReceivedAt,
      @NonNull AppCompatTextView textViewStrangerName) {
    this.rootView = rootView;
    this.imageViewProfile = imageViewProfile;
    this.textViewMessageOther = textViewMessageOther;
    this.textViewOtherTextReceivedAt = textViewOtherTextReceivedAt;
    this.textViewStrangerName = textViewStrangerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageOtherTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_other_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageOtherTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.textViewMessageOther;
      // findChildViewById is generic, so the local's declared type sets the cast. Any view that is
      // a TextView, AppCompatTextView included, passes. A view of an unrelated class fails with
      // ClassCastException instead of the missing-view message.
      TextView textViewMessageOther = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageOther == null) {
        break missingId;
      }

      id = R.id.textViewOtherTextReceivedAt;
      TextView textViewOtherTextReceivedAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtherTextReceivedAt == null) {
        break missingId;
      }

      id = R.id.textViewStrangerName;
      AppCompatTextView textViewStrangerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewStrangerName == null) {
        break missingId;
      }

      return new LayoutMessageOtherTextBinding((RelativeLayout) rootView, imageViewProfile,
          textViewMessageOther, textViewOtherTextReceivedAt, textViewStrangerName);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
