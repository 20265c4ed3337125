/*
 * Gives typed access to the dialog_warning layout, a RelativeLayout root holding an
 * AppCompatButton and a TextView named textViewEula. inflate creates the tree and passes it to
 * bind, which returns an instance only when both children are found and otherwise throws a
 * NullPointerException with the missing id's name.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class DialogWarningBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final TextView textViewEula;

  private DialogWarningBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonConfirm, @NonNull TextView textViewEula) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.textViewEula = textViewEula;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only sets up the root's layout params; attaching waits for the following
    // addView so bind still gets the layout root.
    View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.buttonConfirm;
      AppCompatButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.textViewEula;
      TextView textViewEula = ViewBindings.findChildViewById(rootView, id);
      if (textViewEula == null) {
        break missingId;
      }

      return new DialogWarningBinding((RelativeLayout) rootView, buttonConfirm, textViewEula);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
