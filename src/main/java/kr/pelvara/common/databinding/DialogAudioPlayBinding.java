/*
 * Binds the dialog_audio_play layout, whose root is a RoundableLayout rather than a
 * RelativeLayout, to four required children: a cancel button, an image view, a TickerView and a
 * title text view. bind finds them by id in that order and throws for the first one missing. Both
 * inflate overloads end in bind, so every returned binding has all four views.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.robinhood.ticker.TickerView;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

import kr.pelvara.common.R;

public final class DialogAudioPlayBinding implements ViewBinding {
  /**
   * getRoot returns this with its RoundableLayout type, so callers reach that type without
   * casting.
   */
  @NonNull
  private final RoundableLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatImageView imageViewRecord;

  /**
   * Declared as a TickerView, so code using this field works with that type even though the id
   * says text view.
   */
  @NonNull
  public final TickerView textViewCounting;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private DialogAudioPlayBinding(@NonNull RoundableLayout rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatImageView imageViewRecord,
      @NonNull TickerView textViewCounting, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.imageViewRecord = imageViewRecord;
    this.textViewCounting = textViewCounting;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation. The root is attached
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four ids are checked in declaration order. If buttonCancel is present but imageViewRecord
   * is missing, id stays R.id.imageViewRecord, and textViewCounting and textViewTitle are not
   * searched.
   */
  @NonNull
  public static DialogAudioPlayBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id in "id" for the error below.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.imageViewRecord;
      AppCompatImageView imageViewRecord = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecord == null) {
        break missingId;
      }

      id = R.id.textViewCounting;
      TickerView textViewCounting = ViewBindings.findChildViewById(rootView, id);
      if (textViewCounting == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast to RoundableLayout runs only after all four lookups succeed. A root of any other
      // type throws ClassCastException here.
      return new DialogAudioPlayBinding((RoundableLayout) rootView, buttonCancel, imageViewRecord,
          textViewCounting, textViewTitle);
    }
    // Reached only after a failed lookup. id then holds that view's id, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
