/*
 * Binds the dialog_list layout: a RoundableLayout root holding a ListView and two TextViews for a
 * title and a subtitle. The inflate overloads build the view tree and delegate to bind. bind finds
 * listView, textViewListDialogSubTitle and textViewListDialogTitle in that order and returns a
 * binding only if all three exist; otherwise it throws a NullPointerException with the first
 * missing ID's name.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tistory.zladnrms.roundablelayout.RoundableLayout;

import kr.pelvara.common.R;

public final class DialogListBinding implements ViewBinding {
  @NonNull
  private final RoundableLayout rootView;

  /**
   * Classic ListView, not a RecyclerView; the binding sets no adapter, so callers must supply one.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView textViewListDialogSubTitle;

  @NonNull
  public final TextView textViewListDialogTitle;

  private DialogListBinding(@NonNull RoundableLayout rootView, @NonNull ListView listView,
      @NonNull TextView textViewListDialogSubTitle, @NonNull TextView textViewListDialogTitle) {
    this.rootView = rootView;
    this.listView = listView;
    this.textViewListDialogSubTitle = textViewListDialogSubTitle;
    this.textViewListDialogTitle = textViewListDialogTitle;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent.addView below does, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The subtitle is checked before the title, so if both are missing, the message names
    // textViewListDialogSubTitle.
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.textViewListDialogSubTitle;
      TextView textViewListDialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewListDialogSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewListDialogTitle;
      TextView textViewListDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewListDialogTitle == null) {
        break missingId;
      }

      // The cast to RoundableLayout must match the layout's root type, or it throws
      // ClassCastException.
      return new DialogListBinding((RoundableLayout) rootView, listView,
          textViewListDialogSubTitle, textViewListDialogTitle);
    }
    // Resolves the missing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
