/*
 * Gives typed access to the three views of the dialog_profile_warning layout: a confirm button, an
 * agreement checkbox and a text view. Both inflate overloads lead into bind, which looks up each
 * id and throws on the first one it cannot find, so any instance holds all three views.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class DialogProfileWarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final AppCompatCheckBox checkBoxAgree;

  @NonNull
  public final AppCompatTextView textViewEula;

  /**
   * Private; it is reached only from bind, after all three lookups have returned non-null views.
   */
  private DialogProfileWarningBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonConfirm, @NonNull AppCompatCheckBox checkBoxAgree,
      @NonNull AppCompatTextView textViewEula) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.checkBoxAgree = checkBoxAgree;
    this.textViewEula = textViewEula;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent only on request, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static DialogProfileWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_profile_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileWarningBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    // The order here is buttonConfirm, checkBoxAgree, textViewEula, and the first absent view is
    // the one reported. A layout lacking both the checkbox and the text view yields a message
    // naming checkBoxAgree.
    missingId: {
      id = R.id.buttonConfirm;
      AppCompatButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.checkBoxAgree;
      AppCompatCheckBox checkBoxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAgree == null) {
        break missingId;
      }

      id = R.id.textViewEula;
      AppCompatTextView textViewEula = ViewBindings.findChildViewById(rootView, id);
      if (textViewEula == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new DialogProfileWarningBinding((RelativeLayout) rootView, buttonConfirm, checkBoxAgree,
          textViewEula);
    }
    // Converts the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
