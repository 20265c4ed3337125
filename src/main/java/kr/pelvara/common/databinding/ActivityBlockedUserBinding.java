/*
 * Wraps the activity_blocked_user layout. inflate builds the tree and hands its root to bind,
 * which looks up the adLayout and listViewBlockedUser children in that order and returns a holder
 * with both plus the RelativeLayout root. If either child is absent, bind stops at the first one
 * missing and throws.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class ActivityBlockedUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat adLayout;

  @NonNull
  public final RecyclerView listViewBlockedUser;

  private ActivityBlockedUserBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat adLayout, @NonNull RecyclerView listViewBlockedUser) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.listViewBlockedUser = listViewBlockedUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blocked_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockedUserBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the view that was just
      // searched for.
      id = R.id.adLayout;
      LinearLayoutCompat adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.listViewBlockedUser;
      RecyclerView listViewBlockedUser = ViewBindings.findChildViewById(rootView, id);
      if (listViewBlockedUser == null) {
        break missingId;
      }

      return new ActivityBlockedUserBinding((RelativeLayout) rootView, adLayout, listViewBlockedUser);
    }
    // Example: if adLayout is absent, the break happens with id set to R.id.adLayout. The message
    // names that id even if listViewBlockedUser is also absent, because that second child is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
