/*
 * Wraps an inflated dialog_strategy view tree in one object holding typed references to two
 * MaterialButtonToggleGroups, four MaterialButtons and an AppCompatButton under a RoundableLayout
 * root. Callers either call inflate, which creates the tree and passes its root to bind, or call
 * bind on a root they already hold. bind looks up each child by id in a fixed order and builds an
 * instance only when all seven are found, so no binding exists with a missing view.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

import kr.pelvara.common.R;

/**
 * Instances come only from bind, since the constructor is private, so the NonNull fields always
 * hold views that were found.
 */
public final class DialogStrategyBinding implements ViewBinding {
  @NonNull
  private final RoundableLayout rootView;

  @NonNull
  public final MaterialButton buttonAnyCountry;

  @NonNull
  public final MaterialButton buttonEqualCounty;

  @NonNull
  public final MaterialButton buttonFemale;

  @NonNull
  public final MaterialButton buttonMale;

  @NonNull
  public final AppCompatButton buttonSetting;

  @NonNull
  public final MaterialButtonToggleGroup segmentedGroupCountry;

  @NonNull
  public final MaterialButtonToggleGroup segmentedGroupGender;

  private DialogStrategyBinding(@NonNull RoundableLayout rootView,
      @NonNull MaterialButton buttonAnyCountry, @NonNull MaterialButton buttonEqualCounty,
      @NonNull MaterialButton buttonFemale, @NonNull MaterialButton buttonMale,
      @NonNull AppCompatButton buttonSetting,
      @NonNull MaterialButtonToggleGroup segmentedGroupCountry,
      @NonNull MaterialButtonToggleGroup segmentedGroupGender) {
    this.rootView = rootView;
    this.buttonAnyCountry = buttonAnyCountry;
    this.buttonEqualCounty = buttonEqualCounty;
    this.buttonFemale = buttonFemale;
    this.buttonMale = buttonMale;
    this.buttonSetting = buttonSetting;
    this.segmentedGroupCountry = segmentedGroupCountry;
    this.segmentedGroupGender = segmentedGroupGender;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params that fit it; attachToRoot
    // stays false so the call returns the layout's own root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_strategy, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStrategyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.buttonAnyCountry;
      MaterialButton buttonAnyCountry = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnyCountry == null) {
        break missingId;
      }

      id = R.id.buttonEqualCounty;
      MaterialButton buttonEqualCounty = ViewBindings.findChildViewById(rootView, id);
      if (buttonEqualCounty == null) {
        break missingId;
      }

      id = R.id.buttonFemale;
      MaterialButton buttonFemale = ViewBindings.findChildViewById(rootView, id);
      if (buttonFemale == null) {
        break missingId;
      }

      id = R.id.buttonMale;
      MaterialButton buttonMale = ViewBindings.findChildViewById(rootView, id);
      if (buttonMale == null) {
        break missingId;
      }

      id = R.id.buttonSetting;
      AppCompatButton buttonSetting = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetting == null) {
        break missingId;
      }

      id = R.id.segmentedGroupCountry;
      MaterialButtonToggleGroup segmentedGroupCountry = ViewBindings.findChildViewById(rootView, id);
      if (segmentedGroupCountry == null) {
        break missingId;
      }

      id = R.id.segmentedGroupGender;
      MaterialButtonToggleGroup segmentedGroupGender = ViewBindings.findChildViewById(rootView, id);
      if (segmentedGroupGender == null) {
        break missingId;
      }

      // rootView must be a RoundableLayout for this cast, which runs only after all seven lookups
      // succeed.
      return new DialogStrategyBinding((RoundableLayout) rootView, buttonAnyCountry,
          buttonEqualCounty, buttonFemale, buttonMale, buttonSetting, segmentedGroupCountry,
          segmentedGroupGender);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
