/*
 * Binds the activity_album layout, whose LinearLayout root must contain a RecyclerView with id
 * gridViewPhoto, to a typed holder. inflate creates the tree and delegates to bind, which throws a
 * NullPointerException naming the id if that view is missing.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class ActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridViewPhoto;

  private ActivityAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridViewPhoto) {
    this.rootView = rootView;
    this.gridViewPhoto = gridViewPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; passing it to the inflater with
   * attachToRoot false still gives the root the parent's layout params.
   */
  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required view, the break path is taken exactly when gridViewPhoto is absent, and
   * a root that is not a LinearLayout fails at the cast instead.
   */
  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.gridViewPhoto;
      RecyclerView gridViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (gridViewPhoto == null) {
        break missingId;
      }

      return new ActivityAlbumBinding((LinearLayout) rootView, gridViewPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
