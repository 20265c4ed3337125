/*
 * Holds typed references to the views of the row_card layout, whose root is a MaterialCardView.
 * inflate builds that layout and passes its root to bind, and bind also accepts a view tree that
 * already exists; both paths end in the private constructor. bind looks up six required child
 * views in a fixed order and stops at the first one that is absent, so any instance it returns has
 * every field set.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import kr.pelvara.common.R;

@SuppressWarnings("all")
public final class RowCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CardView cardViewStatus;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textViewCardNumber;

  @NonNull
  public final AppCompatTextView textViewCardStatus;

  @NonNull
  public final AppCompatTextView textViewIssuerName;

  private RowCardBinding(@NonNull MaterialCardView rootView, @NonNull CardView cardViewStatus,
      @NonNull AppCompatImageView imageViewLogo, @NonNull RelativeLayout layoutRoot,
      @NonNull AppCompatTextView textViewCardNumber, @NonNull AppCompatTextView textViewCardStatus,
      @NonNull AppCompatTextView textViewIssuerName) {
    this.rootView = rootView;
    this.cardViewStatus = cardViewStatus;
    this.imageViewLogo = imageViewLogo;
    this.layoutRoot = layoutRoot;
    this.textViewCardNumber = textViewCardNumber;
    this.textViewCardStatus = textViewCardStatus;
    this.textViewIssuerName = textViewIssuerName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters that suit it, but attaching is left
    // false here and done just below only when asked.
    View root = inflater.inflate(R.layout.row_card, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCardBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, so it names the missing one on failure
    int id;
    missingId: {
      id = R.id.cardViewStatus;
      CardView cardViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStatus == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      AppCompatImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.textViewCardNumber;
      AppCompatTextView textViewCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardNumber == null) {
        break missingId;
      }

      id = R.id.textViewCardStatus;
      AppCompatTextView textViewCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardStatus == null) {
        break missingId;
      }

      id = R.id.textViewIssuerName;
      AppCompatTextView textViewIssuerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewIssuerName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // given root is not a MaterialCardView.
      return new RowCardBinding((MaterialCardView) rootView, cardViewStatus, imageViewLogo,
          layoutRoot, textViewCardNumber, textViewCardStatus, textViewIssuerName);
    }
    // Example: if imageViewLogo is absent, the break leaves id at R.id.imageViewLogo, the last
    // four lookups never run, and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
