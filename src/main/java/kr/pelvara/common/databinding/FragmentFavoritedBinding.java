/*
 * Exposes the progress indicator and InfiniteRecyclerView of R.layout.fragment_favorited as
 * fields. inflate builds the layout, attaches it to parent only on request, and gives the inflated
 * root to bind. bind requires both ids and throws an exception with the resource name of the first
 * one it cannot find.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import kr.pelvara.common.R;
import kr.pelvara.common.widget.view.InfiniteRecyclerView;

public final class FragmentFavoritedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final InfiniteRecyclerView recyclerViewFavorited;

  private FragmentFavoritedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearProgressIndicator progress,
      @NonNull InfiniteRecyclerView recyclerViewFavorited) {
    this.rootView = rootView;
    this.progress = progress;
    this.recyclerViewFavorited = recyclerViewFavorited;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so that root remains the inflated RelativeLayout, not
    // the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.fragment_favorited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritedBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // Control reaches the throw below only through a break, and id then holds R.id.progress or
    // R.id.recyclerViewFavorited, whichever lookup failed first.
    missingId: {
      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerViewFavorited;
      InfiniteRecyclerView recyclerViewFavorited = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFavorited == null) {
        break missingId;
      }

      // The cast is checked only after both children are found, so a non-RelativeLayout root with
      // both views present throws ClassCastException here.
      return new FragmentFavoritedBinding((RelativeLayout) rootView, progress,
          recyclerViewFavorited);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
