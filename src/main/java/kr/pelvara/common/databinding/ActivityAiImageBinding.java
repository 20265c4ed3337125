/*
 * Binds the activity_ai_image layout to typed fields for its RelativeLayout root, a circular
 * progress indicator, a linear progress indicator and an InfiniteRecyclerView. Callers either
 * inflate the layout, which then runs bind, or pass an already inflated root to bind. Both paths
 * fail fast if any of the three views is absent.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import kr.pelvara.common.R;
import kr.pelvara.common.widget.view.InfiniteRecyclerView;

public final class ActivityAiImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressIndicator circularProgress;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final InfiniteRecyclerView recyclerViewAiImage;

  private ActivityAiImageBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressIndicator circularProgress,
      @NonNull LinearProgressIndicator progress,
      @NonNull InfiniteRecyclerView recyclerViewAiImage) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.progress = progress;
    this.recyclerViewAiImage = recyclerViewAiImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent but attachToRoot false, so the root receives layout params from
   * the parent while the attach happens separately below; parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityAiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the three ids up under rootView in declaration order; the first null breaks out with id
   * still holding that id, which becomes a resource name in the NullPointerException message.
   * rootView must itself be a RelativeLayout or the cast fails.
   */
  @NonNull
  public static ActivityAiImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.circularProgress;
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerViewAiImage;
      InfiniteRecyclerView recyclerViewAiImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAiImage == null) {
        break missingId;
      }

      return new ActivityAiImageBinding((RelativeLayout) rootView, circularProgress, progress,
          recyclerViewAiImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
