/*
 * Holds typed references to the chatting layout: a RelativeLayout root with the message
 * RecyclerView, an AttachView, ad containers, a re-chat card, progress and animation views, a
 * TickerView and two included layouts. The included layouts get their own nested bindings. Only
 * bind is offered here, so the caller must already have the view tree. bind checks each required
 * view in turn and throws on the first one that is absent. For the two included layouts it calls
 * LayoutInputbarBinding.bind and LayoutNewChatMessageBinding.bind, so both nested bindings are
 * complete before the outer binding is built.
 */
package kr.pelvara.common.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.robinhood.ticker.TickerView;

import kr.pelvara.common.R;
import kr.pelvara.common.widget.view.AttachView;

public final class LayoutChattingViewBinding implements ViewBinding {
  /**
   * This is the same object as the view passed to bind, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat adViewChat;

  @NonNull
  public final LinearLayoutCompat adViewChatCenter;

  @NonNull
  public final AttachView attachView;

  @NonNull
  public final AppCompatButton buttonReChatting;

  @NonNull
  public final RelativeLayout layoutAdmobBannerWrapper;

  @NonNull
  public final LinearLayoutCompat layoutFloatingPoint;

  /**
   * This is a nested binding, not a view. Its root is the view found under R.id.layoutInputBar,
   * and its own fields give the send button, the message field and the other input bar views.
   */
  @NonNull
  public final LayoutInputbarBinding layoutInputBar;

  /**
   * This nested binding is built by LayoutNewChatMessageBinding.bind from the view found under
   * R.id.layoutNewMessage.
   */
  @NonNull
  public final LayoutNewChatMessageBinding layoutNewMessage;

  @NonNull
  public final CardView layoutReChatting;

  @NonNull
  public final LinearLayoutCompat layoutTranslating;

  @NonNull
  public final RecyclerView listViewChat;

  @NonNull
  public final LottieAnimationView lottieAnimationViewWaiting;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TickerView ticketViewPoint;

  /**
   * The constructor is private and only stores the references. bind has already proved each one
   * non-null.
   */
  private LayoutChattingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat adViewChat, @NonNull LinearLayoutCompat adViewChatCenter,
      @NonNull AttachView attachView, @NonNull AppCompatButton buttonReChatting,
      @NonNull RelativeLayout layoutAdmobBannerWrapper,
      @NonNull LinearLayoutCompat layoutFloatingPoint, @NonNull LayoutInputbarBinding layoutInputBar,
      @NonNull LayoutNewChatMessageBinding layoutNewMessage, @NonNull CardView layoutReChatting,
      @NonNull LinearLayoutCompat layoutTranslating, @NonNull RecyclerView listViewChat,
      @NonNull LottieAnimationView lottieAnimationViewWaiting,
      @NonNull LinearProgressIndicator progressBar, @NonNull TickerView ticketViewPoint) {
    this.rootView = rootView;
    this.adViewChat = adViewChat;
    this.adViewChatCenter = adViewChatCenter;
    this.attachView = attachView;
    this.buttonReChatting = buttonReChatting;
    this.layoutAdmobBannerWrapper = layoutAdmobBannerWrapper;
    this.layoutFloatingPoint = layoutFloatingPoint;
    this.layoutInputBar = layoutInputBar;
    this.layoutNewMessage = layoutNewMessage;
    this.layoutReChatting = layoutReChatting;
    this.layoutTranslating = layoutTranslating;
    this.listViewChat = listViewChat;
    this.lottieAnimationViewWaiting = lottieAnimationViewWaiting;
    this.progressBar = progressBar;
    this.ticketViewPoint = ticketViewPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChattingViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so that after a break it names the first view that was
    // missing.
    int id;
    // Each failed check breaks out of this block, skips the constructor and reaches the exception
    // below. The lookups run in field order, so the earliest missing view is the one reported.
    missingId: {
      id = R.id.adViewChat;
      LinearLayoutCompat adViewChat = ViewBindings.findChildViewById(rootView, id);
      if (adViewChat == null) {
        break missingId;
      }

      id = R.id.adViewChatCenter;
      LinearLayoutCompat adViewChatCenter = ViewBindings.findChildViewById(rootView, id);
      if (adViewChatCenter == null) {
        break missingId;
      }

      id = R.id.attachView;
      // AttachView is a custom view class. Assigning the lookup result casts it, which fails with
      // ClassCastException if the layout puts another class under this ID.
      AttachView attachView = ViewBindings.findChildViewById(rootView, id);
      if (attachView == null) {
        break missingId;
      }

      id = R.id.buttonReChatting;
      AppCompatButton buttonReChatting = ViewBindings.findChildViewById(rootView, id);
      if (buttonReChatting == null) {
        break missingId;
      }

      id = R.id.layoutAdmobBannerWrapper;
      RelativeLayout layoutAdmobBannerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdmobBannerWrapper == null) {
        break missingId;
      }

      id = R.id.layoutFloatingPoint;
      LinearLayoutCompat layoutFloatingPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatingPoint == null) {
        break missingId;
      }

      id = R.id.layoutInputBar;
      // Only the included root is needed here, so it is typed as a plain View.
      // LayoutInputbarBinding.bind then checks that layout's children and casts the root to
      // CardView. If a child is missing, the exception names that inner ID rather than an ID from
      // this layout.
      View layoutInputBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputBar == null) {
        break missingId;
      }
      LayoutInputbarBinding binding_layoutInputBar = LayoutInputbarBinding.bind(layoutInputBar);

      id = R.id.layoutNewMessage;
      // The new-message include follows the same pattern. If the include itself is missing, id
      // still holds R.id.layoutNewMessage, so the message names the include.
      View layoutNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewMessage == null) {
        break missingId;
      }
      LayoutNewChatMessageBinding binding_layoutNewMessage = LayoutNewChatMessageBinding.bind(layoutNewMessage);

      id = R.id.layoutReChatting;
      CardView layoutReChatting = ViewBindings.findChildViewById(rootView, id);
      if (layoutReChatting == null) {
        break missingId;
      }

      id = R.id.layoutTranslating;
      LinearLayoutCompat layoutTranslating = ViewBindings.findChildViewById(rootView, id);
      if (layoutTranslating == null) {
        break missingId;
      }

      id = R.id.listViewChat;
      RecyclerView listViewChat = ViewBindings.findChildViewById(rootView, id);
      if (listViewChat == null) {
        break missingId;
      }

      id = R.id.lottieAnimationViewWaiting;
      LottieAnimationView lottieAnimationViewWaiting = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewWaiting == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ticketViewPoint;
      TickerView ticketViewPoint = ViewBindings.findChildViewById(rootView, id);
      if (ticketViewPoint == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups succeed, including both nested binds. The
      // cast requires a RelativeLayout root.
      return new LayoutChattingViewBinding((RelativeLayout) rootView, adViewChat, adViewChatCenter,
          attachView, buttonReChatting, layoutAdmobBannerWrapper, layoutFloatingPoint,
          binding_layoutInputBar, binding_layoutNewMessage, layoutReChatting, layoutTranslating,
          listViewChat, lottieAnimationViewWaiting, progressBar, ticketViewPoint);
    }
    // The ID is turned into its resource name, so the message names the missing view in readable
    // form instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
