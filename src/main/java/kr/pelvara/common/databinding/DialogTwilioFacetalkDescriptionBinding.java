/*
 * Holds typed references to the views of its layout: cancel and confirm buttons, two Switch
 * controls named for audio and video, a LinearLayout named layoutCurrentPoint and three text
 * views, all under a RoundableLayout root. inflate creates the tree from that layout and hands its
 * root to bind, and bind also works on a root the caller already holds. bind checks the eight
 * children one at a time and either returns a fully filled binding or throws, naming the first
 * child it could not find.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tistory.zladnrms.roundablelayout.RoundableLayout;

import kr.pelvara.common.R;

/**
 * The private constructor leaves bind as the only way to get an instance.
 */
public final class DialogTwilioFacetalkDescriptionBinding implements ViewBinding {
  @NonNull
  private final RoundableLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final LinearLayout layoutCurrentPoint;

  /**
   * The two switches are plain android.widget.Switch views; this class only holds them and never
   * reads or sets their checked state.
   */
  @NonNull
  public final Switch switchAudio;

  @NonNull
  public final Switch switchVideo;

  @NonNull
  public final TextView textViewCurrentPoint;

  @NonNull
  public final TextView textViewFaceTalkDialogDescription;

  @NonNull
  public final TextView textViewPointInsufficient;

  private DialogTwilioFacetalkDescriptionBinding(@NonNull RoundableLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonConfirm,
      @NonNull LinearLayout layoutCurrentPoint, @NonNull Switch switchAudio,
      @NonNull Switch switchVideo, @NonNull TextView textViewCurrentPoint,
      @NonNull TextView textViewFaceTalkDialogDescription,
      @NonNull TextView textViewPointInsufficient) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.layoutCurrentPoint = layoutCurrentPoint;
    this.switchAudio = switchAudio;
    this.switchVideo = switchVideo;
    this.textViewCurrentPoint = textViewCurrentPoint;
    this.textViewFaceTalkDialogDescription = textViewFaceTalkDialogDescription;
    this.textViewPointInsufficient = textViewPointInsufficient;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwilioFacetalkDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is created unattached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwilioFacetalkDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's root, which bind
    // requires; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_twilio_facetalk_description, parent, false);
    // With attachToParent true the parent must be non-null, because it receives addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwilioFacetalkDescriptionBinding bind(@NonNull View rootView) {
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

      id = R.id.switchAudio;
      Switch switchAudio = ViewBindings.findChildViewById(rootView, id);
      if (switchAudio == null) {
        break missingId;
      }

      id = R.id.switchVideo;
      Switch switchVideo = ViewBindings.findChildViewById(rootView, id);
      if (switchVideo == null) {
        break missingId;
      }

      id = R.id.textViewCurrentPoint;
      TextView textViewCurrentPoint = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentPoint == null) {
        break missingId;
      }

      id = R.id.textViewFaceTalkDialogDescription;
      TextView textViewFaceTalkDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaceTalkDialogDescription == null) {
        break missingId;
      }

      id = R.id.textViewPointInsufficient;
      TextView textViewPointInsufficient = ViewBindings.findChildViewById(rootView, id);
      if (textViewPointInsufficient == null) {
        break missingId;
      }

      // All eight lookups succeeded here; the RoundableLayout cast then fails only if rootView is
      // of another type.
      return new DialogTwilioFacetalkDescriptionBinding((RoundableLayout) rootView, buttonCancel,
          buttonConfirm, layoutCurrentPoint, switchAudio, switchVideo, textViewCurrentPoint,
          textViewFaceTalkDialogDescription, textViewPointInsufficient);
    }
    // getResourceName gives the package:type/entry form of the id for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
