/*
 * Binds the activity_edit_profile layout, whose root is a NestedScrollView, to three required
 * children: a CircleImageView and two AppCompatTextViews. inflate builds the tree and passes its
 * root to bind, which looks up the three ids in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.pelvara.common.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so that getRoot returns it with that type; bind establishes this
   * type by cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final AppCompatTextView textViewCountry;

  @NonNull
  public final AppCompatTextView textViewGender;

  private ActivityEditProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView imageViewProfile, @NonNull AppCompatTextView textViewCountry,
      @NonNull AppCompatTextView textViewGender) {
    this.rootView = rootView;
    this.imageViewProfile = imageViewProfile;
    this.textViewCountry = textViewCountry;
    this.textViewGender = textViewGender;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, which bind requires;
    // attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // Each found view is cast to its field's type as it is assigned. A view of a different type
      // under one of these ids throws ClassCastException instead of the missing-id error.
      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.textViewCountry;
      AppCompatTextView textViewCountry = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountry == null) {
        break missingId;
      }

      id = R.id.textViewGender;
      AppCompatTextView textViewGender = ViewBindings.findChildViewById(rootView, id);
      if (textViewGender == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type throws ClassCastException after
      // all three lookups have succeeded.
      return new ActivityEditProfileBinding((NestedScrollView) rootView, imageViewProfile,
          textViewCountry, textViewGender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
