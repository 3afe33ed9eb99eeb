/*
 * Gives the permission screen typed references to the two views of the activity_permission layout,
 * btnEnable and tvCancel. bind checks them in that order and throws naming the first missing one;
 * the root must be a ConstraintLayout.
 */
package com.example.talkingtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.talkingtranslator.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEnable;

  @NonNull
  public final TextView tvCancel;

  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEnable, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned, then attaches by hand only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnEnable;
      // findChildViewById is generic, so a btnEnable id on a view that is not an AppCompatButton
      // fails with ClassCastException here.
      AppCompatButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when both lookups found a view.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, btnEnable, tvCancel);
    }
    // If only tvCancel is missing, id still holds R.id.tvCancel from its lookup, so the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
