/*
 * Keeps typed references to the photo image and the two text views of the row_media layout, along
 * with its RelativeLayout root. inflate turns the layout into views and passes the root to bind.
 * bind looks the children up in field order and builds the binding only when all three exist. The
 * first missing child ends the lookup with an exception.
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

public final class RowMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewPhoto;

  @NonNull
  public final AppCompatTextView textViewGifMark;

  @NonNull
  public final AppCompatTextView textViewVideoDescription;

  private RowMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageViewPhoto, @NonNull AppCompatTextView textViewGifMark,
      @NonNull AppCompatTextView textViewVideoDescription) {
    this.rootView = rootView;
    this.imageViewPhoto = imageViewPhoto;
    this.textViewGifMark = textViewGifMark;
    this.textViewVideoDescription = textViewVideoDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the row from parent's layout
    // params without adding it yet. When attachToParent is true, addView does the attaching, and
    // parent must not be null.
    View root = inflater.inflate(R.layout.row_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewPhoto;
      // The lookup searches only below the root, not the root itself, and yields null when no view
      // carries the id.
      AppCompatImageView imageViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      id = R.id.textViewGifMark;
      AppCompatTextView textViewGifMark = ViewBindings.findChildViewById(rootView, id);
      if (textViewGifMark == null) {
        break missingId;
      }

      id = R.id.textViewVideoDescription;
      AppCompatTextView textViewVideoDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoDescription == null) {
        break missingId;
      }

      return new RowMediaBinding((RelativeLayout) rootView, imageViewPhoto, textViewGifMark,
          textViewVideoDescription);
    }
    // getResourceName turns the int id left by the failed lookup into a readable package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
