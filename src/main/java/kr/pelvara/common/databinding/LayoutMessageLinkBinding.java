/*
 * Binds the link-message layout, a RelativeLayout root with one TextView. The binding comes from
 * inflate or from bind, and bind throws if that TextView is absent.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class LayoutMessageLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewMessageLink;

  private LayoutMessageLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewMessageLink) {
    this.rootView = rootView;
    this.textViewMessageLink = textViewMessageLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The parent only supplies layout params during inflation, and the root is added to it
   * separately. This requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutMessageLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageLinkBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and leads to the exception.
    missingId: {
      id = R.id.textViewMessageLink;
      TextView textViewMessageLink = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageLink == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new LayoutMessageLinkBinding((RelativeLayout) rootView, textViewMessageLink);
    }
    // textViewMessageLink is the only view checked, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
