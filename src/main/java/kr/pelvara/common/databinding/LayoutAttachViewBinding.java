/*
 * Wraps the attach-view layout, a RelativeLayout root with an agree button and checkbox, a
 * scrollable agreement area, an EULA text view and several linear rows, and exposes each of these
 * views as a final field. Instances come from inflate, which builds the view tree and hands it to
 * bind, or from bind called on an existing tree. bind finds every required child by ID, stops at
 * the first one it cannot find, and passes all the results to the private constructor, so every
 * field of a returned binding is non-null.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class LayoutAttachViewBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to RelativeLayout. getRoot returns it, so it is the view
   * to add to a parent or set as content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonAgree;

  @NonNull
  public final AppCompatCheckBox checkBoxAgree;

  @NonNull
  public final LinearLayoutCompat layout1Floor;

  @NonNull
  public final LinearLayoutCompat layout2Floor;

  @NonNull
  public final NestedScrollView layoutAgreement;

  @NonNull
  public final LinearLayoutCompat layoutAttach;

  @NonNull
  public final LinearLayoutCompat layoutAudioFile;

  @NonNull
  public final LinearLayoutCompat layoutCall;

  @NonNull
  public final LinearLayoutCompat layoutTakePhotoAlbum;

  @NonNull
  public final LinearLayoutCompat layoutTakePhotoCapture;

  @NonNull
  public final LinearLayoutCompat layoutVideoFile;

  @NonNull
  public final AppCompatTextView textViewEula;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument is non-null. The constructor only stores them.
   */
  private LayoutAttachViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonAgree, @NonNull AppCompatCheckBox checkBoxAgree,
      @NonNull LinearLayoutCompat layout1Floor, @NonNull LinearLayoutCompat layout2Floor,
      @NonNull NestedScrollView layoutAgreement, @NonNull LinearLayoutCompat layoutAttach,
      @NonNull LinearLayoutCompat layoutAudioFile, @NonNull LinearLayoutCompat layoutCall,
      @NonNull LinearLayoutCompat layoutTakePhotoAlbum,
      @NonNull LinearLayoutCompat layoutTakePhotoCapture,
      @NonNull LinearLayoutCompat layoutVideoFile, @NonNull AppCompatTextView textViewEula) {
    this.rootView = rootView;
    this.buttonAgree = buttonAgree;
    this.checkBoxAgree = checkBoxAgree;
    this.layout1Floor = layout1Floor;
    this.layout2Floor = layout2Floor;
    this.layoutAgreement = layoutAgreement;
    this.layoutAttach = layoutAttach;
    this.layoutAudioFile = layoutAudioFile;
    this.layoutCall = layoutCall;
    this.layoutTakePhotoAlbum = layoutTakePhotoAlbum;
    this.layoutTakePhotoCapture = layoutTakePhotoCapture;
    this.layoutVideoFile = layoutVideoFile;
    this.textViewEula = textViewEula;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToRoot false even when attaching, so the inflater returns
   * the layout's own root and not the parent, which is the view bind needs. parent is still passed
   * so that the root gets layout params suited to it. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static LayoutAttachViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_attach_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttachViewBinding bind(@NonNull View rootView) {
    // Each step writes its ID here before the search. When a break leaves the block, this still
    // holds the ID of the first view that was not found.
    int id;
    // A break from this labeled block skips the constructor and falls through to the exception.
    // The checks run in field order, so when several views are absent only the first is reported;
    // for example, buttonAgree is reported before checkBoxAgree.
    missingId: {
      id = R.id.buttonAgree;
      // findChildViewById searches the descendants of rootView but not rootView itself. Assigning
      // the result to a typed local casts it, so a view of another class under this ID throws
      // ClassCastException.
      AppCompatButton buttonAgree = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgree == null) {
        break missingId;
      }

      id = R.id.checkBoxAgree;
      AppCompatCheckBox checkBoxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAgree == null) {
        break missingId;
      }

      id = R.id.layout1Floor;
      LinearLayoutCompat layout1Floor = ViewBindings.findChildViewById(rootView, id);
      if (layout1Floor == null) {
        break missingId;
      }

      id = R.id.layout2Floor;
      LinearLayoutCompat layout2Floor = ViewBindings.findChildViewById(rootView, id);
      if (layout2Floor == null) {
        break missingId;
      }

      id = R.id.layoutAgreement;
      NestedScrollView layoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.layoutAttach;
      LinearLayoutCompat layoutAttach = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttach == null) {
        break missingId;
      }

      id = R.id.layoutAudioFile;
      LinearLayoutCompat layoutAudioFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudioFile == null) {
        break missingId;
      }

      id = R.id.layoutCall;
      LinearLayoutCompat layoutCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutCall == null) {
        break missingId;
      }

      id = R.id.layoutTakePhotoAlbum;
      LinearLayoutCompat layoutTakePhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layoutTakePhotoAlbum == null) {
        break missingId;
      }

      id = R.id.layoutTakePhotoCapture;
      LinearLayoutCompat layoutTakePhotoCapture = ViewBindings.findChildViewById(rootView, id);
      if (layoutTakePhotoCapture == null) {
        break missingId;
      }

      id = R.id.layoutVideoFile;
      LinearLayoutCompat layoutVideoFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoFile == null) {
        break missingId;
      }

      id = R.id.textViewEula;
      AppCompatTextView textViewEula = ViewBindings.findChildViewById(rootView, id);
      if (textViewEula == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new LayoutAttachViewBinding((RelativeLayout) rootView, buttonAgree, checkBoxAgree,
          layout1Floor, layout2Floor, layoutAgreement, layoutAttach, layoutAudioFile, layoutCall,
          layoutTakePhotoAlbum, layoutTakePhotoCapture, layoutVideoFile, textViewEula);
    }
    // The numeric ID is turned into its full resource name, of the form package:id/name, so the
    // message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
