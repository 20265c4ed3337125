/*
 * Wraps the row_avatar_ai layout, whose root RelativeLayout is the only view exposed. bind does no
 * child lookup: it rejects a null root, then casts the root and stores it in both fields.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.pelvara.common.R;

public final class RowAvatarAiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, so getRoot and layoutAiImage always return one view.
   */
  @NonNull
  public final RelativeLayout layoutAiImage;

  private RowAvatarAiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutAiImage) {
    this.rootView = rootView;
    this.layoutAiImage = layoutAiImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAvatarAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_avatar_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAvatarAiBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below and produce a binding with null
    // fields despite their @NonNull annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    RelativeLayout layoutAiImage = (RelativeLayout) rootView;

    return new RowAvatarAiBinding((RelativeLayout) rootView, layoutAiImage);
  }
}
