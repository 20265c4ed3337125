/*
 * Binds the activity_avatar_select layout: a LinearLayout root that must hold a RecyclerView with
 * id recyclerViewAvatar. inflate builds the tree and always finishes in bind, which returns the
 * holder or throws a NullPointerException carrying the missing id's resource name.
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

public final class ActivityAvatarSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewAvatar;

  private ActivityAvatarSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewAvatar) {
    this.rootView = rootView;
    this.recyclerViewAvatar = recyclerViewAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent only shapes the root's layout params; with it true the
   * root is added by hand and parent must be non-null.
   */
  @NonNull
  public static ActivityAvatarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_avatar_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * One lookup decides the outcome: a null result breaks to the throw, otherwise the root is cast
   * to LinearLayout, which fails if the layout's top element is another type.
   */
  @NonNull
  public static ActivityAvatarSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recyclerViewAvatar;
      RecyclerView recyclerViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAvatar == null) {
        break missingId;
      }

      return new ActivityAvatarSelectBinding((LinearLayout) rootView, recyclerViewAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
