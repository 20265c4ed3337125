/*
 * Wraps the row_native_ad layout: a RelativeLayout root holding one TemplateView, which bind finds
 * by id and the binding then exposes. inflate inflates the layout and calls bind, and bind throws
 * if the TemplateView is absent.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.R;
import kr.pelvara.common.ad.nativead.template.TemplateView;

public final class RowNativeAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TemplateView templateView;

  private RowNativeAdBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateView templateView) {
    this.rootView = rootView;
    this.templateView = templateView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself; parent only supplies layout params. addView
    // attaches the row when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNativeAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view the labelled block has one exit, and id is set before the
      // lookup so the error message can name it.
      id = R.id.templateView;
      TemplateView templateView = ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      return new RowNativeAdBinding((RelativeLayout) rootView, templateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
