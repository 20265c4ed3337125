/*
 * Binds the disconnect-message layout, a LinearLayout root with one TextView. The binding comes
 * from inflate or from bind, and bind throws if the TextView is absent.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class LayoutMessageDisconnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewDisconnect;

  private LayoutMessageDisconnectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewDisconnect) {
    this.rootView = rootView;
    this.textViewDisconnect = textViewDisconnect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent only supplies layout params during inflation, and addView is done separately. When
   * attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static LayoutMessageDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_disconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageDisconnectBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and leads to the exception.
    missingId: {
      id = R.id.textViewDisconnect;
      TextView textViewDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisconnect == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutMessageDisconnectBinding((LinearLayout) rootView, textViewDisconnect);
    }
    // textViewDisconnect is the only view checked, so when this runs id holds its ID and the
    // message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
