/*
 * Keeps typed references to the views of the row_payment layout under a RelativeLayout root: a buy
 * button, a point-mark image, and text views for amount, price and time ticket description.
 * inflate inflates the layout and passes the root to bind. bind resolves the five children one by
 * one and creates the binding only when all are found. If a layout change drops or renames one of
 * these ids, bind throws at runtime.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class RowPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonBuy;

  @NonNull
  public final AppCompatImageView imageViewPointMark;

  @NonNull
  public final AppCompatTextView textViewAmount;

  @NonNull
  public final AppCompatTextView textViewPrice;

  @NonNull
  public final AppCompatTextView textViewTimeTicketDescription;

  /**
   * Private, so instances exist only after bind has confirmed all five children.
   */
  private RowPaymentBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton buttonBuy,
      @NonNull AppCompatImageView imageViewPointMark, @NonNull AppCompatTextView textViewAmount,
      @NonNull AppCompatTextView textViewPrice,
      @NonNull AppCompatTextView textViewTimeTicketDescription) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.imageViewPointMark = imageViewPointMark;
    this.textViewAmount = textViewAmount;
    this.textViewPrice = textViewPrice;
    this.textViewTimeTicketDescription = textViewTimeTicketDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent contribute layout params while the row stays
    // detached. addView attaches it only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that lookup's id, so the
    // code after the block can name the view. The view reported is the first missing one in field
    // order.
    missingId: {
      id = R.id.buttonBuy;
      AppCompatButton buttonBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.imageViewPointMark;
      AppCompatImageView imageViewPointMark = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPointMark == null) {
        break missingId;
      }

      id = R.id.textViewAmount;
      AppCompatTextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      AppCompatTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewTimeTicketDescription;
      AppCompatTextView textViewTimeTicketDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeTicketDescription == null) {
        break missingId;
      }

      return new RowPaymentBinding((RelativeLayout) rootView, buttonBuy, imageViewPointMark,
          textViewAmount, textViewPrice, textViewTimeTicketDescription);
    }
    // For a root lacking only textViewPrice, id is R.id.textViewPrice here and the message ends in
    // id/textViewPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
