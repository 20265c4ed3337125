/*
 * Binds the dialog_menu_list layout, a RoundableLayout root around one RecyclerView. inflate
 * builds the tree and passes it to bind, which finds the RecyclerView by ID and throws a
 * NullPointerException naming that ID when it is absent.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tistory.zladnrms.roundablelayout.RoundableLayout;

import kr.pelvara.common.R;

public final class DialogMenuListBinding implements ViewBinding {
  @NonNull
  private final RoundableLayout rootView;

  /**
   * The binding neither sets a layout manager nor an adapter on this RecyclerView; callers provide
   * both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogMenuListBinding(@NonNull RoundableLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the explicit addView below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuListBinding bind(@NonNull View rootView) {
    // A single required child is checked inline and throws at once if it is missing.
    int id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a RoundableLayout.
    return new DialogMenuListBinding((RoundableLayout) rootView, recyclerView);
  }
}
