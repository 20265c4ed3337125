/*
 * Wraps the inflated dialog_more_dating_card layout so callers reach its confirm button and four
 * text views through typed fields instead of repeated lookups. Both inflate overloads end in bind,
 * and bind can also be called on a view the caller already holds. bind resolves every field before
 * the private constructor runs, so a returned instance has all five fields set, and they never
 * change afterwards.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class DialogMoreDatingCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final AppCompatTextView textViewBuyPoint;

  @NonNull
  public final AppCompatTextView textViewContent;

  @NonNull
  public final AppCompatTextView textViewRequiredPoint;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private DialogMoreDatingCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonConfirm, @NonNull AppCompatTextView textViewBuyPoint,
      @NonNull AppCompatTextView textViewContent, @NonNull AppCompatTextView textViewRequiredPoint,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.textViewBuyPoint = textViewBuyPoint;
    this.textViewContent = textViewContent;
    this.textViewRequiredPoint = textViewRequiredPoint;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreDatingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreDatingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only so the root gets layout params that fit it.
    // Attaching happens separately below, and when attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_more_dating_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreDatingCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the failing view.
      // If textViewContent is absent, the first two lookups pass, id holds R.id.textViewContent,
      // and the break lands on the throw.
      id = R.id.buttonConfirm;
      AppCompatButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.textViewBuyPoint;
      AppCompatTextView textViewBuyPoint = ViewBindings.findChildViewById(rootView, id);
      if (textViewBuyPoint == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      AppCompatTextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textViewRequiredPoint;
      AppCompatTextView textViewRequiredPoint = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequiredPoint == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DialogMoreDatingCardBinding((RelativeLayout) rootView, buttonConfirm,
          textViewBuyPoint, textViewContent, textViewRequiredPoint, textViewTitle);
    }
    // Turns the numeric id into its full resource name, such as one ending in
    // ":id/textViewContent", so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
