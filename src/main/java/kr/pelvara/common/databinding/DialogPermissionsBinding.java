/*
 * Binds the dialog_permissions layout, holding a confirm button and two text views for a
 * permission description and a permission list, under a rounded root layout. Both inflate
 * overloads route through bind, which finds all three views or throws before constructing
 * anything.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tistory.zladnrms.roundablelayout.RoundableLayout;

import kr.pelvara.common.R;

public final class DialogPermissionsBinding implements ViewBinding {
  /**
   * getRoot returns this specific type. bind's cast fails with ClassCastException for any other
   * root.
   */
  @NonNull
  private final RoundableLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final TextView textViewPermissionDesc;

  @NonNull
  public final TextView textViewPermissionList;

  private DialogPermissionsBinding(@NonNull RoundableLayout rootView,
      @NonNull Button buttonConfirm, @NonNull TextView textViewPermissionDesc,
      @NonNull TextView textViewPermissionList) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.textViewPermissionDesc = textViewPermissionDesc;
    this.textViewPermissionList = textViewPermissionList;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflation detached even when attaching is requested; the addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in the order buttonConfirm, textViewPermissionDesc, textViewPermissionList,
      // and only the first missing one is reported.
      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.textViewPermissionDesc;
      TextView textViewPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewPermissionDesc == null) {
        break missingId;
      }

      id = R.id.textViewPermissionList;
      TextView textViewPermissionList = ViewBindings.findChildViewById(rootView, id);
      if (textViewPermissionList == null) {
        break missingId;
      }

      // Constructed only after all three views are found. The root cast here is the last check
      // that can fail.
      return new DialogPermissionsBinding((RoundableLayout) rootView, buttonConfirm,
          textViewPermissionDesc, textViewPermissionList);
    }
    // Resolves the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
