/*
 * Holds typed references to the four child views of the extra_small_placeholder layout, plus its
 * ConstraintLayout root. Both inflate methods end in bind, and bind can also be called directly on
 * a root that is already inflated. bind looks each view up once, and the binding then keeps those
 * references in final fields.
 */
package com.example.talkingtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.talkingtranslator.R;

public final class ExtraSmallPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adAppIcon;

  @NonNull
  public final View adCallToAction;

  @NonNull
  public final View adHeadline;

  @NonNull
  public final View adLabel;

  private ExtraSmallPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View adAppIcon, @NonNull View adCallToAction, @NonNull View adHeadline,
      @NonNull View adLabel) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adLabel = adLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraSmallPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraSmallPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view. Attachment happens only in the next step, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.extra_small_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraSmallPlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      View adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      View adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      View adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.adLabel;
      View adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ExtraSmallPlaceholderBinding((ConstraintLayout) rootView, adAppIcon,
          adCallToAction, adHeadline, adLabel);
    }
    // id still holds the lookup that failed. For example, if ad_headline is absent, id equals
    // R.id.ad_headline and the message names that entry, while adLabel is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
