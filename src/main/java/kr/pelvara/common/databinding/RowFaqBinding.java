/*
 * Holds the views of the row_faq layout: a RelativeLayout root with an arrow image and two text
 * views. inflate builds the layout and passes its root to bind, which searches for three children
 * in order and throws at the first one absent. layoutFaqRoot needs no lookup, because bind takes
 * it from the given root, so it and getRoot return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

@SuppressWarnings("all")
public final class RowFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewArrowFaq;

  /**
   * Same object as the root from getRoot; bind sets it from the root rather than from a search.
   */
  @NonNull
  public final RelativeLayout layoutFaqRoot;

  @NonNull
  public final AppCompatTextView textViewFaqContent;

  @NonNull
  public final AppCompatTextView textViewFaqTitle;

  /**
   * Private, so only bind builds instances, and only after every required view has been found.
   */
  private RowFaqBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageViewArrowFaq, @NonNull RelativeLayout layoutFaqRoot,
      @NonNull AppCompatTextView textViewFaqContent,
      @NonNull AppCompatTextView textViewFaqTitle) {
    this.rootView = rootView;
    this.imageViewArrowFaq = imageViewArrowFaq;
    this.layoutFaqRoot = layoutFaqRoot;
    this.textViewFaqContent = textViewFaqContent;
    this.textViewFaqTitle = textViewFaqTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters for the root; actual attaching happens below only on
    // request.
    View root = inflater.inflate(R.layout.row_faq, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFaqBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, so it names the missing one on failure
    int id;
    missingId: {
      id = R.id.imageViewArrowFaq;
      AppCompatImageView imageViewArrowFaq = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowFaq == null) {
        break missingId;
      }

      // layoutFaqRoot is the root view itself
      RelativeLayout layoutFaqRoot = (RelativeLayout) rootView;

      id = R.id.textViewFaqContent;
      AppCompatTextView textViewFaqContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaqContent == null) {
        break missingId;
      }

      id = R.id.textViewFaqTitle;
      AppCompatTextView textViewFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaqTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as layoutFaqRoot; a root that is not a
      // RelativeLayout already threw ClassCastException at the earlier cast, after the arrow
      // lookup.
      return new RowFaqBinding((RelativeLayout) rootView, imageViewArrowFaq, layoutFaqRoot,
          textViewFaqContent, textViewFaqTitle);
    }
    // Example: without textViewFaqTitle the break leaves id at R.id.textViewFaqTitle, so the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
