/*
 * Binds the photo-pick layout, whose root is a RelativeLayout, to four typed fields: a button, a
 * nested RelativeLayout, a RecyclerView and a ContentLoadingProgressBar. inflate builds the tree
 * and passes its root to bind. bind finds the four views in declaration order and constructs the
 * holder only if none is missing; otherwise it throws, naming the first absent id.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class ActivityPhotoPickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonManageAlbum;

  /**
   * Found by id below the root, so this is a different RelativeLayout from rootView even though
   * both share the type.
   */
  @NonNull
  public final RelativeLayout layoutAlbumManage;

  @NonNull
  public final RecyclerView listViewAlbum;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private ActivityPhotoPickBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonManageAlbum, @NonNull RelativeLayout layoutAlbumManage,
      @NonNull RecyclerView listViewAlbum, @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonManageAlbum = buttonManageAlbum;
    this.layoutAlbumManage = layoutAlbumManage;
    this.listViewAlbum = listViewAlbum;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets inflate build fitting layout params, and the root is attached by hand
   * afterwards. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityPhotoPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoPickBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the return to the throw. For example, with listViewAlbum
    // absent, id holds R.id.listViewAlbum and progressBar is never searched.
    missingId: {
      id = R.id.buttonManageAlbum;
      AppCompatButton buttonManageAlbum = ViewBindings.findChildViewById(rootView, id);
      if (buttonManageAlbum == null) {
        break missingId;
      }

      id = R.id.layoutAlbumManage;
      RelativeLayout layoutAlbumManage = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbumManage == null) {
        break missingId;
      }

      id = R.id.listViewAlbum;
      RecyclerView listViewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (listViewAlbum == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Otherwise a ClassCastException
      // is thrown here, even after every lookup succeeded.
      return new ActivityPhotoPickBinding((RelativeLayout) rootView, buttonManageAlbum,
          layoutAlbumManage, listViewAlbum, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
