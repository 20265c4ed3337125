/*
 * Wraps layout_message_system, a RelativeLayout root that holds a single text view, so callers
 * reach that text view as a typed field. inflate builds the tree, and bind checks the one child
 * and throws with its id name if it is absent.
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

public final class LayoutMessageSystemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewMessageSystem;

  private LayoutMessageSystemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewMessageSystem) {
    this.rootView = rootView;
    this.textViewMessageSystem = textViewMessageSystem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageSystemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.textViewMessageSystem;
      // Returns null when rootView is not a ViewGroup as well as when the id is absent, so both
      // cases end in the same missing-view exception.
      TextView textViewMessageSystem = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageSystem == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes the lookup above but fails this cast with
      // ClassCastException.
      return new LayoutMessageSystemBinding((RelativeLayout) rootView, textViewMessageSystem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
