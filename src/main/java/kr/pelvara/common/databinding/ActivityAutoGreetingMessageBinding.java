/*
 * Binds the activity_auto_greeting_message layout to typed fields: a floating add button, a
 * description row with its text, a recycler list and an on/off switch under a RelativeLayout root.
 * Both inflate overloads build the view tree and finish in bind, so every path to an instance
 * checks all five views. A missing view aborts with a NullPointerException naming its resource id.
 */
package kr.pelvara.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kr.pelvara.common.R;

/**
 * Instances are created only by bind through the private constructor, which stores the views
 * without checking them.
 */
public final class ActivityAutoGreetingMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddAutoGreetingMessage;

  @NonNull
  public final RelativeLayout layoutAutomaticGreetingMessageDescription;

  @NonNull
  public final RecyclerView recyclerViewAutoGreetingMessage;

  /**
   * Declared as SwitchCompat, while ActivityAlarmSettingBinding uses SwitchMaterial, so the layout
   * element for this id must be a SwitchCompat or a subclass or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchAutoGreetingMessage;

  @NonNull
  public final TextView textViewAutoGreetingMessageDescription;

  private ActivityAutoGreetingMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAddAutoGreetingMessage,
      @NonNull RelativeLayout layoutAutomaticGreetingMessageDescription,
      @NonNull RecyclerView recyclerViewAutoGreetingMessage,
      @NonNull SwitchCompat switchAutoGreetingMessage,
      @NonNull TextView textViewAutoGreetingMessageDescription) {
    this.rootView = rootView;
    this.fabAddAutoGreetingMessage = fabAddAutoGreetingMessage;
    this.layoutAutomaticGreetingMessageDescription = layoutAutomaticGreetingMessageDescription;
    this.recyclerViewAutoGreetingMessage = recyclerViewAutoGreetingMessage;
    this.switchAutoGreetingMessage = switchAutoGreetingMessage;
    this.textViewAutoGreetingMessageDescription = textViewAutoGreetingMessageDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoGreetingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only supplies layout params; if attachToParent is
   * true the root is added afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ActivityAutoGreetingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auto_greeting_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the five ids in field order, updating id before each lookup so the first null leaves
   * exactly that id for the error message; later views are not looked up once one is missing.
   */
  @NonNull
  public static ActivityAutoGreetingMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fabAddAutoGreetingMessage;
      FloatingActionButton fabAddAutoGreetingMessage = ViewBindings.findChildViewById(rootView, id);
      if (fabAddAutoGreetingMessage == null) {
        break missingId;
      }

      id = R.id.layoutAutomaticGreetingMessageDescription;
      RelativeLayout layoutAutomaticGreetingMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutomaticGreetingMessageDescription == null) {
        break missingId;
      }

      id = R.id.recyclerViewAutoGreetingMessage;
      RecyclerView recyclerViewAutoGreetingMessage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAutoGreetingMessage == null) {
        break missingId;
      }

      id = R.id.switchAutoGreetingMessage;
      SwitchCompat switchAutoGreetingMessage = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoGreetingMessage == null) {
        break missingId;
      }

      id = R.id.textViewAutoGreetingMessageDescription;
      TextView textViewAutoGreetingMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoGreetingMessageDescription == null) {
        break missingId;
      }

      // Only reached when no lookup broke out; rootView must be a RelativeLayout or this cast
      // throws a ClassCastException.
      return new ActivityAutoGreetingMessageBinding((RelativeLayout) rootView,
          fabAddAutoGreetingMessage, layoutAutomaticGreetingMessageDescription,
          recyclerViewAutoGreetingMessage, switchAutoGreetingMessage,
          textViewAutoGreetingMessageDescription);
    }
    // getResourceName converts the int id into its package:type/entry form, making the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
