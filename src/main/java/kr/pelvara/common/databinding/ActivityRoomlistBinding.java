/*
 * Binds the activity_roomlist layout, with a RelativeLayout root, to public fields for its ad
 * container, room list, progress bar, swipe-refresh container and empty-state text. inflate
 * creates the view tree and passes the root to bind, which looks up five views by ID and takes the
 * sixth, rootLayout, from the root itself. The first missing ID aborts binding with an exception,
 * so a returned instance has every field set.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import kr.pelvara.common.R;

public final class ActivityRoomlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat adLayout;

  @NonNull
  public final RecyclerView listViewRoom;

  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * Same object as rootView, exposed as a public field as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutRoom;

  @NonNull
  public final TextView textViewEmpty;

  private ActivityRoomlistBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat adLayout, @NonNull RecyclerView listViewRoom,
      @NonNull LinearProgressIndicator progressBar, @NonNull RelativeLayout rootLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutRoom, @NonNull TextView textViewEmpty) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.listViewRoom = listViewRoom;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.swipeRefreshLayoutRoom = swipeRefreshLayoutRoom;
    this.textViewEmpty = textViewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; with attachToParent false it returns
    // the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_roomlist, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomlistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is reassigned before each one, so a break leaves the
    // failed ID in it.
    missingId: {
      id = R.id.adLayout;
      LinearLayoutCompat adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.listViewRoom;
      RecyclerView listViewRoom = ViewBindings.findChildViewById(rootView, id);
      if (listViewRoom == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so rootLayout is the cast root
      // itself and needs no null check.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.swipeRefreshLayoutRoom;
      SwipeRefreshLayout swipeRefreshLayoutRoom = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutRoom == null) {
        break missingId;
      }

      id = R.id.textViewEmpty;
      TextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmpty == null) {
        break missingId;
      }

      // The first and fifth arguments are the same RelativeLayout; the cast throws
      // ClassCastException for any other root type.
      return new ActivityRoomlistBinding((RelativeLayout) rootView, adLayout, listViewRoom,
          progressBar, rootLayout, swipeRefreshLayoutRoom, textViewEmpty);
    }
    // The failed ID becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
