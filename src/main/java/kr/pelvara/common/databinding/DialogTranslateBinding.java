/*
 * Collects the views of the dialog_translate layout under its RoundableLayout root: a confirm
 * button, a LinearLayoutCompat named layoutContent, two RelativeLayouts and two text views named
 * for the from and to languages, and a LinearProgressIndicator. inflate builds the tree and passes
 * its root to bind; bind finds each of the seven children by id and builds an instance through the
 * private constructor only when none is missing. Both paths end in bind, so an instance from
 * either one carries the same guarantee that every public field refers to a real view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

import kr.pelvara.common.R;

public final class DialogTranslateBinding implements ViewBinding {
  @NonNull
  private final RoundableLayout rootView;

  /**
   * Each public field is final and set from a lookup that bind has already checked, so callers may
   * use it without a null test.
   */
  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final RelativeLayout layoutFromLanguage;

  @NonNull
  public final RelativeLayout layoutToLanguage;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final AppCompatTextView textViewFromLanguage;

  @NonNull
  public final AppCompatTextView textViewToLanguage;

  private DialogTranslateBinding(@NonNull RoundableLayout rootView,
      @NonNull AppCompatButton buttonConfirm, @NonNull LinearLayoutCompat layoutContent,
      @NonNull RelativeLayout layoutFromLanguage, @NonNull RelativeLayout layoutToLanguage,
      @NonNull LinearProgressIndicator progressBar,
      @NonNull AppCompatTextView textViewFromLanguage,
      @NonNull AppCompatTextView textViewToLanguage) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.layoutContent = layoutContent;
    this.layoutFromLanguage = layoutFromLanguage;
    this.layoutToLanguage = layoutToLanguage;
    this.progressBar = progressBar;
    this.textViewFromLanguage = textViewFromLanguage;
    this.textViewToLanguage = textViewToLanguage;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the returned root has no parent
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflater returns the
    // layout's own root, which bind needs, and parent serves only to build its layout params.
    View root = inflater.inflate(R.layout.dialog_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTranslateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.buttonConfirm;
      AppCompatButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayoutCompat layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutFromLanguage;
      RelativeLayout layoutFromLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutFromLanguage == null) {
        break missingId;
      }

      id = R.id.layoutToLanguage;
      RelativeLayout layoutToLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutToLanguage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewFromLanguage;
      AppCompatTextView textViewFromLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textViewFromLanguage == null) {
        break missingId;
      }

      id = R.id.textViewToLanguage;
      AppCompatTextView textViewToLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textViewToLanguage == null) {
        break missingId;
      }

      // Reached only when all seven children exist; the cast then requires rootView itself to be a
      // RoundableLayout.
      return new DialogTranslateBinding((RoundableLayout) rootView, buttonConfirm, layoutContent,
          layoutFromLanguage, layoutToLanguage, progressBar, textViewFromLanguage,
          textViewToLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
