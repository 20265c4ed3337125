/*
 * Exposes the drawer layout's views as typed fields so callers can use them without their own id
 * lookups. inflate builds R.layout.fragment_drawer, optionally adds the result to a parent, and
 * hands the inflated root to bind. bind finds each required child by id inside a labeled block. If
 * every lookup succeeds, it passes all of them to the private constructor; if one fails, it leaves
 * the block and throws an exception naming the id it was checking. A binding holds only final
 * references to the tree it was built from, so a newly inflated tree needs a new binding.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.robinhood.ticker.TickerView;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.pelvara.common.R;
import kr.pelvara.common.ad.nativead.template.TemplateView;

public final class FragmentDrawerBinding implements ViewBinding {
  /**
   * Holds the same object as drawerLayoutRoot. bind casts the passed root to RelativeLayout, so a
   * root of another class throws ClassCastException as soon as bind reaches that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat adLayout;

  @NonNull
  public final AppCompatTextView buttonBuyVoucher;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() return
   * the same instance.
   */
  @NonNull
  public final RelativeLayout drawerLayoutRoot;

  @NonNull
  public final CircleImageView imageViewGender;

  /**
   * Despite the imageView prefix, this field and the next two are declared as AppCompatTextView,
   * so code using them gets text-view methods, not image-view ones.
   */
  @NonNull
  public final AppCompatTextView imageViewHasNewCard;

  @NonNull
  public final AppCompatTextView imageViewHasUnreadMessage;

  @NonNull
  public final AppCompatTextView imageViewHasUnreadRoomMessage;

  @NonNull
  public final LinearLayout layoutBuyVoucher;

  @NonNull
  public final LinearLayoutCompat layoutDatingCard;

  @NonNull
  public final LinearLayoutCompat layoutMessageList;

  @NonNull
  public final LinearLayoutCompat layoutNickname;

  @NonNull
  public final RelativeLayout layoutPremiumMark;

  @NonNull
  public final LinearLayout layoutRoomList;

  @NonNull
  public final ScrollView scrollViewDrawer;

  @NonNull
  public final TemplateView templateView;

  /**
   * Declared as a TickerView, not a text view, despite the textView prefix, so its value is set
   * through TickerView's own API.
   */
  @NonNull
  public final TickerView textViewCurrentPoint;

  @NonNull
  public final AppCompatTextView textViewDatingCard;

  @NonNull
  public final AppCompatTextView textViewFaQ;

  @NonNull
  public final AppCompatTextView textViewFavorite;

  @NonNull
  public final AppCompatTextView textViewFindFriend;

  @NonNull
  public final AppCompatTextView textViewFindNearBy;

  @NonNull
  public final AppCompatTextView textViewMatchingHistory;

  @NonNull
  public final AppCompatTextView textViewNickname;

  @NonNull
  public final AppCompatTextView textViewPremiumMark;

  @NonNull
  public final AppCompatTextView textViewRating;

  @NonNull
  public final AppCompatTextView textViewSetting;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so no field
   * of a built instance is null. Many parameters share the type AppCompatTextView, so two of them
   * swapped in the call would still compile but bind the wrong views.
   */
  private FragmentDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat adLayout, @NonNull AppCompatTextView buttonBuyVoucher,
      @NonNull RelativeLayout drawerLayoutRoot, @NonNull CircleImageView imageViewGender,
      @NonNull AppCompatTextView imageViewHasNewCard,
      @NonNull AppCompatTextView imageViewHasUnreadMessage,
      @NonNull AppCompatTextView imageViewHasUnreadRoomMessage,
      @NonNull LinearLayout layoutBuyVoucher, @NonNull LinearLayoutCompat layoutDatingCard,
      @NonNull LinearLayoutCompat layoutMessageList, @NonNull LinearLayoutCompat layoutNickname,
      @NonNull RelativeLayout layoutPremiumMark, @NonNull LinearLayout layoutRoomList,
      @NonNull ScrollView scrollViewDrawer, @NonNull TemplateView templateView,
      @NonNull TickerView textViewCurrentPoint, @NonNull AppCompatTextView textViewDatingCard,
      @NonNull AppCompatTextView textViewFaQ, @NonNull AppCompatTextView textViewFavorite,
      @NonNull AppCompatTextView textViewFindFriend,
      @NonNull AppCompatTextView textViewFindNearBy,
      @NonNull AppCompatTextView textViewMatchingHistory, @NonNull AppCompatTextView textViewNickname,
      @NonNull AppCompatTextView textViewPremiumMark, @NonNull AppCompatTextView textViewRating,
      @NonNull AppCompatTextView textViewSetting) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.buttonBuyVoucher = buttonBuyVoucher;
    this.drawerLayoutRoot = drawerLayoutRoot;
    this.imageViewGender = imageViewGender;
    this.imageViewHasNewCard = imageViewHasNewCard;
    this.imageViewHasUnreadMessage = imageViewHasUnreadMessage;
    this.imageViewHasUnreadRoomMessage = imageViewHasUnreadRoomMessage;
    this.layoutBuyVoucher = layoutBuyVoucher;
    this.layoutDatingCard = layoutDatingCard;
    this.layoutMessageList = layoutMessageList;
    this.layoutNickname = layoutNickname;
    this.layoutPremiumMark = layoutPremiumMark;
    this.layoutRoomList = layoutRoomList;
    this.scrollViewDrawer = scrollViewDrawer;
    this.templateView = templateView;
    this.textViewCurrentPoint = textViewCurrentPoint;
    this.textViewDatingCard = textViewDatingCard;
    this.textViewFaQ = textViewFaQ;
    this.textViewFavorite = textViewFavorite;
    this.textViewFindFriend = textViewFindFriend;
    this.textViewFindNearBy = textViewFindNearBy;
    this.textViewMatchingHistory = textViewMatchingHistory;
    this.textViewNickname = textViewNickname;
    this.textViewPremiumMark = textViewPremiumMark;
    this.textViewRating = textViewRating;
    this.textViewSetting = textViewSetting;
  }

  /**
   * Returns the RelativeLayout that was passed to bind, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // while leaving the new view detached. A null parent is accepted here, and then the root gets
    // no parent-derived params.
    View root = inflater.inflate(R.layout.fragment_drawer, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps root pointing at the
    // inflated RelativeLayout. The inflater returns the parent instead when it attaches, and bind
    // needs the drawer's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id lookups happen in bind; inflate only creates the tree and optionally attaches it.
    return bind(root);
  }

  @NonNull
  public static FragmentDrawerBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // Each break skips the constructor call and lands on the throw, with id still holding the
    // failed id. For example, if scrollViewDrawer is absent, the twelve lookups before it succeed
    // and id equals R.id.scrollViewDrawer when the exception is built.
    missingId: {
      id = R.id.adLayout;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the id. The result is cast to the declared type on assignment, so a view of
      // another class throws ClassCastException here instead of producing null.
      LinearLayoutCompat adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.buttonBuyVoucher;
      AppCompatTextView buttonBuyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyVoucher == null) {
        break missingId;
      }

      // The root is cast here, after the first two lookups have passed. If either of those lookups
      // fails, the missing-view exception comes first.
      RelativeLayout drawerLayoutRoot = (RelativeLayout) rootView;

      id = R.id.imageViewGender;
      CircleImageView imageViewGender = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGender == null) {
        break missingId;
      }

      id = R.id.imageViewHasNewCard;
      AppCompatTextView imageViewHasNewCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHasNewCard == null) {
        break missingId;
      }

      id = R.id.imageViewHasUnreadMessage;
      AppCompatTextView imageViewHasUnreadMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHasUnreadMessage == null) {
        break missingId;
      }

      id = R.id.imageViewHasUnreadRoomMessage;
      AppCompatTextView imageViewHasUnreadRoomMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHasUnreadRoomMessage == null) {
        break missingId;
      }

      id = R.id.layoutBuyVoucher;
      LinearLayout layoutBuyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyVoucher == null) {
        break missingId;
      }

      id = R.id.layoutDatingCard;
      LinearLayoutCompat layoutDatingCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutDatingCard == null) {
        break missingId;
      }

      id = R.id.layoutMessageList;
      LinearLayoutCompat layoutMessageList = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageList == null) {
        break missingId;
      }

      id = R.id.layoutNickname;
      LinearLayoutCompat layoutNickname = ViewBindings.findChildViewById(rootView, id);
      if (layoutNickname == null) {
        break missingId;
      }

      id = R.id.layoutPremiumMark;
      RelativeLayout layoutPremiumMark = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremiumMark == null) {
        break missingId;
      }

      id = R.id.layoutRoomList;
      LinearLayout layoutRoomList = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomList == null) {
        break missingId;
      }

      id = R.id.scrollViewDrawer;
      ScrollView scrollViewDrawer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewDrawer == null) {
        break missingId;
      }

      id = R.id.templateView;
      TemplateView templateView = ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      id = R.id.textViewCurrentPoint;
      TickerView textViewCurrentPoint = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentPoint == null) {
        break missingId;
      }

      id = R.id.textViewDatingCard;
      AppCompatTextView textViewDatingCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewDatingCard == null) {
        break missingId;
      }

      id = R.id.textViewFaQ;
      AppCompatTextView textViewFaQ = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaQ == null) {
        break missingId;
      }

      id = R.id.textViewFavorite;
      AppCompatTextView textViewFavorite = ViewBindings.findChildViewById(rootView, id);
      if (textViewFavorite == null) {
        break missingId;
      }

      id = R.id.textViewFindFriend;
      AppCompatTextView textViewFindFriend = ViewBindings.findChildViewById(rootView, id);
      if (textViewFindFriend == null) {
        break missingId;
      }

      id = R.id.textViewFindNearBy;
      AppCompatTextView textViewFindNearBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewFindNearBy == null) {
        break missingId;
      }

      id = R.id.textViewMatchingHistory;
      AppCompatTextView textViewMatchingHistory = ViewBindings.findChildViewById(rootView, id);
      if (textViewMatchingHistory == null) {
        break missingId;
      }

      id = R.id.textViewNickname;
      AppCompatTextView textViewNickname = ViewBindings.findChildViewById(rootView, id);
      if (textViewNickname == null) {
        break missingId;
      }

      id = R.id.textViewPremiumMark;
      AppCompatTextView textViewPremiumMark = ViewBindings.findChildViewById(rootView, id);
      if (textViewPremiumMark == null) {
        break missingId;
      }

      id = R.id.textViewRating;
      AppCompatTextView textViewRating = ViewBindings.findChildViewById(rootView, id);
      if (textViewRating == null) {
        break missingId;
      }

      id = R.id.textViewSetting;
      AppCompatTextView textViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewSetting == null) {
        break missingId;
      }

      // Reached only when all 25 id lookups have returned views. rootView goes in twice: once as
      // the binding's root and once as drawerLayoutRoot.
      return new FragmentDrawerBinding((RelativeLayout) rootView, adLayout, buttonBuyVoucher,
          drawerLayoutRoot, imageViewGender, imageViewHasNewCard, imageViewHasUnreadMessage,
          imageViewHasUnreadRoomMessage, layoutBuyVoucher, layoutDatingCard, layoutMessageList,
          layoutNickname, layoutPremiumMark, layoutRoomList, scrollViewDrawer, templateView,
          textViewCurrentPoint, textViewDatingCard, textViewFaQ, textViewFavorite,
          textViewFindFriend, textViewFindNearBy, textViewMatchingHistory, textViewNickname,
          textViewPremiumMark, textViewRating, textViewSetting);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name such as one ending in id/textViewSetting.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is an unchecked exception, callers of inflate or bind need no catch block. A
    // layout missing any listed view fails as soon as it is bound, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
