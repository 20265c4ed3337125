/*
 * Binds the activity_chatting layout, whose root is a DrawerLayout. bind collects a
 * FragmentContainerView, two child views wrapped in their own binding classes, a LinearLayout and
 * a Toolbar, and the root itself fills both rootView and drawerLayout. Lookups run in a fixed
 * order, and the first missing id is reported through a NullPointerException.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class ActivityChattingBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FragmentContainerView drawer;

  /**
   * Refers to the same object as rootView; both come from casting the bound root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested holder rather than a raw view, built by passing the found view to
   * LayoutActionbarBinding.bind.
   */
  @NonNull
  public final LayoutActionbarBinding layoutActionBar;

  @NonNull
  public final LayoutChattingViewBinding layoutChattingView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChattingBinding(@NonNull DrawerLayout rootView,
      @NonNull FragmentContainerView drawer, @NonNull DrawerLayout drawerLayout,
      @NonNull LayoutActionbarBinding layoutActionBar,
      @NonNull LayoutChattingViewBinding layoutChattingView, @NonNull LinearLayout layoutRoot,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.layoutActionBar = layoutActionBar;
    this.layoutChattingView = layoutChattingView;
    this.layoutRoot = layoutRoot;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chatting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChattingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.drawer;
      FragmentContainerView drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup because findChildViewById searches beneath
      // the root, not the root itself. A root that is not a DrawerLayout fails here with
      // ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layoutActionBar;
      View layoutActionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBar == null) {
        break missingId;
      }
      // No exception from this nested bind is caught here, so it leaves this method directly
      // instead of going through the missingId path.
      LayoutActionbarBinding binding_layoutActionBar = LayoutActionbarBinding.bind(layoutActionBar);

      id = R.id.layoutChattingView;
      View layoutChattingView = ViewBindings.findChildViewById(rootView, id);
      if (layoutChattingView == null) {
        break missingId;
      }
      // The same wrapping step as for layoutActionBar, applied to the layoutChattingView child
      // once it has been found.
      LayoutChattingViewBinding binding_layoutChattingView = LayoutChattingViewBinding.bind(layoutChattingView);

      id = R.id.layoutRoot;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // drawerLayout and the cast root are passed as two separate arguments but are the same
      // object.
      return new ActivityChattingBinding((DrawerLayout) rootView, drawer, drawerLayout,
          binding_layoutActionBar, binding_layoutChattingView, layoutRoot, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
