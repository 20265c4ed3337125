/*
 * Binds its layout, a RoundableLayout root with cancel and confirm buttons, a LinearLayout named
 * layoutCurrentPoint and three text views, into one object. inflate builds the view tree and
 * passes the root to bind; bind resolves six children by id and either returns an instance holding
 * all of them or throws with the name of the first one it could not find. The binding keeps no
 * other state, and its fields never change after construction.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tistory.zladnrms.roundablelayout.RoundableLayout;

import kr.pelvara.common.R;

/**
 * Only bind can construct this type, so every instance has all six views.
 */
public final class DialogTwilioVoicetalkDescriptionBinding implements ViewBinding {
  @NonNull
  private final RoundableLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final LinearLayout layoutCurrentPoint;

  @NonNull
  public final TextView textViewCurrentPoint;

  @NonNull
  public final TextView textViewPointInsufficient;

  @NonNull
  public final TextView textViewVoiceTalkDialogDescription;

  private DialogTwilioVoicetalkDescriptionBinding(@NonNull RoundableLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonConfirm,
      @NonNull LinearLayout layoutCurrentPoint, @NonNull TextView textViewCurrentPoint,
      @NonNull TextView textViewPointInsufficient,
      @NonNull TextView textViewVoiceTalkDialogDescription) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.layoutCurrentPoint = layoutCurrentPoint;
    this.textViewCurrentPoint = textViewCurrentPoint;
    this.textViewPointInsufficient = textViewPointInsufficient;
    this.textViewVoiceTalkDialogDescription = textViewVoiceTalkDialogDescription;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwilioVoicetalkDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching; the returned root has no parent until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwilioVoicetalkDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself; parent only
    // helps it build layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_twilio_voicetalk_description, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwilioVoicetalkDescriptionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.layoutCurrentPoint;
      LinearLayout layoutCurrentPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentPoint == null) {
        break missingId;
      }

      id = R.id.textViewCurrentPoint;
      TextView textViewCurrentPoint = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentPoint == null) {
        break missingId;
      }

      id = R.id.textViewPointInsufficient;
      TextView textViewPointInsufficient = ViewBindings.findChildViewById(rootView, id);
      if (textViewPointInsufficient == null) {
        break missingId;
      }

      id = R.id.textViewVoiceTalkDialogDescription;
      TextView textViewVoiceTalkDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewVoiceTalkDialogDescription == null) {
        break missingId;
      }

      // The cast is reached after the six checks pass and needs rootView to be a RoundableLayout.
      return new DialogTwilioVoicetalkDescriptionBinding((RoundableLayout) rootView, buttonCancel,
          buttonConfirm, layoutCurrentPoint, textViewCurrentPoint, textViewPointInsufficient,
          textViewVoiceTalkDialogDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
