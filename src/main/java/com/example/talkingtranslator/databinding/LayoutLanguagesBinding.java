/*
 * Binds a language row whose ConstraintLayout root carries a flag image and two text views for a
 * country code and name. Either inflate overload creates the row and passes it to bind. bind
 * returns a binding only after all three children are found; otherwise a NullPointerException
 * names the first missing ID.
 */
package com.example.talkingtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.talkingtranslator.R;

public final class LayoutLanguagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object that getRoot returns, so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout containerCountry;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryName;

  private LayoutLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerCountry, @NonNull ImageView imgFlag,
      @NonNull TextView tvCountryCode, @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.containerCountry = containerCountry;
    this.imgFlag = imgFlag;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. A true attach flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLanguagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself doubles as the country container.
      ConstraintLayout containerCountry = (ConstraintLayout) rootView;
      // The cast above runs before any lookup, so a root of another type throws ClassCastException
      // even when the children exist. Children are searched beneath the root, which is why the
      // root could not be fetched by its own ID this way.
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, R.id.imgFlag);
      if (imgFlag == null) {
        id = R.id.imgFlag;
        break missingId;
      }
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, R.id.tvCountryCode);
      if (tvCountryCode == null) {
        id = R.id.tvCountryCode;
        break missingId;
      }
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, R.id.tvCountryName);
      if (tvCountryName == null) {
        id = R.id.tvCountryName;
        break missingId;
      }
      // The root is cast a second time here, and both arguments refer to the same view.
      return new LayoutLanguagesBinding((ConstraintLayout) rootView, containerCountry, imgFlag,
          tvCountryCode, tvCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
