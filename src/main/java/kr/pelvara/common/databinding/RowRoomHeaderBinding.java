/*
 * Binds the row_room_header layout, whose LinearLayoutCompat root is exposed both through getRoot
 * and as layoutSector, together with the textViewSector text view inside it. inflate inflates the
 * layout and calls bind, and bind throws if the text view is absent.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class RowRoomHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutSector;

  @NonNull
  public final AppCompatTextView textViewSector;

  private RowRoomHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutSector, @NonNull AppCompatTextView textViewSector) {
    this.rootView = rootView;
    this.layoutSector = layoutSector;
    this.textViewSector = textViewSector;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView attaches the row when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_room_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoomHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutSector is the root itself, so it needs no lookup. The cast throws ClassCastException
      // if the root is not a LinearLayoutCompat, and this happens before textViewSector is
      // checked.
      LinearLayoutCompat layoutSector = (LinearLayoutCompat) rootView;

      id = R.id.textViewSector;
      AppCompatTextView textViewSector = ViewBindings.findChildViewById(rootView, id);
      if (textViewSector == null) {
        break missingId;
      }

      return new RowRoomHeaderBinding((LinearLayoutCompat) rootView, layoutSector, textViewSector);
    }
    // Only textViewSector can break out of the block, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
