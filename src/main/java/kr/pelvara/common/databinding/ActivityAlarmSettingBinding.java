/*
 * Binds the activity_alarm_setting layout to typed final fields covering its buttons, the message
 * and notice alarm toggles, the start and end time rows with their texts, a pause row, a
 * TickerView and a progress bar. The inflate overloads create the view tree and hand it to bind.
 * bind resolves all fifteen child views in one pass and returns an instance only if every one
 * exists, otherwise it throws with the missing view's resource name.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.robinhood.ticker.TickerView;

import kr.pelvara.common.R;

/**
 * Holds the root and fifteen views resolved by id; instances come only from bind, since the
 * constructor is private.
 */
public final class ActivityAlarmSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final AppCompatButton buttonReset;

  @NonNull
  public final SwitchMaterial checkedTextViewUseMessageAlarm;

  @NonNull
  public final SwitchMaterial checkedTextViewUseNoticeAlarm;

  @NonNull
  public final LinearLayoutCompat layoutAlarmEndTime;

  @NonNull
  public final RelativeLayout layoutAlarmPause;

  @NonNull
  public final LinearLayoutCompat layoutAlarmStartTime;

  @NonNull
  public final RelativeLayout layoutMessageAlarm;

  @NonNull
  public final RelativeLayout layoutNoticeAlarm;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final AppCompatTextView textViewEndTime;

  @NonNull
  public final AppCompatTextView textViewEndTimeTitle;

  @NonNull
  public final AppCompatTextView textViewStartTime;

  @NonNull
  public final AppCompatTextView textViewStartTimeTitle;

  /**
   * The layout element with this id must be a TickerView; a different widget type makes the
   * assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final TickerView textViewUntilPauseAt;

  /**
   * Stores the already resolved views and does no checks of its own, relying on bind to have
   * rejected nulls.
   */
  private ActivityAlarmSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonConfirm, @NonNull AppCompatButton buttonReset,
      @NonNull SwitchMaterial checkedTextViewUseMessageAlarm,
      @NonNull SwitchMaterial checkedTextViewUseNoticeAlarm,
      @NonNull LinearLayoutCompat layoutAlarmEndTime, @NonNull RelativeLayout layoutAlarmPause,
      @NonNull LinearLayoutCompat layoutAlarmStartTime,
      @NonNull RelativeLayout layoutMessageAlarm, @NonNull RelativeLayout layoutNoticeAlarm,
      @NonNull LinearProgressIndicator progressBar, @NonNull AppCompatTextView textViewEndTime,
      @NonNull AppCompatTextView textViewEndTimeTitle,
      @NonNull AppCompatTextView textViewStartTime,
      @NonNull AppCompatTextView textViewStartTimeTitle,
      @NonNull TickerView textViewUntilPauseAt) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.buttonReset = buttonReset;
    this.checkedTextViewUseMessageAlarm = checkedTextViewUseMessageAlarm;
    this.checkedTextViewUseNoticeAlarm = checkedTextViewUseNoticeAlarm;
    this.layoutAlarmEndTime = layoutAlarmEndTime;
    this.layoutAlarmPause = layoutAlarmPause;
    this.layoutAlarmStartTime = layoutAlarmStartTime;
    this.layoutMessageAlarm = layoutMessageAlarm;
    this.layoutNoticeAlarm = layoutNoticeAlarm;
    this.progressBar = progressBar;
    this.textViewEndTime = textViewEndTime;
    this.textViewEndTimeTitle = textViewEndTimeTitle;
    this.textViewStartTime = textViewStartTime;
    this.textViewStartTimeTitle = textViewStartTimeTitle;
    this.textViewUntilPauseAt = textViewUntilPauseAt;
  }

  /**
   * Returns the RelativeLayout that bind received as rootView, which is the same view inflate
   * created.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater with attachToRoot false so the root gets the parent's layout
   * params, then adds it manually if requested; a null parent with attachToParent true throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alarm_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the fifteen ids one after another in field order; id always holds the one being
   * checked, so when a lookup returns null the break leaves it pointing at the missing view and no
   * later lookups run.
   */
  @NonNull
  public static ActivityAlarmSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup share the single error path after it instead of
    // repeating the throw fifteen times; falling out of the block is only possible through a
    // break.
    missingId: {
      id = R.id.buttonConfirm;
      AppCompatButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.buttonReset;
      AppCompatButton buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.checkedTextViewUseMessageAlarm;
      SwitchMaterial checkedTextViewUseMessageAlarm = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextViewUseMessageAlarm == null) {
        break missingId;
      }

      id = R.id.checkedTextViewUseNoticeAlarm;
      SwitchMaterial checkedTextViewUseNoticeAlarm = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextViewUseNoticeAlarm == null) {
        break missingId;
      }

      id = R.id.layoutAlarmEndTime;
      LinearLayoutCompat layoutAlarmEndTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlarmEndTime == null) {
        break missingId;
      }

      id = R.id.layoutAlarmPause;
      RelativeLayout layoutAlarmPause = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlarmPause == null) {
        break missingId;
      }

      id = R.id.layoutAlarmStartTime;
      LinearLayoutCompat layoutAlarmStartTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlarmStartTime == null) {
        break missingId;
      }

      id = R.id.layoutMessageAlarm;
      RelativeLayout layoutMessageAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageAlarm == null) {
        break missingId;
      }

      id = R.id.layoutNoticeAlarm;
      RelativeLayout layoutNoticeAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoticeAlarm == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewEndTime;
      AppCompatTextView textViewEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndTime == null) {
        break missingId;
      }

      id = R.id.textViewEndTimeTitle;
      AppCompatTextView textViewEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.textViewStartTime;
      AppCompatTextView textViewStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartTime == null) {
        break missingId;
      }

      id = R.id.textViewStartTimeTitle;
      AppCompatTextView textViewStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartTimeTitle == null) {
        break missingId;
      }

      id = R.id.textViewUntilPauseAt;
      TickerView textViewUntilPauseAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewUntilPauseAt == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires rootView to be a
      // RelativeLayout.
      return new ActivityAlarmSettingBinding((RelativeLayout) rootView, buttonConfirm, buttonReset,
          checkedTextViewUseMessageAlarm, checkedTextViewUseNoticeAlarm, layoutAlarmEndTime,
          layoutAlarmPause, layoutAlarmStartTime, layoutMessageAlarm, layoutNoticeAlarm,
          progressBar, textViewEndTime, textViewEndTimeTitle, textViewStartTime,
          textViewStartTimeTitle, textViewUntilPauseAt);
    }
    // Turns the numeric id into its full resource name, so a missing buttonReset, for instance,
    // yields a message ending in id/buttonReset rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
