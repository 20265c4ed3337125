/*
 * Holds typed references to the views of the dialog_audio_record layout, so callers reach them
 * without doing their own ID lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each required child by ID and throws a NullPointerException naming the first ID
 * it cannot find; otherwise it passes every view to the private constructor. Instances therefore
 * come only from bind, and every public field is set once to a view found under the root.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.robinhood.ticker.TickerView;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

import kr.pelvara.common.R;

public final class DialogAudioRecordBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to RoundableLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final RoundableLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonSend;

  @NonNull
  public final AppCompatImageView imageViewRecord;

  @NonNull
  public final LinearLayoutCompat layoutButton;

  /**
   * Counter view typed as TickerView from the ticker library rather than as a plain text view.
   */
  @NonNull
  public final TickerView textViewCounting;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private DialogAudioRecordBinding(@NonNull RoundableLayout rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonSend,
      @NonNull AppCompatImageView imageViewRecord, @NonNull LinearLayoutCompat layoutButton,
      @NonNull TickerView textViewCounting, @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSend = buttonSend;
    this.imageViewRecord = imageViewRecord;
    this.layoutButton = layoutButton;
    this.textViewCounting = textViewCounting;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static DialogAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent is honoured by hand below, so parent must
    // be non-null when it is true or addView throws. Passing parent still lets the inflater build
    // the root's layout parameters from it.
    View root = inflater.inflate(R.layout.dialog_audio_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so on leaving the block id holds the first
    // missing ID. With buttonSend and textViewTitle both absent, the exit comes at the second
    // check and the message names buttonSend.
    missingId: {
      id = R.id.buttonCancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSend;
      AppCompatButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.imageViewRecord;
      AppCompatImageView imageViewRecord = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecord == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayoutCompat layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.textViewCounting;
      TickerView textViewCounting = ViewBindings.findChildViewById(rootView, id);
      if (textViewCounting == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DialogAudioRecordBinding((RoundableLayout) rootView, buttonCancel, buttonSend,
          imageViewRecord, layoutButton, textViewCounting, textViewDescription, textViewTitle);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
