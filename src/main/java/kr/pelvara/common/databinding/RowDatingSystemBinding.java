/*
 * Binds the row_dating_system layout, a RelativeLayout root with one required text view. inflate
 * builds the layout and passes its root to bind; bind finds the text view, throws if it is absent
 * and otherwise wraps root and child.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

@SuppressWarnings("all")
public final class RowDatingSystemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView textViewMessageSystem;

  private RowDatingSystemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView textViewMessageSystem) {
    this.rootView = rootView;
    this.textViewMessageSystem = textViewMessageSystem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDatingSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_dating_system, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDatingSystemBinding bind(@NonNull View rootView) {
    // Only one view is required, so a single lookup and check replaces the labelled block used for
    // layouts with several views.
    AppCompatTextView textViewMessageSystem = ViewBindings.findChildViewById(rootView, R.id.textViewMessageSystem);
    if (textViewMessageSystem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textViewMessageSystem);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException when the root is not a RelativeLayout.
    return new RowDatingSystemBinding((RelativeLayout) rootView, textViewMessageSystem);
  }
}
