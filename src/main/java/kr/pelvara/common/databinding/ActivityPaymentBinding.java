/*
 * Wraps the inflated payment layout, whose root is a NestedScrollView, in a holder with one final
 * typed field per view. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up fifteen child views by id in a fixed order and reuses the root itself as scrollView.
 * Only when every lookup succeeds does it call the private constructor. Otherwise it stops at the
 * first missing view and throws a NullPointerException naming that view's resource entry.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the same object is also exposed as the public scrollView field.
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
  public final LinearLayoutCompat layoutPaymentTimeDescription;

  @NonNull
  public final LinearLayout layoutPremium;

  @NonNull
  public final LinearLayoutCompat layoutPremiumButton;

  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * Not found by id: bind fills it by casting the root, so this field and getRoot() refer to the
   * same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textViewAlternatePaymentDescription;

  @NonNull
  public final TextView textViewCurrentPoint;

  @NonNull
  public final TextView textViewPendingPaymentDescription;

  @NonNull
  public final TickerView textViewPoint;

  @NonNull
  public final TextView textViewPremiumBenefit;

  @NonNull
  public final AppCompatTextView textViewPremiumCanCancel;

  @NonNull
  public final TextView textViewPremiumExtraDescription;

  /**
   * Private, so every instance comes from bind, which has already confirmed each argument is
   * non-null.
   */
  private ActivityPaymentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonSubscribePremium, @NonNull View divider,
      @NonNull RecyclerView gridViewPayment, @NonNull LinearLayoutCompat layoutCurrentPoint,
      @NonNull LinearLayoutCompat layoutPaymentTimeDescription,
      @NonNull LinearLayout layoutPremium, @NonNull LinearLayoutCompat layoutPremiumButton,
      @NonNull LinearProgressIndicator progressBar, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView textViewAlternatePaymentDescription,
      @NonNull TextView textViewCurrentPoint,
      @NonNull TextView textViewPendingPaymentDescription, @NonNull TickerView textViewPoint,
      @NonNull TextView textViewPremiumBenefit,
      @NonNull AppCompatTextView textViewPremiumCanCancel,
      @NonNull TextView textViewPremiumExtraDescription) {
    this.rootView = rootView;
    this.buttonSubscribePremium = buttonSubscribePremium;
    this.divider = divider;
    this.gridViewPayment = gridViewPayment;
    this.layoutCurrentPoint = layoutCurrentPoint;
    this.layoutPaymentTimeDescription = layoutPaymentTimeDescription;
    this.layoutPremium = layoutPremium;
    this.layoutPremiumButton = layoutPremiumButton;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textViewAlternatePaymentDescription = textViewAlternatePaymentDescription;
    this.textViewCurrentPoint = textViewCurrentPoint;
    this.textViewPendingPaymentDescription = textViewPendingPaymentDescription;
    this.textViewPoint = textViewPoint;
    this.textViewPremiumBenefit = textViewPremiumBenefit;
    this.textViewPremiumCanCancel = textViewPremiumCanCancel;
    this.textViewPremiumExtraDescription = textViewPremiumExtraDescription;
  }

  /**
   * Returns the root bind received, narrowed from View to NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so inflate can build matching layout params for the root; attachToRoot
    // is always false and attaching happens below, so bind sees the root the same way in both
    // cases.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses the generic ViewBindings.findChildViewById, which searches below rootView. If
   * a view has the right id but a different class, the assignment throws a ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the constructor call, with id
    // still holding the failed lookup's id. For example, if divider is absent, id is R.id.divider
    // and the later views are never searched.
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

      id = R.id.layoutPaymentTimeDescription;
      LinearLayoutCompat layoutPaymentTimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentTimeDescription == null) {
        break missingId;
      }

      id = R.id.layoutPremium;
      LinearLayout layoutPremium = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast rather than searched for, because the lookup only covers descendants of
      // rootView. A root of any other class fails here with a ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.textViewAlternatePaymentDescription;
      AppCompatTextView textViewAlternatePaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlternatePaymentDescription == null) {
        break missingId;
      }

      id = R.id.textViewCurrentPoint;
      TextView textViewCurrentPoint = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentPoint == null) {
        break missingId;
      }

      id = R.id.textViewPendingPaymentDescription;
      TextView textViewPendingPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPendingPaymentDescription == null) {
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

      // Reached only after all fifteen lookups succeed; the root is cast again for rootView, so it
      // is the same object as scrollView.
      return new ActivityPaymentBinding((NestedScrollView) rootView, buttonSubscribePremium,
          divider, gridViewPayment, layoutCurrentPoint, layoutPaymentTimeDescription, layoutPremium,
          layoutPremiumButton, progressBar, scrollView, textViewAlternatePaymentDescription,
          textViewCurrentPoint, textViewPendingPaymentDescription, textViewPoint,
          textViewPremiumBenefit, textViewPremiumCanCancel, textViewPremiumExtraDescription);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers see a
    // missing layout child as this exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
