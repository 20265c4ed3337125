/*
 * Gives typed access to the views of the row_dating layout: a CardView root with a profile image
 * and four text views. inflate builds the layout and passes its root to bind, and bind can also be
 * called on an existing tree. bind looks up the five children in a fixed order and stops at the
 * first one missing, so the private constructor only ever receives non-null views.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

@SuppressWarnings("all")
public final class RowDatingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageViewProfile;

  @NonNull
  public final AppCompatTextView textViewCountry;

  @NonNull
  public final AppCompatTextView textViewNickname;

  @NonNull
  public final AppCompatTextView textViewRegion;

  @NonNull
  public final AppCompatTextView textViewSignedAt;

  /**
   * Private so that bind, after its null checks, is the only path to an instance; each field is
   * then set once and never changes.
   */
  private RowDatingBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageViewProfile, @NonNull AppCompatTextView textViewCountry,
      @NonNull AppCompatTextView textViewNickname, @NonNull AppCompatTextView textViewRegion,
      @NonNull AppCompatTextView textViewSignedAt) {
    this.rootView = rootView;
    this.imageViewProfile = imageViewProfile;
    this.textViewCountry = textViewCountry;
    this.textViewNickname = textViewNickname;
    this.textViewRegion = textViewRegion;
    this.textViewSignedAt = textViewSignedAt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, while attaching is deferred to the check
    // below.
    View root = inflater.inflate(R.layout.row_dating, parent, false);
    // A null parent with attachToParent true throws here, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDatingBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, so it names the missing one on failure
    int id;
    missingId: {
      id = R.id.imageViewProfile;
      AppCompatImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.textViewCountry;
      AppCompatTextView textViewCountry = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountry == null) {
        break missingId;
      }

      id = R.id.textViewNickname;
      AppCompatTextView textViewNickname = ViewBindings.findChildViewById(rootView, id);
      if (textViewNickname == null) {
        break missingId;
      }

      id = R.id.textViewRegion;
      AppCompatTextView textViewRegion = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegion == null) {
        break missingId;
      }

      id = R.id.textViewSignedAt;
      AppCompatTextView textViewSignedAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignedAt == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a CardView.
      return new RowDatingBinding((CardView) rootView, imageViewProfile, textViewCountry,
          textViewNickname, textViewRegion, textViewSignedAt);
    }
    // Example: if textViewNickname is missing, id still holds R.id.textViewNickname at the break,
    // the region and signed-at lookups are skipped, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
