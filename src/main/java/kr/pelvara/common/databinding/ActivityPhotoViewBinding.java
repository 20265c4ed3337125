/*
 * Binds the photo-view layout, a RelativeLayout root, to two typed children: a PhotoView and an
 * OutlineTextView. bind looks up the image first, then the text view, and throws with the resource
 * name of the first one missing. Both inflate overloads end in bind.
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

import com.github.chrisbanes.photoview.PhotoView;

import kr.pelvara.common.R;
import kr.pelvara.common.widget.view.OutlineTextView;

public final class ActivityPhotoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView imageViewPhoto;

  @NonNull
  public final OutlineTextView textViewRemainSeconds;

  private ActivityPhotoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView imageViewPhoto, @NonNull OutlineTextView textViewRemainSeconds) {
    this.rootView = rootView;
    this.imageViewPhoto = imageViewPhoto;
    this.textViewRemainSeconds = textViewRemainSeconds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; when attachToParent is true the root is added to parent
   * afterwards, so parent must then be non-null.
   */
  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A null from either lookup leaves this block with id set to that lookup's id. The code after
    // the block turns that id into a resource name for the exception message.
    missingId: {
      id = R.id.imageViewPhoto;
      PhotoView imageViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      id = R.id.textViewRemainSeconds;
      OutlineTextView textViewRemainSeconds = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemainSeconds == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups pass; a root of another class
      // throws a ClassCastException here.
      return new ActivityPhotoViewBinding((RelativeLayout) rootView, imageViewPhoto,
          textViewRemainSeconds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
