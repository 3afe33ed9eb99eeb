/*
 * Inflates or wraps native_medium_placeholder and keeps its six named children. Five of them are
 * typed only as View, so any view class in the layout satisfies them, but callers must cast to use
 * widget-specific methods. linearLayout must be a LinearLayout, and the root must be a
 * ConstraintLayout. bind searches in a fixed order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.example.talkingtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.talkingtranslator.R;

public final class NativeMediumPlaceholderBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View: only presence under ad_advertiser is required, not any particular class.
   */
  @NonNull
  public final View adAdvertiser;

  @NonNull
  public final View adAppIcon;

  @NonNull
  public final View adBody;

  /**
   * Bound from the id ad_call_to_action_dummy, not ad_call_to_action as in the ad bindings.
   */
  @NonNull
  public final View adCallToActionDummy;

  @NonNull
  public final View adMedia;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Private; bind is the only caller.
   */
  private NativeMediumPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View adAdvertiser, @NonNull View adAppIcon, @NonNull View adBody,
      @NonNull View adCallToActionDummy, @NonNull View adMedia,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToActionDummy = adCallToActionDummy;
    this.adMedia = adMedia;
    this.linearLayout = linearLayout;
  }

  /**
   * Returns the ConstraintLayout root passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment; the caller must place getRoot().
   */
  @NonNull
  public static NativeMediumPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeMediumPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned and bound.
    // Attaching follows with addView when requested.
    View root = inflater.inflate(R.layout.native_medium_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeMediumPlaceholderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A null lookup breaks to the exception with id set to the failing id; the remaining lookups
    // are skipped.
    missingId: {
      id = R.id.ad_advertiser;
      // Because the variable is a plain View, this lookup can fail only by absence, never by class
      // mismatch.
      View adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      View adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      View adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action_dummy;
      View adCallToActionDummy = ViewBindings.findChildViewById(rootView, id);
      if (adCallToActionDummy == null) {
        break missingId;
      }

      id = R.id.ad_media;
      View adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // The only child checked for a specific class: anything other than a LinearLayout under this
      // id throws a ClassCastException here.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new NativeMediumPlaceholderBinding((ConstraintLayout) rootView, adAdvertiser,
          adAppIcon, adBody, adCallToActionDummy, adMedia, linearLayout);
    }
    // Turns the missing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
