/*
 * Holds typed references to the row_location_user layout: a LinearLayout root with a round profile
 * image and two text views. inflate builds the layout and passes its root to bind, which finds the
 * three children in a fixed order and throws at the first one absent. Only a complete set of views
 * reaches the private constructor, so every public field is non-null once an instance exists.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.pelvara.common.R;

@SuppressWarnings("all")
public final class RowLocationUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final AppCompatTextView textViewSignedAt;

  @NonNull
  public final AppCompatTextView textViewStrangerName;

  /**
   * Private, leaving bind as the only caller, which keeps every field non-null.
   */
  private RowLocationUserBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageViewProfile, @NonNull AppCompatTextView textViewSignedAt,
      @NonNull AppCompatTextView textViewStrangerName) {
    this.rootView = rootView;
    this.imageViewProfile = imageViewProfile;
    this.textViewSignedAt = textViewSignedAt;
    this.textViewStrangerName = textViewStrangerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLocationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout parameters, while attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.row_location_user, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLocationUserBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, so it names the missing one on failure
    int id;
    missingId: {
      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.textViewSignedAt;
      AppCompatTextView textViewSignedAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignedAt == null) {
        break missingId;
      }

      id = R.id.textViewStrangerName;
      AppCompatTextView textViewStrangerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewStrangerName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new RowLocationUserBinding((LinearLayout) rootView, imageViewProfile,
          textViewSignedAt, textViewStrangerName);
    }
    // Example: if textViewStrangerName is absent, the earlier two lookups succeeded and id holds
    // R.id.textViewStrangerName, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
