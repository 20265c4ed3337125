/*
 * Gives typed access to the four required views of the activity_message layout: an ad container, a
 * floating action button, a RecyclerView and an empty-state text view. Both inflate overloads
 * inflate the layout and hand the root to bind. bind checks each child under the root in order and
 * builds the binding only when all four are present; otherwise it reports the first absent id.
 * getRoot returns the RelativeLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kr.pelvara.common.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat adLayout;

  @NonNull
  public final FloatingActionButton fabBulkMessage;

  @NonNull
  public final RecyclerView listViewMessage;

  @NonNull
  public final TextView textViewEmpty;

  /**
   * Private; bind creates the binding only after every lookup succeeds, so each public field is
   * non-null.
   */
  private ActivityMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat adLayout, @NonNull FloatingActionButton fabBulkMessage,
      @NonNull RecyclerView listViewMessage, @NonNull TextView textViewEmpty) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.fabBulkMessage = fabBulkMessage;
    this.listViewMessage = listViewMessage;
    this.textViewEmpty = textViewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so root is the inflated layout root. attachToParent
    // alone controls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is updated before every search so that a break reports the lookup that failed.
      id = R.id.adLayout;
      LinearLayoutCompat adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.fabBulkMessage;
      FloatingActionButton fabBulkMessage = ViewBindings.findChildViewById(rootView, id);
      if (fabBulkMessage == null) {
        break missingId;
      }

      id = R.id.listViewMessage;
      RecyclerView listViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (listViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewEmpty;
      TextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmpty == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws.
      return new ActivityMessageBinding((RelativeLayout) rootView, adLayout, fabBulkMessage,
          listViewMessage, textViewEmpty);
    }
    // Example: if adLayout exists but fabBulkMessage does not, the second lookup breaks.
    // listViewMessage and textViewEmpty are never searched, and the message names fabBulkMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
