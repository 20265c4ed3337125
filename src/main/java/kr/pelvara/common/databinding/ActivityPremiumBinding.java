/*
 * Binds the premium-subscription layout, a LinearLayout root, to eight typed child views: a
 * button, two LinearLayoutCompat sections, a ProgressBar and four text views. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent, and hand the
 * root to bind. bind resolves the eight ids one by one. At the first missing view it throws a
 * NullPointerException carrying that view's resource name; only a full set reaches the private
 * constructor.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class ActivityPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonSubscribePremium;

  @NonNull
  public final LinearLayoutCompat layoutBillingCard;

  @NonNull
  public final LinearLayoutCompat layoutPremiumSubscriptionInfo;

  /**
   * Typed as the plain framework ProgressBar; the element with this id must be an instance of it,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewPremiumBenefit;

  @NonNull
  public final AppCompatTextView textViewPremiumCanCancel;

  @NonNull
  public final TextView textViewPremiumExtraDescription;

  @NonNull
  public final TextView textViewSubscribePrice;

  /**
   * Private, so each instance is built by bind with all eight views already confirmed non-null.
   */
  private ActivityPremiumBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonSubscribePremium,
      @NonNull LinearLayoutCompat layoutBillingCard,
      @NonNull LinearLayoutCompat layoutPremiumSubscriptionInfo, @NonNull ProgressBar progressBar,
      @NonNull TextView textViewPremiumBenefit,
      @NonNull AppCompatTextView textViewPremiumCanCancel,
      @NonNull TextView textViewPremiumExtraDescription,
      @NonNull TextView textViewSubscribePrice) {
    this.rootView = rootView;
    this.buttonSubscribePremium = buttonSubscribePremium;
    this.layoutBillingCard = layoutBillingCard;
    this.layoutPremiumSubscriptionInfo = layoutPremiumSubscriptionInfo;
    this.progressBar = progressBar;
    this.textViewPremiumBenefit = textViewPremiumBenefit;
    this.textViewPremiumCanCancel = textViewPremiumCanCancel;
    this.textViewPremiumExtraDescription = textViewPremiumExtraDescription;
    this.textViewSubscribePrice = textViewSubscribePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attachment.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachment happens in the next step, so bind always
    // receives the same root whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set. For example, if
    // textViewSubscribePrice is the only absent view, the seven earlier lookups succeed and the
    // message names that id's entry.
    missingId: {
      id = R.id.buttonSubscribePremium;
      AppCompatButton buttonSubscribePremium = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribePremium == null) {
        break missingId;
      }

      id = R.id.layoutBillingCard;
      LinearLayoutCompat layoutBillingCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillingCard == null) {
        break missingId;
      }

      id = R.id.layoutPremiumSubscriptionInfo;
      LinearLayoutCompat layoutPremiumSubscriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremiumSubscriptionInfo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewPremiumBenefit;
      TextView textViewPremiumBenefit = ViewBindings.findChildViewById(rootView, id);
      if (textViewPremiumBenefit == null) {
        break missingId;
      }

      id = R.id.textViewPremiumCanCancel;
      AppCompatTextView textViewPremiumCanCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPremiumCanCancel == null) {
        break missingId;
      }

      id = R.id.textViewPremiumExtraDescription;
      TextView textViewPremiumExtraDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPremiumExtraDescription == null) {
        break missingId;
      }

      id = R.id.textViewSubscribePrice;
      TextView textViewSubscribePrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubscribePrice == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element is one; any other type
      // throws a ClassCastException even after all lookups passed.
      return new ActivityPremiumBinding((LinearLayout) rootView, buttonSubscribePremium,
          layoutBillingCard, layoutPremiumSubscriptionInfo, progressBar, textViewPremiumBenefit,
          textViewPremiumCanCancel, textViewPremiumExtraDescription, textViewSubscribePrice);
    }
    // Converts the failed numeric id into its "package:type/entry" name so the message identifies
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
