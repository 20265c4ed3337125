/*
 * Gives typed access to the views of the layout_premium_button layout: a RelativeLayout root
 * holding a radio button, an inner LinearLayoutCompat and three text views. The two inflate
 * overloads create the view tree and hand its root to bind. bind finds each of the five children
 * by ID and throws as soon as one is absent. The returned object then exposes those children as
 * final fields for the life of the binding.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class LayoutPremiumButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatTextView textViewButtonPremium;

  @NonNull
  public final AppCompatTextView textViewPremiumPrice;

  @NonNull
  public final AppCompatTextView textViewSavePercent;

  private LayoutPremiumButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatRadioButton radioButton, @NonNull LinearLayoutCompat rootLayout,
      @NonNull AppCompatTextView textViewButtonPremium,
      @NonNull AppCompatTextView textViewPremiumPrice,
      @NonNull AppCompatTextView textViewSavePercent) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.rootLayout = rootLayout;
    this.textViewButtonPremium = textViewButtonPremium;
    this.textViewPremiumPrice = textViewPremiumPrice;
    this.textViewSavePercent = textViewSavePercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPremiumButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremiumButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is false, so it returns the inflated RelativeLayout
    // itself rather than the parent. When attachment is requested, it happens on the next line
    // instead.
    View root = inflater.inflate(R.layout.layout_premium_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPremiumButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // rootLayout is a child found by ID like the others, and it is a different object from the
      // RelativeLayout that getRoot returns.
      id = R.id.rootLayout;
      LinearLayoutCompat rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.textViewButtonPremium;
      AppCompatTextView textViewButtonPremium = ViewBindings.findChildViewById(rootView, id);
      if (textViewButtonPremium == null) {
        break missingId;
      }

      id = R.id.textViewPremiumPrice;
      AppCompatTextView textViewPremiumPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPremiumPrice == null) {
        break missingId;
      }

      id = R.id.textViewSavePercent;
      AppCompatTextView textViewSavePercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewSavePercent == null) {
        break missingId;
      }

      return new LayoutPremiumButtonBinding((RelativeLayout) rootView, radioButton, rootLayout,
          textViewButtonPremium, textViewPremiumPrice, textViewSavePercent);
    }
    // A missing child ends here with a NullPointerException whose message carries that ID's
    // resource name. For example, if the four earlier lookups succeed but textViewSavePercent is
    // absent, the message names textViewSavePercent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
