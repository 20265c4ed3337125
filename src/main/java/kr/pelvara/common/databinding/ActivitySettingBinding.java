/*
 * Holds typed references to the views of the activity_setting layout, so callers use fields
 * instead of repeated id lookups. inflate builds the view tree from R.layout.activity_setting,
 * optionally adds it to a parent, and hands the root to bind. bind looks up every required child
 * by id in a fixed order and passes them to the private constructor only when all are found. A
 * single missing child stops the lookup and raises a NullPointerException naming that id, so a
 * returned instance never has a null field. The instance does not change after construction, and
 * getRoot exposes the NestedScrollView that the whole tree hangs from.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kr.pelvara.common.R;
import kr.pelvara.common.ad.nativead.template.TemplateView;

/**
 * Implements ViewBinding, whose getRoot contract lets shared code treat this object like any other
 * binding; every view field is public final and set once by the constructor.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private, so callers reach it only through getRoot, which
   * narrows the return type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Seven switch views follow; each is whichever view bind found for the matching R.id entry, so
   * its checked state lives in the view, not in this object.
   */
  @NonNull
  public final SwitchMaterial checkedTextViewAcceptRoom;

  @NonNull
  public final SwitchMaterial checkedTextViewAllowSearch;

  @NonNull
  public final SwitchMaterial checkedTextViewDarkMode;

  @NonNull
  public final SwitchMaterial checkedTextViewDoNotAskGender;

  @NonNull
  public final SwitchMaterial checkedTextViewDoNotVibrate;

  @NonNull
  public final SwitchMaterial checkedTextViewEncryptedChat;

  @NonNull
  public final SwitchMaterial checkedTextViewSendEnterKey;

  /**
   * Declared as plain View, so the layout may use any view class for these two ids without
   * breaking the assignment in bind.
   */
  @NonNull
  public final View dividerEula;

  @NonNull
  public final View dividerPrivacy;

  /**
   * The row and container fields below mix LinearLayoutCompat, RelativeLayout and
   * AppCompatTextView; each declared type must match the element the layout gives that id, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat layoutAdTest;

  @NonNull
  public final AppCompatTextView layoutAlarmSetting;

  @NonNull
  public final RelativeLayout layoutAllowAcceptRoom;

  @NonNull
  public final RelativeLayout layoutAllowDarkMode;

  @NonNull
  public final RelativeLayout layoutAllowSearch;

  @NonNull
  public final AppCompatTextView layoutAvatar;

  @NonNull
  public final LinearLayoutCompat layoutCardInfo;

  @NonNull
  public final RelativeLayout layoutDoNotVibrate;

  @NonNull
  public final LinearLayoutCompat layoutEncryptedChat;

  @NonNull
  public final RelativeLayout layoutGenderDoNotAsk;

  @NonNull
  public final LinearLayoutCompat layoutPremium;

  @NonNull
  public final RelativeLayout layoutSelectLanguage;

  @NonNull
  public final RelativeLayout layoutSendEnterKey;

  @NonNull
  public final RelativeLayout layoutUserCode;

  /**
   * Two TemplateView instances from the ad.nativead.template package; bind requires them exactly
   * like the platform views, so neither may be left out of the layout.
   */
  @NonNull
  public final TemplateView templateView1;

  @NonNull
  public final TemplateView templateView2;

  /**
   * Text views end the list; bind looks these up last, so a missing one is reported only after
   * every earlier id has been found.
   */
  @NonNull
  public final AppCompatTextView textViewAutomaticGreetingMessage;

  @NonNull
  public final AppCompatTextView textViewBlockFriend;

  @NonNull
  public final AppCompatTextView textViewDeleteAccount;

  @NonNull
  public final AppCompatTextView textViewEula;

  @NonNull
  public final AppCompatTextView textViewPremiumInfo;

  @NonNull
  public final AppCompatTextView textViewPrivacy;

  @NonNull
  public final AppCompatTextView textViewReportedUser;

  @NonNull
  public final AppCompatTextView textViewSelectLanguage;

  @NonNull
  public final AppCompatTextView textViewSelectedLanguage;

  @NonNull
  public final AppCompatTextView textViewUserCode;

  @NonNull
  public final AppCompatTextView textViewVersion;

  /**
   * Private, so bind is the only way to build an instance, and every argument has been checked for
   * null first; the parameter order must match the argument order in bind's return statement.
   */
  private ActivitySettingBinding(@NonNull NestedScrollView rootView,
      @NonNull SwitchMaterial checkedTextViewAcceptRoom,
      @NonNull SwitchMaterial checkedTextViewAllowSearch,
      @NonNull SwitchMaterial checkedTextViewDarkMode,
      @NonNull SwitchMaterial checkedTextViewDoNotAskGender,
      @NonNull SwitchMaterial checkedTextViewDoNotVibrate,
      @NonNull SwitchMaterial checkedTextViewEncryptedChat,
      @NonNull SwitchMaterial checkedTextViewSendEnterKey, @NonNull View dividerEula,
      @NonNull View dividerPrivacy, @NonNull LinearLayoutCompat layoutAdTest,
      @NonNull AppCompatTextView layoutAlarmSetting, @NonNull RelativeLayout layoutAllowAcceptRoom,
      @NonNull RelativeLayout layoutAllowDarkMode, @NonNull RelativeLayout layoutAllowSearch,
      @NonNull AppCompatTextView layoutAvatar, @NonNull LinearLayoutCompat layoutCardInfo,
      @NonNull RelativeLayout layoutDoNotVibrate,
      @NonNull LinearLayoutCompat layoutEncryptedChat,
      @NonNull RelativeLayout layoutGenderDoNotAsk, @NonNull LinearLayoutCompat layoutPremium,
      @NonNull RelativeLayout layoutSelectLanguage, @NonNull RelativeLayout layoutSendEnterKey,
      @NonNull RelativeLayout layoutUserCode, @NonNull TemplateView templateView1,
      @NonNull TemplateView templateView2,
      @NonNull AppCompatTextView textViewAutomaticGreetingMessage,
      @NonNull AppCompatTextView textViewBlockFriend,
      @NonNull AppCompatTextView textViewDeleteAccount, @NonNull AppCompatTextView textViewEula,
      @NonNull AppCompatTextView textViewPremiumInfo, @NonNull AppCompatTextView textViewPrivacy,
      @NonNull AppCompatTextView textViewReportedUser,
      @NonNull AppCompatTextView textViewSelectLanguage,
      @NonNull AppCompatTextView textViewSelectedLanguage,
      @NonNull AppCompatTextView textViewUserCode, @NonNull AppCompatTextView textViewVersion) {
    // Plain field copies with no further checks; the NonNull annotations are compile-time hints
    // and are not enforced at run time.
    this.rootView = rootView;
    this.checkedTextViewAcceptRoom = checkedTextViewAcceptRoom;
    this.checkedTextViewAllowSearch = checkedTextViewAllowSearch;
    this.checkedTextViewDarkMode = checkedTextViewDarkMode;
    this.checkedTextViewDoNotAskGender = checkedTextViewDoNotAskGender;
    this.checkedTextViewDoNotVibrate = checkedTextViewDoNotVibrate;
    this.checkedTextViewEncryptedChat = checkedTextViewEncryptedChat;
    this.checkedTextViewSendEnterKey = checkedTextViewSendEnterKey;
    this.dividerEula = dividerEula;
    this.dividerPrivacy = dividerPrivacy;
    this.layoutAdTest = layoutAdTest;
    this.layoutAlarmSetting = layoutAlarmSetting;
    this.layoutAllowAcceptRoom = layoutAllowAcceptRoom;
    this.layoutAllowDarkMode = layoutAllowDarkMode;
    this.layoutAllowSearch = layoutAllowSearch;
    this.layoutAvatar = layoutAvatar;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutDoNotVibrate = layoutDoNotVibrate;
    this.layoutEncryptedChat = layoutEncryptedChat;
    this.layoutGenderDoNotAsk = layoutGenderDoNotAsk;
    this.layoutPremium = layoutPremium;
    this.layoutSelectLanguage = layoutSelectLanguage;
    this.layoutSendEnterKey = layoutSendEnterKey;
    this.layoutUserCode = layoutUserCode;
    this.templateView1 = templateView1;
    this.templateView2 = templateView2;
    this.textViewAutomaticGreetingMessage = textViewAutomaticGreetingMessage;
    this.textViewBlockFriend = textViewBlockFriend;
    this.textViewDeleteAccount = textViewDeleteAccount;
    this.textViewEula = textViewEula;
    this.textViewPremiumInfo = textViewPremiumInfo;
    this.textViewPrivacy = textViewPrivacy;
    this.textViewReportedUser = textViewReportedUser;
    this.textViewSelectLanguage = textViewSelectLanguage;
    this.textViewSelectedLanguage = textViewSelectedLanguage;
    this.textViewUserCode = textViewUserCode;
    this.textViewVersion = textViewVersion;
  }

  /**
   * Returns the same scroll view passed to the constructor; hand this top of the tree, not any
   * field, to setContentView or to another parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: without a parent the root's layout attributes get no
   * LayoutParams from one, and nothing is attached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching: with true, LayoutInflater.inflate would
    // return the parent instead of the new tree, and bind would then search and cast the wrong
    // view. Passing parent still lets the root's layout parameters be generated from it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching is done by hand after inflation, so the parent receives the root as its last child
    // and root still points at the inflated scroll view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all id lookups; a layout lacking a required id fails here, after the tree may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as its root is a NestedScrollView containing
   * every listed id.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Labeled block: each failed lookup breaks out to the code after the block and skips the
    // return, so the success path and the error path share one exit without nested ifs.
    missingId: {
      // Writing id before each lookup is what makes the error name correct; for example, if every
      // view up to dividerEula exists but dividerPrivacy does not, id is R.id.dividerPrivacy when
      // the break runs, and the message ends with that resource's name.
      id = R.id.checkedTextViewAcceptRoom;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and its generic result is cast to the declared local type.
      SwitchMaterial checkedTextViewAcceptRoom = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextViewAcceptRoom == null) {
        break missingId;
      }

      id = R.id.checkedTextViewAllowSearch;
      SwitchMaterial checkedTextViewAllowSearch = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextViewAllowSearch == null) {
        break missingId;
      }

      id = R.id.checkedTextViewDarkMode;
      SwitchMaterial checkedTextViewDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextViewDarkMode == null) {
        break missingId;
      }

      id = R.id.checkedTextViewDoNotAskGender;
      SwitchMaterial checkedTextViewDoNotAskGender = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextViewDoNotAskGender == null) {
        break missingId;
      }

      id = R.id.checkedTextViewDoNotVibrate;
      SwitchMaterial checkedTextViewDoNotVibrate = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextViewDoNotVibrate == null) {
        break missingId;
      }

      id = R.id.checkedTextViewEncryptedChat;
      SwitchMaterial checkedTextViewEncryptedChat = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextViewEncryptedChat == null) {
        break missingId;
      }

      id = R.id.checkedTextViewSendEnterKey;
      SwitchMaterial checkedTextViewSendEnterKey = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextViewSendEnterKey == null) {
        break missingId;
      }

      id = R.id.dividerEula;
      View dividerEula = ViewBindings.findChildViewById(rootView, id);
      if (dividerEula == null) {
        break missingId;
      }

      id = R.id.dividerPrivacy;
      View dividerPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (dividerPrivacy == null) {
        break missingId;
      }

      id = R.id.layoutAdTest;
      LinearLayoutCompat layoutAdTest = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdTest == null) {
        break missingId;
      }

      id = R.id.layoutAlarmSetting;
      AppCompatTextView layoutAlarmSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlarmSetting == null) {
        break missingId;
      }

      id = R.id.layoutAllowAcceptRoom;
      RelativeLayout layoutAllowAcceptRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllowAcceptRoom == null) {
        break missingId;
      }

      id = R.id.layoutAllowDarkMode;
      RelativeLayout layoutAllowDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllowDarkMode == null) {
        break missingId;
      }

      id = R.id.layoutAllowSearch;
      RelativeLayout layoutAllowSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllowSearch == null) {
        break missingId;
      }

      id = R.id.layoutAvatar;
      AppCompatTextView layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layoutCardInfo;
      LinearLayoutCompat layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.layoutDoNotVibrate;
      RelativeLayout layoutDoNotVibrate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoNotVibrate == null) {
        break missingId;
      }

      id = R.id.layoutEncryptedChat;
      LinearLayoutCompat layoutEncryptedChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutEncryptedChat == null) {
        break missingId;
      }

      id = R.id.layoutGenderDoNotAsk;
      RelativeLayout layoutGenderDoNotAsk = ViewBindings.findChildViewById(rootView, id);
      if (layoutGenderDoNotAsk == null) {
        break missingId;
      }

      id = R.id.layoutPremium;
      LinearLayoutCompat layoutPremium = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremium == null) {
        break missingId;
      }

      id = R.id.layoutSelectLanguage;
      RelativeLayout layoutSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectLanguage == null) {
        break missingId;
      }

      id = R.id.layoutSendEnterKey;
      RelativeLayout layoutSendEnterKey = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendEnterKey == null) {
        break missingId;
      }

      id = R.id.layoutUserCode;
      RelativeLayout layoutUserCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserCode == null) {
        break missingId;
      }

      // The ad template views are required just like the rest; a layout variant without them makes
      // bind throw rather than leave the fields null.
      id = R.id.templateView1;
      TemplateView templateView1 = ViewBindings.findChildViewById(rootView, id);
      if (templateView1 == null) {
        break missingId;
      }

      id = R.id.templateView2;
      TemplateView templateView2 = ViewBindings.findChildViewById(rootView, id);
      if (templateView2 == null) {
        break missingId;
      }

      id = R.id.textViewAutomaticGreetingMessage;
      AppCompatTextView textViewAutomaticGreetingMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutomaticGreetingMessage == null) {
        break missingId;
      }

      id = R.id.textViewBlockFriend;
      AppCompatTextView textViewBlockFriend = ViewBindings.findChildViewById(rootView, id);
      if (textViewBlockFriend == null) {
        break missingId;
      }

      id = R.id.textViewDeleteAccount;
      AppCompatTextView textViewDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeleteAccount == null) {
        break missingId;
      }

      id = R.id.textViewEula;
      AppCompatTextView textViewEula = ViewBindings.findChildViewById(rootView, id);
      if (textViewEula == null) {
        break missingId;
      }

      id = R.id.textViewPremiumInfo;
      AppCompatTextView textViewPremiumInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewPremiumInfo == null) {
        break missingId;
      }

      id = R.id.textViewPrivacy;
      AppCompatTextView textViewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacy == null) {
        break missingId;
      }

      id = R.id.textViewReportedUser;
      AppCompatTextView textViewReportedUser = ViewBindings.findChildViewById(rootView, id);
      if (textViewReportedUser == null) {
        break missingId;
      }

      id = R.id.textViewSelectLanguage;
      AppCompatTextView textViewSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectLanguage == null) {
        break missingId;
      }

      id = R.id.textViewSelectedLanguage;
      AppCompatTextView textViewSelectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedLanguage == null) {
        break missingId;
      }

      id = R.id.textViewUserCode;
      AppCompatTextView textViewUserCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserCode == null) {
        break missingId;
      }

      // Last check; reaching the return below means every lookup in this block returned non-null.
      id = R.id.textViewVersion;
      AppCompatTextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersion == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root of any other class throws ClassCastException
      // here, after all the children were found.
      return new ActivitySettingBinding((NestedScrollView) rootView, checkedTextViewAcceptRoom,
          checkedTextViewAllowSearch, checkedTextViewDarkMode, checkedTextViewDoNotAskGender,
          checkedTextViewDoNotVibrate, checkedTextViewEncryptedChat, checkedTextViewSendEnterKey,
          dividerEula, dividerPrivacy, layoutAdTest, layoutAlarmSetting, layoutAllowAcceptRoom,
          layoutAllowDarkMode, layoutAllowSearch, layoutAvatar, layoutCardInfo, layoutDoNotVibrate,
          layoutEncryptedChat, layoutGenderDoNotAsk, layoutPremium, layoutSelectLanguage,
          layoutSendEnterKey, layoutUserCode, templateView1, templateView2,
          textViewAutomaticGreetingMessage, textViewBlockFriend, textViewDeleteAccount,
          textViewEula, textViewPremiumInfo, textViewPrivacy, textViewReportedUser,
          textViewSelectLanguage, textViewSelectedLanguage, textViewUserCode, textViewVersion);
    }
    // Reached only through a break; getResourceName turns the int id into the package:id/name form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
