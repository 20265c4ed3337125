/*
 * Wraps the row_avatar_plus layout, whose root RelativeLayout is the only view exposed, once
 * through getRoot and once as layoutPlus. inflate creates the view and passes it to bind, which
 * checks for null and casts.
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

public final class RowAvatarPlusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutPlus;

  private RowAvatarPlusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutPlus) {
    this.rootView = rootView;
    this.layoutPlus = layoutPlus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAvatarPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_avatar_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAvatarPlusBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below and yield a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    RelativeLayout layoutPlus = (RelativeLayout) rootView;

    return new RowAvatarPlusBinding((RelativeLayout) rootView, layoutPlus);
  }
}
