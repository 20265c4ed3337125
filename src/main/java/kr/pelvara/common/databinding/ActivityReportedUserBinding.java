/*
 * Binds the three required views of the activity_reported_user layout, under a RelativeLayout
 * root, to public final fields. inflate builds the view tree and hands its root to bind, which
 * looks up each view by ID and throws if any is absent, so a returned binding always has every
 * field set.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class ActivityReportedUserBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat adLayout;

  @NonNull
  public final RecyclerView listViewReportedUser;

  @NonNull
  public final AppCompatTextView textViewReportedUserDescription;

  private ActivityReportedUserBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat adLayout, @NonNull RecyclerView listViewReportedUser,
      @NonNull AppCompatTextView textViewReportedUserDescription) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.listViewReportedUser = listViewReportedUser;
    this.textViewReportedUserDescription = textViewReportedUserDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive layout params while still
    // returning the layout's own root, which bind needs; attaching happens next.
    View root = inflater.inflate(R.layout.activity_reported_user, parent, false);
    // attachToParent true needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportedUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run adLayout, listViewReportedUser, textViewReportedUserDescription; the first null
    // breaks out with id still naming that view.
    missingId: {
      id = R.id.adLayout;
      LinearLayoutCompat adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.listViewReportedUser;
      RecyclerView listViewReportedUser = ViewBindings.findChildViewById(rootView, id);
      if (listViewReportedUser == null) {
        break missingId;
      }

      id = R.id.textViewReportedUserDescription;
      AppCompatTextView textViewReportedUserDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewReportedUserDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a RelativeLayout, so only the
      // layout's top view may be passed in.
      return new ActivityReportedUserBinding((RelativeLayout) rootView, adLayout,
          listViewReportedUser, textViewReportedUserDescription);
    }
    // Converts the ID that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
