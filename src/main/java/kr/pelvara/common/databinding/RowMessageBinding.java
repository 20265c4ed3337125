/*
 * Keeps typed references to the views of the row_message layout: a circular profile image, the
 * message text, the received-at text, a name text, and the RelativeLayout root. The root is
 * exposed twice, as rootMessage and through getRoot. bind resolves the children in a fixed order
 * and stops at the first absent one with an exception. inflate inflates the layout before
 * delegating to bind.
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

public final class RowMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageViewProfile;

  /**
   * Refers to the same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout rootMessage;

  @NonNull
  public final TextView textViewMessageOther;

  @NonNull
  public final TextView textViewOtherTextReceivedAt;

  @NonNull
  public final AppCompatTextView textViewStrangerName;

  private RowMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageViewProfile, @NonNull RelativeLayout rootMessage,
      @NonNull TextView textViewMessageOther, @NonNull TextView textViewOtherTextReceivedAt,
      @NonNull AppCompatTextView textViewStrangerName) {
    this.rootView = rootView;
    this.imageViewProfile = imageViewProfile;
    this.rootMessage = rootMessage;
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
  public static RowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the row gets its layout params from parent first. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.row_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      // rootMessage is the root view itself rather than a child, so it needs no lookup and has no
      // null check. Its only guard is the cast, which throws ClassCastException for a root that is
      // not a RelativeLayout.
      RelativeLayout rootMessage = (RelativeLayout) rootView;

      id = R.id.textViewMessageOther;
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

      return new RowMessageBinding((RelativeLayout) rootView, imageViewProfile, rootMessage,
          textViewMessageOther, textViewOtherTextReceivedAt, textViewStrangerName);
    }
    // At this point id holds whichever lookup returned null. For example, a root without
    // textViewStrangerName yields a message ending in id/textViewStrangerName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
