/*
 * Holds typed references to the four views of the layout_message_unknown layout: a RelativeLayout
 * root whose children are a circular profile image and three text views. Callers either call
 * inflate, which creates the tree and then delegates to bind, or pass an already inflated tree
 * straight to bind. bind looks up each child by ID once, and the returned object keeps those
 * references so later code can set text and images without searching again.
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

public final class LayoutMessageUnknownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final TextView textViewMessageUnknown;

  @NonNull
  public final AppCompatTextView textViewStrangerName;

  @NonNull
  public final TextView textViewUnknownReceivedAt;

  private LayoutMessageUnknownBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageViewProfile, @NonNull TextView textViewMessageUnknown,
      @NonNull AppCompatTextView textViewStrangerName,
      @NonNull TextView textViewUnknownReceivedAt) {
    this.rootView = rootView;
    this.imageViewProfile = imageViewProfile;
    this.textViewMessageUnknown = textViewMessageUnknown;
    this.textViewStrangerName = textViewStrangerName;
    this.textViewUnknownReceivedAt = textViewUnknownReceivedAt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters from it, and false keeps the
    // returned view the layout's own root rather than the parent, which is what bind casts.
    View root = inflater.inflate(R.layout.layout_message_unknown, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageUnknownBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the ID of the first
    // missing child. If both the profile image and the name view were absent, the message names
    // only imageViewProfile because it is checked first.
    missingId: {
      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.textViewMessageUnknown;
      TextView textViewMessageUnknown = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageUnknown == null) {
        break missingId;
      }

      id = R.id.textViewStrangerName;
      AppCompatTextView textViewStrangerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewStrangerName == null) {
        break missingId;
      }

      id = R.id.textViewUnknownReceivedAt;
      TextView textViewUnknownReceivedAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnknownReceivedAt == null) {
        break missingId;
      }

      return new LayoutMessageUnknownBinding((RelativeLayout) rootView, imageViewProfile,
          textViewMessageUnknown, textViewStrangerName, textViewUnknownReceivedAt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
