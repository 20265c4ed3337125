/*
 * Binds the row_avatar layout, a RelativeLayout root with a single ImageView for the avatar
 * picture. inflate creates the tree and calls bind, which looks the image up by ID under the root
 * and throws if it is absent. As a result, a returned binding always holds a non-null
 * imageViewAvatar.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class RowAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewAvatar;

  private RowAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewAvatar) {
    this.rootView = rootView;
    this.imageViewAvatar = imageViewAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the RelativeLayout root itself rather than
    // parent, and the cast in bind depends on that.
    View root = inflater.inflate(R.layout.row_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAvatarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageViewAvatar;
      ImageView imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      return new RowAvatarBinding((RelativeLayout) rootView, imageViewAvatar);
    }
    // This line is reached only through the break above, so the message always names
    // imageViewAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
