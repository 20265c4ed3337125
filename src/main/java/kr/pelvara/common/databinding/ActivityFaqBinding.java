/*
 * Gives typed access to the views of the activity_faq layout, so callers don't have to look each
 * one up themselves. Both inflate overloads build the layout and pass its root to bind. bind
 * searches under that root for each required child in a fixed order and builds the binding only
 * when all three are found. getRoot hands back the same RelativeLayout instance that bind
 * received.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat adLayout;

  @NonNull
  public final RecyclerView listViewFaq;

  @NonNull
  public final Button textViewFeedback;

  /**
   * Private, so an instance exists only after bind has found every view, and each field is
   * non-null from then on.
   */
  private ActivityFaqBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat adLayout, @NonNull RecyclerView listViewFaq,
      @NonNull Button textViewFeedback) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.listViewFaq = listViewFaq;
    this.textViewFeedback = textViewFeedback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. This way it returns the inflated root rather than the
    // parent, and bind gets the layout's own root. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.adLayout;
      LinearLayoutCompat adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.listViewFaq;
      RecyclerView listViewFaq = ViewBindings.findChildViewById(rootView, id);
      if (listViewFaq == null) {
        break missingId;
      }

      id = R.id.textViewFeedback;
      Button textViewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeedback == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityFaqBinding((RelativeLayout) rootView, adLayout, listViewFaq,
          textViewFeedback);
    }
    // Example: if adLayout is found but listViewFaq is not, id still holds R.id.listViewFaq. The
    // message names that view, and textViewFeedback is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
