/*
 * Keeps typed references to four views of the row_other_user layout under a RelativeLayout root: a
 * circular gender image and text views for country, nickname and signed-at time. inflate inflates
 * the layout and calls bind. bind looks the children up in that order and constructs the binding
 * only if none is missing; otherwise it throws with the name of the first missing id.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.pelvara.common.R;

public final class RowOtherUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageViewGender;

  @NonNull
  public final TextView textViewCountry;

  @NonNull
  public final TextView textViewNickname;

  @NonNull
  public final TextView textViewSignedAt;

  /**
   * Private, so every instance comes from bind with all four views already checked as non-null.
   */
  private RowOtherUserBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageViewGender, @NonNull TextView textViewCountry,
      @NonNull TextView textViewNickname, @NonNull TextView textViewSignedAt) {
    this.rootView = rootView;
    this.imageViewGender = imageViewGender;
    this.textViewCountry = textViewCountry;
    this.textViewNickname = textViewNickname;
    this.textViewSignedAt = textViewSignedAt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOtherUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but is told not to attach. addView attaches only
    // on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.row_other_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOtherUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewGender;
      CircleImageView imageViewGender = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGender == null) {
        break missingId;
      }

      id = R.id.textViewCountry;
      TextView textViewCountry = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountry == null) {
        break missingId;
      }

      id = R.id.textViewNickname;
      TextView textViewNickname = ViewBindings.findChildViewById(rootView, id);
      if (textViewNickname == null) {
        break missingId;
      }

      // Checked last, so it is reported missing only when the three earlier views were all found.
      id = R.id.textViewSignedAt;
      TextView textViewSignedAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignedAt == null) {
        break missingId;
      }

      return new RowOtherUserBinding((RelativeLayout) rootView, imageViewGender, textViewCountry,
          textViewNickname, textViewSignedAt);
    }
    // Builds the message from the id of the failed lookup. For example, the name ends in
    // id/textViewCountry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
