/*
 * Exposes the favorites screen's linear progress indicator and InfiniteRecyclerView as fields.
 * inflate creates R.layout.fragment_favorite, adds it to parent only when attachToParent is true,
 * and passes the root to bind. bind looks up both children by id and throws an exception naming
 * the first id it cannot find.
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

public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final InfiniteRecyclerView recyclerViewFavorite;

  private FragmentFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearProgressIndicator progress,
      @NonNull InfiniteRecyclerView recyclerViewFavorite) {
    this.rootView = rootView;
    this.progress = progress;
    this.recyclerViewFavorite = recyclerViewFavorite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only for layout params and returns the
    // inflated root itself, which bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // progress is looked up first, so if both views are missing, the message names progress, not
    // recyclerViewFavorite.
    missingId: {
      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerViewFavorite;
      InfiniteRecyclerView recyclerViewFavorite = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFavorite == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root that is not a RelativeLayout
      // throws ClassCastException at this point.
      return new FragmentFavoriteBinding((RelativeLayout) rootView, progress, recyclerViewFavorite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
