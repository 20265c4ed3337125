/*
 * Binds the dialog_alert layout to five required children of its RelativeLayout root: the
 * TemplateView adLayout, cancel and confirm buttons, and content and title text views. bind
 * resolves these ids in order, adLayout first. It either returns all of them in final fields or
 * throws, naming the first id with no view. Either inflate overload ends in bind.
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
import kr.pelvara.common.ad.nativead.template.TemplateView;

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required like every other child. A layout without adLayout makes bind throw even when the
   * buttons and text views are present.
   */
  @NonNull
  public final TemplateView adLayout;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final AppCompatTextView textViewContent;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private DialogAlertBinding(@NonNull RelativeLayout rootView, @NonNull TemplateView adLayout,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonConfirm,
      @NonNull AppCompatTextView textViewContent, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.textViewContent = textViewContent;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done afterwards by hand, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first miss. If adLayout and buttonCancel exist but buttonConfirm does not,
   * id is left at R.id.buttonConfirm, and textViewContent and textViewTitle are never searched.
   */
  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id in "id" for the error below.
    int id;
    missingId: {
      id = R.id.adLayout;
      TemplateView adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      AppCompatButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      AppCompatTextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root is cast to RelativeLayout
      // only at this point, so a root of another type throws ClassCastException here.
      return new DialogAlertBinding((RelativeLayout) rootView, adLayout, buttonCancel,
          buttonConfirm, textViewContent, textViewTitle);
    }
    // The thrown message uses the resource name, for example one ending in :id/textViewTitle,
    // rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
