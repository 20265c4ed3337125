/*
 * Gives typed access to the six required views of the activity_find_other_user layout. These are
 * two LinearLayoutCompat containers, a nickname edit text, a floating action button, a
 * RecyclerView and a description text view. inflate builds the layout and bind resolves each child
 * under the root in declaration order. A binding is returned only when every lookup succeeds;
 * otherwise the first absent id is reported. Fields are final and public, so callers read views
 * straight off the binding after inflate or bind.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kr.pelvara.common.R;

public final class ActivityFindOtherUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * adLayout and layoutSearch share the type LinearLayoutCompat but come from distinct ids, so
   * each field is tied to its own view only by the id used in bind.
   */
  @NonNull
  public final LinearLayoutCompat adLayout;

  @NonNull
  public final AppCompatEditText editTextNickname;

  @NonNull
  public final FloatingActionButton fabBulkMessage;

  @NonNull
  public final LinearLayoutCompat layoutSearch;

  @NonNull
  public final RecyclerView listViewOtherUser;

  @NonNull
  public final AppCompatTextView textViewSearchDesc;

  /**
   * Private; bind is the only caller and passes the views in this exact parameter order.
   */
  private ActivityFindOtherUserBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat adLayout, @NonNull AppCompatEditText editTextNickname,
      @NonNull FloatingActionButton fabBulkMessage, @NonNull LinearLayoutCompat layoutSearch,
      @NonNull RecyclerView listViewOtherUser, @NonNull AppCompatTextView textViewSearchDesc) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.editTextNickname = editTextNickname;
    this.fabBulkMessage = fabBulkMessage;
    this.layoutSearch = layoutSearch;
    this.listViewOtherUser = listViewOtherUser;
    this.textViewSearchDesc = textViewSearchDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindOtherUserBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches the view, so the caller has to add getRoot to a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindOtherUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root itself. attachToParent
    // then decides whether addView runs, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_find_other_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindOtherUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when a break happens id names exactly the
      // view that failed.
      id = R.id.adLayout;
      LinearLayoutCompat adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.editTextNickname;
      AppCompatEditText editTextNickname = ViewBindings.findChildViewById(rootView, id);
      if (editTextNickname == null) {
        break missingId;
      }

      id = R.id.fabBulkMessage;
      FloatingActionButton fabBulkMessage = ViewBindings.findChildViewById(rootView, id);
      if (fabBulkMessage == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayoutCompat layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.listViewOtherUser;
      RecyclerView listViewOtherUser = ViewBindings.findChildViewById(rootView, id);
      if (listViewOtherUser == null) {
        break missingId;
      }

      id = R.id.textViewSearchDesc;
      AppCompatTextView textViewSearchDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchDesc == null) {
        break missingId;
      }

      // A layout whose root is not a RelativeLayout makes this cast throw.
      return new ActivityFindOtherUserBinding((RelativeLayout) rootView, adLayout, editTextNickname,
          fabBulkMessage, layoutSearch, listViewOtherUser, textViewSearchDesc);
    }
    // Example: with adLayout present and editTextNickname absent, the block exits at the second
    // lookup. The four later views are never searched, and the error names editTextNickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
