/*
 * Binds the dialog_nearby_friend layout, whose root is a rounded layout type, exposing an ad
 * container, three gender buttons and a toggle group, two floating action buttons, a map
 * container, a progress bar, a RecyclerView and a description text. Only the three-argument
 * inflate is offered here, so callers supply the parent and attach flag themselves, or inflate
 * elsewhere and call bind. bind checks the eleven ids in alphabetical order and stops at the first
 * absent one. A successful bind leaves all eleven public fields non-null and fixed for the life of
 * the instance.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

import kr.pelvara.common.R;

public final class DialogNearbyFriendBinding implements ViewBinding {
  @NonNull
  private final RoundableLayout rootView;

  @NonNull
  public final LinearLayoutCompat adLayout;

  @NonNull
  public final MaterialButton buttonAll;

  @NonNull
  public final MaterialButton buttonFemale;

  @NonNull
  public final MaterialButton buttonMale;

  @NonNull
  public final FloatingActionButton fabMyLocation;

  @NonNull
  public final FloatingActionButton fabRefresh;

  /**
   * Holds the container view only, not any fragment placed in it, so reaching a map fragment means
   * going through a fragment manager.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound as its own field next to buttonAll, buttonFemale and buttonMale; the binding keeps no
   * link between the group and those buttons.
   */
  @NonNull
  public final MaterialButtonToggleGroup segmentGender;

  @NonNull
  public final AppCompatTextView textViewDescription;

  private DialogNearbyFriendBinding(@NonNull RoundableLayout rootView,
      @NonNull LinearLayoutCompat adLayout, @NonNull MaterialButton buttonAll,
      @NonNull MaterialButton buttonFemale, @NonNull MaterialButton buttonMale,
      @NonNull FloatingActionButton fabMyLocation, @NonNull FloatingActionButton fabRefresh,
      @NonNull FragmentContainerView map, @NonNull LinearProgressIndicator progressBar,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButtonToggleGroup segmentGender,
      @NonNull AppCompatTextView textViewDescription) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.buttonAll = buttonAll;
    this.buttonFemale = buttonFemale;
    this.buttonMale = buttonMale;
    this.fabMyLocation = fabMyLocation;
    this.fabRefresh = fabRefresh;
    this.map = map;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.segmentGender = segmentGender;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNearbyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing null as parent is allowed when attachToParent is false; the layout is then inflated
    // without parent layout params. With attachToParent true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_nearby_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNearbyFriendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Example trace: if fabRefresh is missing, the first five lookups succeed, id holds
    // R.id.fabRefresh when the break fires, and the five views after it are never looked up.
    missingId: {
      id = R.id.adLayout;
      LinearLayoutCompat adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.buttonAll;
      MaterialButton buttonAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonAll == null) {
        break missingId;
      }

      id = R.id.buttonFemale;
      MaterialButton buttonFemale = ViewBindings.findChildViewById(rootView, id);
      if (buttonFemale == null) {
        break missingId;
      }

      id = R.id.buttonMale;
      MaterialButton buttonMale = ViewBindings.findChildViewById(rootView, id);
      if (buttonMale == null) {
        break missingId;
      }

      id = R.id.fabMyLocation;
      FloatingActionButton fabMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabMyLocation == null) {
        break missingId;
      }

      id = R.id.fabRefresh;
      FloatingActionButton fabRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fabRefresh == null) {
        break missingId;
      }

      id = R.id.map;
      // The lookup matches by id alone, so a view of another class under R.id.map throws
      // ClassCastException at this assignment instead of producing the missing-view message.
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.segmentGender;
      MaterialButtonToggleGroup segmentGender = ViewBindings.findChildViewById(rootView, id);
      if (segmentGender == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root cast happens here, after
      // the child checks, so a wrong root type is reported only when every child is present.
      return new DialogNearbyFriendBinding((RoundableLayout) rootView, adLayout, buttonAll,
          buttonFemale, buttonMale, fabMyLocation, fabRefresh, map, progressBar, recyclerView,
          segmentGender, textViewDescription);
    }
    // Builds the message from the full resource name of whichever id was current at the break, so
    // the exception names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
