/*
 * Binds the views of the activity_raw_payment layout, whose top view is a NestedScrollView, to
 * typed public fields so callers need no repeated lookups. A caller either inflates the layout
 * through one of the inflate methods or passes an already inflated root to bind. Both paths end in
 * bind, which finds each of thirteen required views by ID and passes them, with the root, to the
 * private constructor. A missing view stops binding with an exception instead of yielding a partly
 * filled object.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.robinhood.ticker.TickerView;

import kr.pelvara.common.R;

public final class ActivityRawPaymentBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; it is the same object
   * that was passed to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton buttonSubscribePremium;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView gridViewPayment;

  @NonNull
  public final LinearLayoutCompat layoutCurrentPoint;

  @NonNull
  public final LinearLayoutCompat layoutPremium;

  @NonNull
  public final LinearLayoutCompat layoutPremiumButton;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView textViewCurrentPoint;

  @NonNull
  public final TextView textViewPaymentTimeDescription;

  /**
   * Typed as TickerView rather than TextView, so callers set its content through that widget's own
   * API.
   */
  @NonNull
  public final TickerView textViewPoint;

  @NonNull
  public final TextView textViewPremiumBenefit;

  @NonNull
  public final AppCompatTextView textViewPremiumCanCancel;

  @NonNull
  public final TextView textViewPremiumExtraDescription;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each field is set once
   * and is never null.
   */
  private ActivityRawPaymentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonSubscribePremium, @NonNull View divider,
      @NonNull RecyclerView gridViewPayment, @NonNull LinearLayoutCompat layoutCurrentPoint,
      @NonNull LinearLayoutCompat layoutPremium, @NonNull LinearLayoutCompat layoutPremiumButton,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView textViewCurrentPoint,
      @NonNull TextView textViewPaymentTimeDescription, @NonNull TickerView textViewPoint,
      @NonNull TextView textViewPremiumBenefit, @NonNull AppCompatTextView textViewPremiumCanCancel,
      @NonNull TextView textViewPremiumExtraDescription) {
    this.rootView = rootView;
    this.buttonSubscribePremium = buttonSubscribePremium;
    this.divider = divider;
    this.gridViewPayment = gridViewPayment;
    this.layoutCurrentPoint = layoutCurrentPoint;
    this.layoutPremium = layoutPremium;
    this.layoutPremiumButton = layoutPremiumButton;
    this.progressBar = progressBar;
    this.textViewCurrentPoint = textViewCurrentPoint;
    this.textViewPaymentTimeDescription = textViewPaymentTimeDescription;
    this.textViewPoint = textViewPoint;
    this.textViewPremiumBenefit = textViewPremiumBenefit;
    this.textViewPremiumCanCancel = textViewPremiumCanCancel;
    this.textViewPremiumExtraDescription = textViewPremiumExtraDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRawPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRawPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but attachToParent false, so it returns the
    // layout's own root rather than the parent; bind needs that root, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_raw_payment, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRawPaymentBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it still holds the ID that was not
    // found.
    int id;
    // The first null lookup breaks out of this labeled block. Lookups run in field order, so when
    // several views are missing only the first in this order is reported.
    missingId: {
      id = R.id.buttonSubscribePremium;
      AppCompatButton buttonSubscribePremium = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribePremium == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gridViewPayment;
      RecyclerView gridViewPayment = ViewBindings.findChildViewById(rootView, id);
      if (gridViewPayment == null) {
        break missingId;
      }

      id = R.id.layoutCurrentPoint;
      LinearLayoutCompat layoutCurrentPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentPoint == null) {
        break missingId;
      }

      id = R.id.layoutPremium;
      LinearLayoutCompat layoutPremium = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremium == null) {
        break missingId;
      }

      id = R.id.layoutPremiumButton;
      LinearLayoutCompat layoutPremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremiumButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewCurrentPoint;
      TextView textViewCurrentPoint = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentPoint == null) {
        break missingId;
      }

      id = R.id.textViewPaymentTimeDescription;
      TextView textViewPaymentTimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentTimeDescription == null) {
        break missingId;
      }

      id = R.id.textViewPoint;
      TickerView textViewPoint = ViewBindings.findChildViewById(rootView, id);
      if (textViewPoint == null) {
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

      // The cast throws ClassCastException if rootView is not a NestedScrollView, so bind must
      // receive this layout's top view, not a child or wrapper.
      return new ActivityRawPaymentBinding((NestedScrollView) rootView, buttonSubscribePremium,
          divider, gridViewPayment, layoutCurrentPoint, layoutPremium, layoutPremiumButton,
          progressBar, textViewCurrentPoint, textViewPaymentTimeDescription, textViewPoint,
          textViewPremiumBenefit, textViewPremiumCanCancel, textViewPremiumExtraDescription);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that the layout lacks a required view; no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
