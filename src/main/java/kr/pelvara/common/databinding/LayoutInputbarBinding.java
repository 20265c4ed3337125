/*
 * Wraps the input bar layout, a CardView root holding a message field, a send button, file-attach,
 * re-chat and translate images, and the RelativeLayout wrappers around them. bind looks up the
 * eight children by ID and throws on the first one that is absent. No inflate method is offered,
 * and LayoutChattingViewBinding.bind calls this bind on the included bar it finds.
 */
package kr.pelvara.common.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;

public final class LayoutInputbarBinding implements ViewBinding {
  /**
   * This is the CardView passed to bind. The layoutInputBar field refers to the same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageButton buttonSend;

  @NonNull
  public final AppCompatEditText editTextMessage;

  @NonNull
  public final AppCompatImageButton imageViewFileAttach;

  @NonNull
  public final AppCompatImageView imageViewRechatting;

  @NonNull
  public final AppCompatImageView imageViewTranslate;

  @NonNull
  public final RelativeLayout layoutButtonSend;

  @NonNull
  public final RelativeLayout layoutImageAttachImage;

  @NonNull
  public final RelativeLayout layoutImageViewRechatting;

  /**
   * This field is not looked up. bind sets it to the root itself, because findChildViewById
   * searches only descendants. When LayoutChattingViewBinding binds this layout, the root is the
   * view found under R.id.layoutInputBar.
   */
  @NonNull
  public final CardView layoutInputBar;

  /**
   * The constructor is private, so an instance exists only after bind has found every child.
   */
  private LayoutInputbarBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageButton buttonSend, @NonNull AppCompatEditText editTextMessage,
      @NonNull AppCompatImageButton imageViewFileAttach,
      @NonNull AppCompatImageView imageViewRechatting,
      @NonNull AppCompatImageView imageViewTranslate, @NonNull RelativeLayout layoutButtonSend,
      @NonNull RelativeLayout layoutImageAttachImage,
      @NonNull RelativeLayout layoutImageViewRechatting, @NonNull CardView layoutInputBar) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.editTextMessage = editTextMessage;
    this.imageViewFileAttach = imageViewFileAttach;
    this.imageViewRechatting = imageViewRechatting;
    this.imageViewTranslate = imageViewTranslate;
    this.layoutButtonSend = layoutButtonSend;
    this.layoutImageAttachImage = layoutImageAttachImage;
    this.layoutImageViewRechatting = layoutImageViewRechatting;
    this.layoutInputBar = layoutInputBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputbarBinding bind(@NonNull View rootView) {
    // Each step writes its ID here before the search, so a break leaves the ID of the first
    // missing child for the message.
    int id;
    // The checks run in field order, so if editTextMessage and buttonSend are both absent, the
    // exception names buttonSend.
    missingId: {
      id = R.id.buttonSend;
      AppCompatImageButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      AppCompatEditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.imageViewFileAttach;
      AppCompatImageButton imageViewFileAttach = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFileAttach == null) {
        break missingId;
      }

      id = R.id.imageViewRechatting;
      AppCompatImageView imageViewRechatting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRechatting == null) {
        break missingId;
      }

      id = R.id.imageViewTranslate;
      AppCompatImageView imageViewTranslate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTranslate == null) {
        break missingId;
      }

      id = R.id.layoutButtonSend;
      RelativeLayout layoutButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonSend == null) {
        break missingId;
      }

      id = R.id.layoutImageAttachImage;
      RelativeLayout layoutImageAttachImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageAttachImage == null) {
        break missingId;
      }

      id = R.id.layoutImageViewRechatting;
      RelativeLayout layoutImageViewRechatting = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageViewRechatting == null) {
        break missingId;
      }

      // The root itself fills the layoutInputBar field. The cast throws ClassCastException if the
      // root is not a CardView, before any binding is built.
      CardView layoutInputBar = (CardView) rootView;

      // The root is cast again for rootView, so getRoot and layoutInputBar return the same
      // reference.
      return new LayoutInputbarBinding((CardView) rootView, buttonSend, editTextMessage,
          imageViewFileAttach, imageViewRechatting, imageViewTranslate, layoutButtonSend,
          layoutImageAttachImage, layoutImageViewRechatting, layoutInputBar);
    }
    // This is reached only through a break. It turns the stored ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
