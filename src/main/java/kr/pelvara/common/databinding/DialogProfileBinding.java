/*
 * Gives callers typed references to the nineteen named views of the dialog_profile layout, so they
 * do not look each one up themselves. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor. bind resolves every view id in a fixed order and throws if
 * any is absent, so an instance exists only when all views were found. Callers read the public
 * fields, and getRoot returns the tree's top RelativeLayout.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.pelvara.common.R;

/**
 * Every reference is set once by the constructor and never reassigned, so the binding stays tied
 * to the view tree it was built from.
 */
public final class DialogProfileBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout, so a root of another class fails with
   * ClassCastException before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null because bind returns only after every lookup has succeeded,
   * so callers need not null-check them.
   */
  @NonNull
  public final LinearLayoutCompat adView;

  @NonNull
  public final AppCompatTextView buttonAddRoom;

  @NonNull
  public final AppCompatTextView buttonBan;

  @NonNull
  public final AppCompatTextView buttonGiftPoint;

  @NonNull
  public final AppCompatTextView buttonMessage;

  @NonNull
  public final AppCompatButton buttonPermission;

  @NonNull
  public final AppCompatButton buttonPremium;

  @NonNull
  public final AppCompatTextView buttonReport;

  @NonNull
  public final AppCompatImageView imageViewFavorite;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final LinearLayoutCompat layoutButtons;

  @NonNull
  public final RelativeLayout layoutNeedPermission;

  @NonNull
  public final RelativeLayout layoutNeedPremium;

  /**
   * The MapView is handed out as found, and the binding forwards none of its lifecycle calls such
   * as onCreate and onResume. Whoever owns this binding has to make those calls for the map to
   * render.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final AppCompatTextView textViewCountry;

  @NonNull
  public final AppCompatTextView textViewDistance;

  @NonNull
  public final AppCompatTextView textViewNickname;

  @NonNull
  public final AppCompatTextView textViewUserDescription;

  /**
   * Private, so bind is its only caller; it stores the references unchecked and relies on bind
   * having rejected nulls.
   */
  private DialogProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat adView, @NonNull AppCompatTextView buttonAddRoom,
      @NonNull AppCompatTextView buttonBan, @NonNull AppCompatTextView buttonGiftPoint,
      @NonNull AppCompatTextView buttonMessage, @NonNull AppCompatButton buttonPermission,
      @NonNull AppCompatButton buttonPremium, @NonNull AppCompatTextView buttonReport,
      @NonNull AppCompatImageView imageViewFavorite, @NonNull CircleImageView imageViewProfile,
      @NonNull LinearLayoutCompat layoutButtons, @NonNull RelativeLayout layoutNeedPermission,
      @NonNull RelativeLayout layoutNeedPremium, @NonNull MapView map,
      @NonNull LinearProgressIndicator progressBar, @NonNull AppCompatTextView textViewCountry,
      @NonNull AppCompatTextView textViewDistance, @NonNull AppCompatTextView textViewNickname,
      @NonNull AppCompatTextView textViewUserDescription) {
    this.rootView = rootView;
    this.adView = adView;
    this.buttonAddRoom = buttonAddRoom;
    this.buttonBan = buttonBan;
    this.buttonGiftPoint = buttonGiftPoint;
    this.buttonMessage = buttonMessage;
    this.buttonPermission = buttonPermission;
    this.buttonPremium = buttonPremium;
    this.buttonReport = buttonReport;
    this.imageViewFavorite = imageViewFavorite;
    this.imageViewProfile = imageViewProfile;
    this.layoutButtons = layoutButtons;
    this.layoutNeedPermission = layoutNeedPermission;
    this.layoutNeedPremium = layoutNeedPremium;
    this.map = map;
    this.progressBar = progressBar;
    this.textViewCountry = textViewCountry;
    this.textViewDistance = textViewDistance;
    this.textViewNickname = textViewNickname;
    this.textViewUserDescription = textViewUserDescription;
  }

  /**
   * Returns the same instance each time, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build layout params from the root tag's
   * layout_ attributes, so those params stay unset until the view is added somewhere.
   */
  @NonNull
  public static DialogProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and uses parent only to produce matching layout
   * params, then adds the view itself when asked. This keeps root as the inflated layout rather
   * than the parent, which is the view bind needs. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static DialogProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    // id is declared outside the labelled block so that the value it was last given survives the
    // break.
    missingId: {
      // Lookups run in a fixed order, and when several views are absent only the first is
      // reported. With both buttonBan and map missing, the block is left at buttonBan and the
      // message names it.
      id = R.id.adView;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. The result type is inferred from the variable, so a view with this id but an
      // incompatible class throws ClassCastException here instead of yielding null.
      LinearLayoutCompat adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.buttonAddRoom;
      AppCompatTextView buttonAddRoom = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddRoom == null) {
        break missingId;
      }

      id = R.id.buttonBan;
      AppCompatTextView buttonBan = ViewBindings.findChildViewById(rootView, id);
      if (buttonBan == null) {
        break missingId;
      }

      id = R.id.buttonGiftPoint;
      AppCompatTextView buttonGiftPoint = ViewBindings.findChildViewById(rootView, id);
      if (buttonGiftPoint == null) {
        break missingId;
      }

      id = R.id.buttonMessage;
      AppCompatTextView buttonMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonMessage == null) {
        break missingId;
      }

      id = R.id.buttonPermission;
      AppCompatButton buttonPermission = ViewBindings.findChildViewById(rootView, id);
      if (buttonPermission == null) {
        break missingId;
      }

      id = R.id.buttonPremium;
      AppCompatButton buttonPremium = ViewBindings.findChildViewById(rootView, id);
      if (buttonPremium == null) {
        break missingId;
      }

      id = R.id.buttonReport;
      AppCompatTextView buttonReport = ViewBindings.findChildViewById(rootView, id);
      if (buttonReport == null) {
        break missingId;
      }

      id = R.id.imageViewFavorite;
      AppCompatImageView imageViewFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFavorite == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayoutCompat layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutNeedPermission;
      RelativeLayout layoutNeedPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutNeedPermission == null) {
        break missingId;
      }

      id = R.id.layoutNeedPremium;
      RelativeLayout layoutNeedPremium = ViewBindings.findChildViewById(rootView, id);
      if (layoutNeedPremium == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewCountry;
      AppCompatTextView textViewCountry = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountry == null) {
        break missingId;
      }

      id = R.id.textViewDistance;
      AppCompatTextView textViewDistance = ViewBindings.findChildViewById(rootView, id);
      if (textViewDistance == null) {
        break missingId;
      }

      id = R.id.textViewNickname;
      AppCompatTextView textViewNickname = ViewBindings.findChildViewById(rootView, id);
      if (textViewNickname == null) {
        break missingId;
      }

      id = R.id.textViewUserDescription;
      AppCompatTextView textViewUserDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserDescription == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have succeeded.
      return new DialogProfileBinding((RelativeLayout) rootView, adView, buttonAddRoom, buttonBan,
          buttonGiftPoint, buttonMessage, buttonPermission, buttonPremium, buttonReport,
          imageViewFavorite, imageViewProfile, layoutButtons, layoutNeedPermission,
          layoutNeedPremium, map, progressBar, textViewCountry, textViewDistance, textViewNickname,
          textViewUserDescription);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
