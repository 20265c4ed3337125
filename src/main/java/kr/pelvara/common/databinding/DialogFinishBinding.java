/*
 * Binds the dialog_finish layout: a RoundableLayout root with cancel and confirm buttons and a
 * TemplateView. The inflate overloads create the tree and delegate to bind, which resolves the
 * three children by ID. bind returns only when all three are found; otherwise it throws a
 * NullPointerException carrying the resource name of the first missing one.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tistory.zladnrms.roundablelayout.RoundableLayout;

import kr.pelvara.common.R;
import kr.pelvara.common.ad.nativead.template.TemplateView;

public final class DialogFinishBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed RoundableLayout to match the cast in bind.
   */
  @NonNull
  private final RoundableLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonConfirm;

  /**
   * TemplateView found under the root; the binding only stores it and does nothing further with
   * it.
   */
  @NonNull
  public final TemplateView templateView;

  private DialogFinishBinding(@NonNull RoundableLayout rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonConfirm,
      @NonNull TemplateView templateView) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.templateView = templateView;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand if asked, which needs a non-null parent.
    // Passing parent lets the inflater derive layout parameters for the root.
    View root = inflater.inflate(R.layout.dialog_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup share one throw. For example, if only
    // templateView is missing, both buttons are found, the third check breaks out, and id is
    // R.id.templateView.
    missingId: {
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

      id = R.id.templateView;
      TemplateView templateView = ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      return new DialogFinishBinding((RoundableLayout) rootView, buttonCancel, buttonConfirm,
          templateView);
    }
    // Converts the ID to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
