/*
 * Gives typed access to the views of the activity_toss_payment layout, holding eight child views
 * plus a RelativeLayout root. inflate builds the tree, attaches it to a parent only on request,
 * and passes the root to bind. bind looks up each child in a fixed order and throws, naming the
 * first absent id. The private constructor is reached only from bind, so every public field of a
 * returned instance refers to a view found in the layout.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ncorti.slidetoact.SlideToActView;
import com.solrevel.paymentsdk.view.Agreement;
import com.solrevel.paymentsdk.view.PaymentMethod;

import kr.pelvara.common.R;

public final class ActivityTossPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * agreementWidget and paymentWidget come from the ids agreement_widget and payment_widget, so an
   * error message about them shows the underscored resource name, not the field name.
   */
  @NonNull
  public final Agreement agreementWidget;

  @NonNull
  public final AppCompatButton buttonBuy;

  @NonNull
  public final AppCompatCheckBox checkBoxDefaultCard;

  @NonNull
  public final PaymentMethod paymentWidget;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared as SlideToActView; the layout element for slideBuy must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SlideToActView slideBuy;

  @NonNull
  public final AppCompatTextView textViewAdditionalPointPercent;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityTossPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull Agreement agreementWidget, @NonNull AppCompatButton buttonBuy,
      @NonNull AppCompatCheckBox checkBoxDefaultCard, @NonNull PaymentMethod paymentWidget,
      @NonNull ProgressBar progressBar, @NonNull SlideToActView slideBuy,
      @NonNull AppCompatTextView textViewAdditionalPointPercent, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.agreementWidget = agreementWidget;
    this.buttonBuy = buttonBuy;
    this.checkBoxDefaultCard = checkBoxDefaultCard;
    this.paymentWidget = paymentWidget;
    this.progressBar = progressBar;
    this.slideBuy = slideBuy;
    this.textViewAdditionalPointPercent = textViewAdditionalPointPercent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTossPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTossPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the call returns the inflated RelativeLayout rather
    // than the parent; addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_toss_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTossPaymentBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out with id still set to that entry; for example, if progressBar
    // is absent, the first four lookups succeed and the thrown message names progressBar.
    missingId: {
      id = R.id.agreement_widget;
      Agreement agreementWidget = ViewBindings.findChildViewById(rootView, id);
      if (agreementWidget == null) {
        break missingId;
      }

      id = R.id.buttonBuy;
      AppCompatButton buttonBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.checkBoxDefaultCard;
      AppCompatCheckBox checkBoxDefaultCard = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDefaultCard == null) {
        break missingId;
      }

      id = R.id.payment_widget;
      PaymentMethod paymentWidget = ViewBindings.findChildViewById(rootView, id);
      if (paymentWidget == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.slideBuy;
      SlideToActView slideBuy = ViewBindings.findChildViewById(rootView, id);
      if (slideBuy == null) {
        break missingId;
      }

      id = R.id.textViewAdditionalPointPercent;
      AppCompatTextView textViewAdditionalPointPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdditionalPointPercent == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts without a check; a root that is not a RelativeLayout throws ClassCastException here.
      return new ActivityTossPaymentBinding((RelativeLayout) rootView, agreementWidget, buttonBuy,
          checkBoxDefaultCard, paymentWidget, progressBar, slideBuy, textViewAdditionalPointPercent,
          viewPager);
    }
    // Reached only through a break; getResourceName gives the package:id/name text used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
