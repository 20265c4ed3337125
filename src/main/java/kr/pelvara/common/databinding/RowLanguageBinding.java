/*
 * Binds the row_language layout, a LinearLayoutCompat root with one required text view. inflate
 * creates the layout and passes its root to bind, which finds the text view, throws when it is
 * absent and otherwise wraps root and child.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

@SuppressWarnings("all")
public final class RowLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView textViewLanguage;

  private RowLanguageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView textViewLanguage) {
    this.rootView = rootView;
    this.textViewLanguage = textViewLanguage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_language, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLanguageBinding bind(@NonNull View rootView) {
    AppCompatTextView textViewLanguage = ViewBindings.findChildViewById(rootView, R.id.textViewLanguage);
    if (textViewLanguage == null) {
      // The message ends with the full resource name of textViewLanguage, the only view this
      // layout requires.
      String missingId = rootView.getResources().getResourceName(R.id.textViewLanguage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayoutCompat.
    return new RowLanguageBinding((LinearLayoutCompat) rootView, textViewLanguage);
  }
}
