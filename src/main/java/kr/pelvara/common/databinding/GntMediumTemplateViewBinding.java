/*
 * Binds the nine child views of a merged native ad layout to typed final fields. inflate adds the
 * layout's children to the given parent and passes that parent to bind. bind finds each view by id
 * in a fixed order and either builds the instance or throws, naming the first id it could not
 * find. rootView is therefore the parent, not a view of the layout itself.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import kr.pelvara.common.R;

/**
 * Views of gnt_medium_template_view, merged into its TemplateView parent. Same slots as
 * GntBalloonTemplateViewBinding, so it has a body text and a MediaView.
 */
public final class GntMediumTemplateViewBinding implements ViewBinding {
  /**
   * The parent the layout was merged into, or whatever view bind was given; getRoot returns it.
   */
  @NonNull
  private final View rootView;

  /**
   * Like every field here, it is non-null because bind throws before construction otherwise.
   */
  @NonNull
  public final AppCompatTextView adNotificationView;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Google Mobile Ads MediaView, the slot for the ad's main image or video.
   */
  @NonNull
  public final MediaView mediaView;

  /**
   * Found by id like the other views, so it is a descendant of rootView and not the root itself.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final AppCompatTextView primary;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView secondary;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private GntMediumTemplateViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView adNotificationView, @NonNull AppCompatTextView body,
      @NonNull AppCompatButton cta, @NonNull AppCompatImageView icon, @NonNull MediaView mediaView,
      @NonNull NativeAdView nativeAdView, @NonNull AppCompatTextView primary,
      @NonNull AppCompatRatingBar ratingBar, @NonNull AppCompatTextView secondary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Since a merge layout has no root of its own, this is the parent given to inflate.
    return rootView;
  }

  /**
   * Takes no attachToParent flag: the children are merged into parent, which therefore must not be
   * null.
   */
  @NonNull
  public static GntMediumTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so a null parent is rejected here before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A merge layout attaches its children to parent, so bind() searches parent rather than a
    // returned root.
    inflater.inflate(R.layout.gnt_medium_template_view, parent);
    return bind(parent);
  }

  /**
   * It can also be called directly on a view that already holds these children. Each id is
   * searched under rootView's children, so rootView's own id does not count.
   */
  @NonNull
  public static GntMediumTemplateViewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // In this labeled block, a missing view breaks out with id still holding that view's id, which
    // skips the return below.
    missingId: {
      id = R.id.ad_notification_view;
      AppCompatTextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      // Order only decides which id is reported: if body and cta are both absent, the error names
      // body.
      id = R.id.body;
      AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.primary;
      AppCompatTextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.secondary;
      AppCompatTextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      // Reached only after all nine lookups have succeeded.
      return new GntMediumTemplateViewBinding(rootView, adNotificationView, body, cta, icon,
          mediaView, nativeAdView, primary, ratingBar, secondary);
    }
    // getResourceName turns the numeric id into its full "package:id/name" form for the message.
    // It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
