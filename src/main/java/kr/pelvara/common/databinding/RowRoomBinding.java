/*
 * Keeps typed references to the views of the row_room layout, whose RelativeLayout root is exposed
 * both through getRoot and as rowRoomRootLayout. Besides the root, it holds a circular gender
 * image, a nested RelativeLayout named layoutRoom, and text views for the unread mark, content,
 * nickname and received-at time. inflate inflates the layout and calls bind. bind looks up the six
 * children in field order and throws at the first one that is absent.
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

public final class RowRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageViewGender;

  /**
   * The view with this id must be an AppCompatTextView in the layout; a view of another type makes
   * bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final AppCompatTextView imageViewUnreadMark;

  /**
   * A RelativeLayout nested inside the root and found by id, distinct from rowRoomRootLayout.
   */
  @NonNull
  public final RelativeLayout layoutRoom;

  /**
   * The same object as rootView, because bind fills both from the one root.
   */
  @NonNull
  public final RelativeLayout rowRoomRootLayout;

  @NonNull
  public final AppCompatTextView textViewContent;

  @NonNull
  public final AppCompatTextView textViewNickname;

  @NonNull
  public final AppCompatTextView textViewReceivedAt;

  private RowRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageViewGender, @NonNull AppCompatTextView imageViewUnreadMark,
      @NonNull RelativeLayout layoutRoom, @NonNull RelativeLayout rowRoomRootLayout,
      @NonNull AppCompatTextView textViewContent, @NonNull AppCompatTextView textViewNickname,
      @NonNull AppCompatTextView textViewReceivedAt) {
    this.rootView = rootView;
    this.imageViewGender = imageViewGender;
    this.imageViewUnreadMark = imageViewUnreadMark;
    this.layoutRoom = layoutRoom;
    this.rowRoomRootLayout = rowRoomRootLayout;
    this.textViewContent = textViewContent;
    this.textViewNickname = textViewNickname;
    this.textViewReceivedAt = textViewReceivedAt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params. addView attaches the row on request
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewGender;
      CircleImageView imageViewGender = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGender == null) {
        break missingId;
      }

      id = R.id.imageViewUnreadMark;
      AppCompatTextView imageViewUnreadMark = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUnreadMark == null) {
        break missingId;
      }

      id = R.id.layoutRoom;
      RelativeLayout layoutRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoom == null) {
        break missingId;
      }

      // The root is this view itself, so it needs no lookup and no null check. A root that is not
      // a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout rowRoomRootLayout = (RelativeLayout) rootView;

      id = R.id.textViewContent;
      AppCompatTextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textViewNickname;
      AppCompatTextView textViewNickname = ViewBindings.findChildViewById(rootView, id);
      if (textViewNickname == null) {
        break missingId;
      }

      id = R.id.textViewReceivedAt;
      AppCompatTextView textViewReceivedAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceivedAt == null) {
        break missingId;
      }

      return new RowRoomBinding((RelativeLayout) rootView, imageViewGender, imageViewUnreadMark,
          layoutRoom, rowRoomRootLayout, textViewContent, textViewNickname, textViewReceivedAt);
    }
    // id holds the lookup that failed. For a row lacking only textViewReceivedAt, all five earlier
    // lookups succeed and the message ends in id/textViewReceivedAt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
