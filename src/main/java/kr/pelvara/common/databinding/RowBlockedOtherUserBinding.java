/*
 * Binds the row_blocked_other_user layout, a RelativeLayout root holding a circular image and two
 * text views. inflate creates the tree under an optional parent, attaches it on request and hands
 * the root to bind. bind searches for imageViewGender, textViewCountry and textViewNickname in
 * that order and throws on the first one it cannot find, so a returned binding holds all three.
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

public final class RowBlockedOtherUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageViewGender;

  @NonNull
  public final TextView textViewCountry;

  @NonNull
  public final TextView textViewNickname;

  private RowBlockedOtherUserBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageViewGender, @NonNull TextView textViewCountry,
      @NonNull TextView textViewNickname) {
    this.rootView = rootView;
    this.imageViewGender = imageViewGender;
    this.textViewCountry = textViewCountry;
    this.textViewNickname = textViewNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBlockedOtherUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the RelativeLayout root, not parent. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.row_blocked_other_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBlockedOtherUserBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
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

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after all
      // three children were found.
      return new RowBlockedOtherUserBinding((RelativeLayout) rootView, imageViewGender,
          textViewCountry, textViewNickname);
    }
    // For example, a missing textViewCountry ends here with id equal to R.id.textViewCountry, and
    // getResourceName turns that into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
