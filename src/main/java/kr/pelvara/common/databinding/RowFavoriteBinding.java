/*
 * Gives typed access to the views of the row_favorite layout: a RelativeLayout root with a round
 * image and two text views. inflate builds the layout and hands its root to bind, which can also
 * take an existing tree. bind looks up the three children in order and stops at the first one
 * missing, so any instance it returns has every field set.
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

import de.hdodenhof.circleimageview.CircleImageView;

import kr.pelvara.common.R;

@SuppressWarnings("all")
public final class RowFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageViewGender;

  @NonNull
  public final AppCompatTextView textViewNickname;

  @NonNull
  public final AppCompatTextView textViewSignedAt;

  /**
   * Private, so bind, after its null checks, is the only way to create an instance.
   */
  private RowFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageViewGender, @NonNull AppCompatTextView textViewNickname,
      @NonNull AppCompatTextView textViewSignedAt) {
    this.rootView = rootView;
    this.imageViewGender = imageViewGender;
    this.textViewNickname = textViewNickname;
    this.textViewSignedAt = textViewSignedAt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root suitable layout parameters, but attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.row_favorite, parent, false);
    // A null parent with attachToParent true throws, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFavoriteBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, so it names the missing one on failure
    int id;
    missingId: {
      id = R.id.imageViewGender;
      CircleImageView imageViewGender = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGender == null) {
        break missingId;
      }

      id = R.id.textViewNickname;
      AppCompatTextView textViewNickname = ViewBindings.findChildViewById(rootView, id);
      if (textViewNickname == null) {
        break missingId;
      }

      id = R.id.textViewSignedAt;
      AppCompatTextView textViewSignedAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignedAt == null) {
        break missingId;
      }

      // All three children were found; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new RowFavoriteBinding((RelativeLayout) rootView, imageViewGender, textViewNickname,
          textViewSignedAt);
    }
    // Example: a layout missing imageViewGender breaks at the first step, so the message names
    // imageViewGender and neither text view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
