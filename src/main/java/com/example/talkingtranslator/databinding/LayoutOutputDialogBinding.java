/*
 * Binds the output-language dialog card with the same child IDs and field types as
 * LayoutLanguageInputBinding, but inflated from layout_output_dialog. The two bindings therefore
 * match in shape but not in type. Inflation feeds bind, which finds the RecyclerView, TextView and
 * View in order and either builds the binding or throws naming the first missing ID.
 */
package com.example.talkingtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.talkingtranslator.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutOutputDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView rvSelectLanguages;

  @NonNull
  public final TextView tvSelectLanguage;

  /**
   * Declared as a plain View, so a view of any class with this ID satisfies bind.
   */
  @NonNull
  public final View view;

  private LayoutOutputDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView rvSelectLanguages, @NonNull TextView tvSelectLanguage,
      @NonNull View view) {
    this.rootView = rootView;
    this.rvSelectLanguages = rvSelectLanguages;
    this.tvSelectLanguage = tvSelectLanguage;
    this.view = view;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation. The requested attach happens through
    // addView afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_output_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutputDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup records its ID and leaves this labeled block. So with rvSelectLanguages
    // present and tvSelectLanguage absent, the view lookup is skipped and the message names
    // tvSelectLanguage.
    missingId: {
      RecyclerView rvSelectLanguages = ViewBindings.findChildViewById(rootView, R.id.rvSelectLanguages);
      if (rvSelectLanguages == null) {
        id = R.id.rvSelectLanguages;
        break missingId;
      }
      TextView tvSelectLanguage = ViewBindings.findChildViewById(rootView, R.id.tvSelectLanguage);
      if (tvSelectLanguage == null) {
        id = R.id.tvSelectLanguage;
        break missingId;
      }
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        id = R.id.view;
        break missingId;
      }
      return new LayoutOutputDialogBinding((MaterialCardView) rootView, rvSelectLanguages,
          tvSelectLanguage, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
