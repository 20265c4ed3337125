/*
 * Gives typed access to the four required views of the activity_matching_history layout: a
 * divider, a RecyclerView and two text views. The inflate overloads build the layout and pass the
 * root to bind. bind finds each child under the root in a fixed order and returns a binding only
 * if none is missing. Unlike the other bindings in this package, this one has no adLayout field.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class ActivityMatchingHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so any view type under this id fits. The lookup fails only if the id
   * is absent.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerViewMatchingHistory;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final TextView textViewMatchingLimit;

  /**
   * textViewEmpty and textViewMatchingLimit are both TextView, so swapping them in a call would
   * compile but mix up the views. bind passes them in this order.
   */
  private ActivityMatchingHistoryBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RecyclerView recyclerViewMatchingHistory, @NonNull TextView textViewEmpty,
      @NonNull TextView textViewMatchingLimit) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerViewMatchingHistory = recyclerViewMatchingHistory;
    this.textViewEmpty = textViewEmpty;
    this.textViewMatchingLimit = textViewMatchingLimit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout root and bind receives it. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_matching_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchingHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is reassigned before each search, so after a break it holds the id that was not found.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerViewMatchingHistory;
      RecyclerView recyclerViewMatchingHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMatchingHistory == null) {
        break missingId;
      }

      id = R.id.textViewEmpty;
      TextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmpty == null) {
        break missingId;
      }

      id = R.id.textViewMatchingLimit;
      TextView textViewMatchingLimit = ViewBindings.findChildViewById(rootView, id);
      if (textViewMatchingLimit == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown.
      return new ActivityMatchingHistoryBinding((RelativeLayout) rootView, divider,
          recyclerViewMatchingHistory, textViewEmpty, textViewMatchingLimit);
    }
    // Example: if divider and the RecyclerView are found but textViewEmpty is not, the third
    // lookup breaks. textViewMatchingLimit is never searched, and the message names textViewEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
