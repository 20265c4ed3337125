/*
 * Binds the dialog_forward_to_setting layout, a RelativeLayout root with one Button and two
 * TextViews. inflate creates the view tree and passes it to bind, which looks up buttonSetting,
 * textViewForwardToSettingDesc and textViewPermissionList in that order. Either all three are
 * wrapped in a new binding, or a NullPointerException names the first one absent.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class DialogForwardToSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Button of the dialog; click handling is attached by whoever holds the binding.
   */
  @NonNull
  public final Button buttonSetting;

  @NonNull
  public final TextView textViewForwardToSettingDesc;

  /**
   * Plain TextView; the binding fills in no text, and callers set its contents.
   */
  @NonNull
  public final TextView textViewPermissionList;

  private DialogForwardToSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonSetting, @NonNull TextView textViewForwardToSettingDesc,
      @NonNull TextView textViewPermissionList) {
    this.rootView = rootView;
    this.buttonSetting = buttonSetting;
    this.textViewForwardToSettingDesc = textViewForwardToSettingDesc;
    this.textViewPermissionList = textViewPermissionList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForwardToSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForwardToSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. It is applied below with parent.addView, so
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_forward_to_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForwardToSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of checks decides the message. If both TextViews are missing, the second check
    // exits first, so the message names textViewForwardToSettingDesc, not textViewPermissionList.
    missingId: {
      id = R.id.buttonSetting;
      Button buttonSetting = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetting == null) {
        break missingId;
      }

      id = R.id.textViewForwardToSettingDesc;
      TextView textViewForwardToSettingDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewForwardToSettingDesc == null) {
        break missingId;
      }

      id = R.id.textViewPermissionList;
      TextView textViewPermissionList = ViewBindings.findChildViewById(rootView, id);
      if (textViewPermissionList == null) {
        break missingId;
      }

      return new DialogForwardToSettingBinding((RelativeLayout) rootView, buttonSetting,
          textViewForwardToSettingDesc, textViewPermissionList);
    }
    // Looks up the resource name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
