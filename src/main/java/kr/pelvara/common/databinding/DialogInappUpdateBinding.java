/*
 * Binds the dialog_inapp_update layout: a RoundableLayout root holding a CardView, a Material
 * LinearProgressIndicator and four AppCompatTextViews. The inflate overloads build the view tree
 * and hand it to bind. bind resolves the six children by ID in a fixed order and constructs the
 * binding only when every one is found; otherwise it throws a NullPointerException naming the
 * first absent ID.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

import kr.pelvara.common.R;

public final class DialogInappUpdateBinding implements ViewBinding {
  @NonNull
  private final RoundableLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Material linear progress indicator; the binding does not set its progress, callers do.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final AppCompatTextView textViewAppName;

  @NonNull
  public final AppCompatTextView textViewAppVersion;

  /**
   * Text view separate from progressBar; the binding sets neither, and any text shown here is set
   * by callers.
   */
  @NonNull
  public final AppCompatTextView textViewProcessPercent;

  @NonNull
  public final AppCompatTextView textViewStatus;

  private DialogInappUpdateBinding(@NonNull RoundableLayout rootView, @NonNull CardView cardView,
      @NonNull LinearProgressIndicator progressBar, @NonNull AppCompatTextView textViewAppName,
      @NonNull AppCompatTextView textViewAppVersion,
      @NonNull AppCompatTextView textViewProcessPercent, @NonNull AppCompatTextView textViewStatus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.progressBar = progressBar;
    this.textViewAppName = textViewAppName;
    this.textViewAppVersion = textViewAppVersion;
    this.textViewProcessPercent = textViewProcessPercent;
    this.textViewStatus = textViewStatus;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInappUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInappUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment happens only through the explicit addView
    // below; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_inapp_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInappUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six lookups share one exit. If only textViewStatus is missing, the first five succeed, the
    // sixth breaks out, and id is R.id.textViewStatus. If cardView is missing, the block exits
    // immediately and no other view is searched.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewAppName;
      AppCompatTextView textViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppName == null) {
        break missingId;
      }

      id = R.id.textViewAppVersion;
      AppCompatTextView textViewAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppVersion == null) {
        break missingId;
      }

      id = R.id.textViewProcessPercent;
      AppCompatTextView textViewProcessPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewProcessPercent == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      AppCompatTextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      // All six views are non-null here; the cast requires the layout root to be a
      // RoundableLayout, or a ClassCastException is thrown.
      return new DialogInappUpdateBinding((RoundableLayout) rootView, cardView, progressBar,
          textViewAppName, textViewAppVersion, textViewProcessPercent, textViewStatus);
    }
    // Builds the message from the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
