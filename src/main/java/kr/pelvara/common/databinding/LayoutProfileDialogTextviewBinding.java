/*
 * Wraps the layout_profile_dialog_textview layout, whose root is itself a single
 * AppCompatTextView, so no child lookup is needed. inflate creates the view and passes it to bind,
 * which only checks for null and casts.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import kr.pelvara.common.R;

public final class LayoutProfileDialogTextviewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * This is the same object as the root, so getRoot and textView return one view.
   */
  @NonNull
  public final AppCompatTextView textView;

  private LayoutProfileDialogTextviewBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileDialogTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileDialogTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_profile_dialog_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileDialogTextviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException. There is no search by ID,
    // so the view's own ID is never checked.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new LayoutProfileDialogTextviewBinding((AppCompatTextView) rootView, textView);
  }
}
