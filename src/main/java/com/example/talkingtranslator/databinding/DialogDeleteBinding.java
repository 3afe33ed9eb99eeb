/*
 * Gives the delete dialog typed references to its cancel and delete buttons in the dialog_delete
 * layout, whose root must be a MaterialCardView. bind checks btnCancel, then btnDelete, and throws
 * naming the first missing one.
 */
package com.example.talkingtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.talkingtranslator.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnDelete;

  private DialogDeleteBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnDelete) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // The card itself, returned as MaterialCardView so callers get card methods without a cast.
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching; adding to the parent is done by hand below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a wrong root class shows up as
      // ClassCastException, not as a missing-view message.
      return new DialogDeleteBinding((MaterialCardView) rootView, btnCancel, btnDelete);
    }
    // id holds whichever lookup broke out, for example com.example.talkingtranslator:id/btnDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
