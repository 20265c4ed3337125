/*
 * Binds the row_album layout, whose root is a CardView holding an album image and a name label.
 * inflate builds the tree and delegates to bind. bind finds the two children by ID and exposes the
 * root under two names: through getRoot and through the public layoutButton field.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class RowAlbumBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageViewAlbum;

  /**
   * Refers to the same CardView that getRoot returns, so listeners or styling set on it apply to
   * the whole row.
   */
  @NonNull
  public final CardView layoutButton;

  @NonNull
  public final AppCompatTextView textViewAlbumName;

  private RowAlbumBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imageViewAlbum,
      @NonNull CardView layoutButton, @NonNull AppCompatTextView textViewAlbumName) {
    this.rootView = rootView;
    this.imageViewAlbum = imageViewAlbum;
    this.layoutButton = layoutButton;
    this.textViewAlbumName = textViewAlbumName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAlbumBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageViewAlbum;
      AppCompatImageView imageViewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAlbum == null) {
        break missingId;
      }

      // layoutButton is taken from the root by a cast rather than found by ID, so it cannot be
      // missing. Only the image and the name label can cause the exception below.
      CardView layoutButton = (CardView) rootView;

      id = R.id.textViewAlbumName;
      AppCompatTextView textViewAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlbumName == null) {
        break missingId;
      }

      return new RowAlbumBinding((CardView) rootView, imageViewAlbum, layoutButton,
          textViewAlbumName);
    }
    // Here id holds R.id.imageViewAlbum or R.id.textViewAlbumName, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
