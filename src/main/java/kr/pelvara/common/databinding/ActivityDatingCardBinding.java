/*
 * Binds the activity_dating_card layout under a RelativeLayout root to six required children: a
 * LinearLayoutCompat, a FloatingActionButton, a LinearProgressIndicator, an InfiniteRecyclerView,
 * a nested RelativeLayout and a TickerView. inflate produces the tree and passes its root to bind.
 * bind checks each child in declaration order and builds the holder only when none is absent;
 * otherwise it throws with the first absent id.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.robinhood.ticker.TickerView;

import kr.pelvara.common.R;
import kr.pelvara.common.widget.view.InfiniteRecyclerView;

public final class ActivityDatingCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat adLayout;

  @NonNull
  public final FloatingActionButton fabGenerateCard;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final InfiniteRecyclerView recyclerView;

  /**
   * Found among the root's descendants, so it is a different view from rootView even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout relativeLayoutTop;

  @NonNull
  public final TickerView textViewRemainGenerateTime;

  private ActivityDatingCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat adLayout, @NonNull FloatingActionButton fabGenerateCard,
      @NonNull LinearProgressIndicator progressBar, @NonNull InfiniteRecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayoutTop,
      @NonNull TickerView textViewRemainGenerateTime) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.fabGenerateCard = fabGenerateCard;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.relativeLayoutTop = relativeLayoutTop;
    this.textViewRemainGenerateTime = textViewRemainGenerateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the explicit addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dating_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatingCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.adLayout;
      LinearLayoutCompat adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.fabGenerateCard;
      FloatingActionButton fabGenerateCard = ViewBindings.findChildViewById(rootView, id);
      if (fabGenerateCard == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The view under this id is cast to InfiniteRecyclerView as it is assigned, so a view of
      // another type here throws ClassCastException rather than the missing-id error.
      InfiniteRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTop;
      RelativeLayout relativeLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTop == null) {
        break missingId;
      }

      id = R.id.textViewRemainGenerateTime;
      TickerView textViewRemainGenerateTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemainGenerateTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. bind called on a root of another type throws
      // ClassCastException, but only after all six lookups have succeeded.
      return new ActivityDatingCardBinding((RelativeLayout) rootView, adLayout, fabGenerateCard,
          progressBar, recyclerView, relativeLayoutTop, textViewRemainGenerateTime);
    }
    // getResourceName turns the numeric id left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
