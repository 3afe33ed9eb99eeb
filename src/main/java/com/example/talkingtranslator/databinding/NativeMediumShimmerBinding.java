/*
 * Inflates or wraps native_medium_shimmer and holds its card and its ShimmerFrameLayout, from the
 * Shimmer library, along with the root under a second name. bind searches for two children and
 * takes nativeAdLayout directly from the root. A missing child throws a NullPointerException
 * naming its id. Starting or stopping the shimmer animation is not done here.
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class NativeMediumShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView adFrameLayout;

  /**
   * The same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout nativeAdLayout;

  /**
   * ShimmerFrameLayout from the Shimmer library, which draws the animated loading highlight over
   * its children.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerSetting;

  /**
   * Private; only bind constructs instances.
   */
  private NativeMediumShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView adFrameLayout, @NonNull ConstraintLayout nativeAdLayout,
      @NonNull ShimmerFrameLayout shimmerContainerSetting) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.nativeAdLayout = nativeAdLayout;
    this.shimmerContainerSetting = shimmerContainerSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeMediumShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeMediumShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root needed by bind;
    // attachment, when requested, is done with addView.
    View root = inflater.inflate(R.layout.native_medium_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeMediumShimmerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id still naming that child, so only the first missing one is
    // reported.
    missingId: {
      id = R.id.adFrameLayout;
      MaterialCardView adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      // Not searched for: the root is used directly, so a cast failure here means the layout root
      // is not a ConstraintLayout. id is left unchanged, so a later failure still reports
      // shimmerContainerSetting.
      ConstraintLayout nativeAdLayout = (ConstraintLayout) rootView;

      id = R.id.shimmerContainerSetting;
      ShimmerFrameLayout shimmerContainerSetting = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerSetting == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as nativeAdLayout.
      return new NativeMediumShimmerBinding((ConstraintLayout) rootView, adFrameLayout,
          nativeAdLayout, shimmerContainerSetting);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
