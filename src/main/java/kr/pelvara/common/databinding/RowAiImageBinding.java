/*
 * Binds the row_ai_image layout, a RelativeLayout root containing one AppCompatImageView, to a
 * typed reference. inflate creates the tree under an optional parent and hands the root to bind.
 * bind searches under the root for imageViewAiImage and throws if it is not there.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class RowAiImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewAiImage;

  private RowAiImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageViewAiImage) {
    this.rootView = rootView;
    this.imageViewAiImage = imageViewAiImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_ai_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAiImageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageViewAiImage;
      // The search covers the children of rootView, not rootView itself, so the image view must
      // sit inside the RelativeLayout.
      AppCompatImageView imageViewAiImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAiImage == null) {
        break missingId;
      }

      return new RowAiImageBinding((RelativeLayout) rootView, imageViewAiImage);
    }
    // With only one lookup, id here is always R.id.imageViewAiImage, so the message always names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
