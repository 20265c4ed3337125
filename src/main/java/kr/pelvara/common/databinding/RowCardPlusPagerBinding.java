/*
 * Binds the row_card_plus_pager layout, whose MaterialCardView root holds a single required text
 * view. inflate creates the layout and hands its root to bind; bind finds the text view, throws
 * when it is absent and otherwise builds the instance.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import kr.pelvara.common.R;

@SuppressWarnings("all")
public final class RowCardPlusPagerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView textViewPlus;

  private RowCardPlusPagerBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView textViewPlus) {
    this.rootView = rootView;
    this.textViewPlus = textViewPlus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCardPlusPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_card_plus_pager, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCardPlusPagerBinding bind(@NonNull View rootView) {
    AppCompatTextView textViewPlus = ViewBindings.findChildViewById(rootView, R.id.textViewPlus);
    if (textViewPlus == null) {
      // The exception names textViewPlus by its full resource name, which is the only view this
      // layout requires.
      String missingId = rootView.getResources().getResourceName(R.id.textViewPlus);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException when the given root is not a MaterialCardView.
    return new RowCardPlusPagerBinding((MaterialCardView) rootView, textViewPlus);
  }
}
