/*
 * Binds the exit dialog layout, a MaterialCardView holding two buttons and two text views, to
 * public final fields. Callers either inflate, which creates the view tree and then binds it, or
 * call bind on an existing tree. Both paths produce an object whose fields are all non-null.
 * Lookups run in a fixed order, and the first one that fails aborts construction with a
 * NullPointerException naming that ID's resource.
 */
package com.example.talkingtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.talkingtranslator.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutExitDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvExitMessage;

  private LayoutExitDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnNo, @NonNull AppCompatButton btnYes, @NonNull TextView tvExit,
      @NonNull TextView tvExitMessage) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvExit = tvExit;
    this.tvExitMessage = tvExitMessage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params here. With attachToParent true it must be
    // non-null, since addView is then called on it directly.
    View root = inflater.inflate(R.layout.layout_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExitDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and breaks out of this labeled block, skipping the
    // constructor and reaching the shared error path below. For example, if btnYes is absent,
    // btnNo is found, id becomes R.id.btnYes and tvExit is never searched.
    missingId: {
      AppCompatButton btnNo = ViewBindings.findChildViewById(rootView, R.id.btnNo);
      if (btnNo == null) {
        id = R.id.btnNo;
        break missingId;
      }
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, R.id.btnYes);
      if (btnYes == null) {
        id = R.id.btnYes;
        break missingId;
      }
      TextView tvExit = ViewBindings.findChildViewById(rootView, R.id.tvExit);
      if (tvExit == null) {
        id = R.id.tvExit;
        break missingId;
      }
      TextView tvExitMessage = ViewBindings.findChildViewById(rootView, R.id.tvExitMessage);
      if (tvExitMessage == null) {
        id = R.id.tvExitMessage;
        break missingId;
      }
      return new LayoutExitDialogBinding((MaterialCardView) rootView, btnNo, btnYes, tvExit,
          tvExitMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
