/*
 * Binds the activity_room layout to typed fields, including two nested bindings for included
 * sub-layouts and the AttachView and InfiniteRecyclerView widgets. inflate produces the root and
 * passes it to bind, which finds each required view by ID in a fixed order and wraps the two
 * included views through their own binding classes' bind methods. Any missing view aborts binding
 * with an exception that names the first ID not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;
import kr.pelvara.common.widget.view.AttachView;
import kr.pelvara.common.widget.view.InfiniteRecyclerView;

public final class ActivityRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat adViewRoom;

  @NonNull
  public final AttachView attachView;

  /**
   * Holds a binding object built from the included view, not the view itself.
   */
  @NonNull
  public final LayoutInputbarBinding layoutInputBar;

  @NonNull
  public final LayoutNewChatMessageBinding layoutNewMessage;

  /**
   * Same object as rootView; bind fills it by casting the root, not by lookup.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayoutCompat layoutTranslating;

  @NonNull
  public final InfiniteRecyclerView listViewChat;

  @NonNull
  public final AppCompatTextView textViewNeedAllow;

  private ActivityRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat adViewRoom, @NonNull AttachView attachView,
      @NonNull LayoutInputbarBinding layoutInputBar,
      @NonNull LayoutNewChatMessageBinding layoutNewMessage, @NonNull RelativeLayout layoutRoot,
      @NonNull LinearLayoutCompat layoutTranslating, @NonNull InfiniteRecyclerView listViewChat,
      @NonNull AppCompatTextView textViewNeedAllow) {
    this.rootView = rootView;
    this.adViewRoom = adViewRoom;
    this.attachView = attachView;
    this.layoutInputBar = layoutInputBar;
    this.layoutNewMessage = layoutNewMessage;
    this.layoutRoot = layoutRoot;
    this.layoutTranslating = layoutTranslating;
    this.listViewChat = listViewChat;
    this.textViewNeedAllow = textViewNeedAllow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_room, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order sets which missing ID is reported first: adViewRoom, attachView, the two
    // included layouts, then the rest.
    missingId: {
      id = R.id.adViewRoom;
      LinearLayoutCompat adViewRoom = ViewBindings.findChildViewById(rootView, id);
      if (adViewRoom == null) {
        break missingId;
      }

      id = R.id.attachView;
      AttachView attachView = ViewBindings.findChildViewById(rootView, id);
      if (attachView == null) {
        break missingId;
      }

      id = R.id.layoutInputBar;
      // Found as a plain View because the field stores a binding; the view is only checked for
      // null here before it is wrapped.
      View layoutInputBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputBar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here and propagates out of this
      // bind.
      LayoutInputbarBinding binding_layoutInputBar = LayoutInputbarBinding.bind(layoutInputBar);

      id = R.id.layoutNewMessage;
      View layoutNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewMessage == null) {
        break missingId;
      }
      LayoutNewChatMessageBinding binding_layoutNewMessage = LayoutNewChatMessageBinding.bind(layoutNewMessage);

      // findChildViewById looks only among the root's descendants, never at the root itself, so
      // this root-level field comes from a cast with no null check.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layoutTranslating;
      LinearLayoutCompat layoutTranslating = ViewBindings.findChildViewById(rootView, id);
      if (layoutTranslating == null) {
        break missingId;
      }

      id = R.id.listViewChat;
      InfiniteRecyclerView listViewChat = ViewBindings.findChildViewById(rootView, id);
      if (listViewChat == null) {
        break missingId;
      }

      id = R.id.textViewNeedAllow;
      AppCompatTextView textViewNeedAllow = ViewBindings.findChildViewById(rootView, id);
      if (textViewNeedAllow == null) {
        break missingId;
      }

      // rootView and layoutRoot are passed as the same RelativeLayout.
      return new ActivityRoomBinding((RelativeLayout) rootView, adViewRoom, attachView,
          binding_layoutInputBar, binding_layoutNewMessage, layoutRoot, layoutTranslating,
          listViewChat, textViewNeedAllow);
    }
    // The failed ID becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
