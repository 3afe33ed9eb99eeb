/*
 * Gives typed references to the ad frame and shimmer container of the native_small_shimmer layout.
 * The splash and notification bindings call bind on the ad slot they found, so any view passed in
 * must be a ConstraintLayout holding both ids. inflate builds a standalone copy that goes through
 * the same bind.
 */
package com.example.talkingtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.talkingtranslator.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeSmallShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout; a view of another class under adFrame fails with ClassCastException
   * during bind.
   */
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerSetting;

  private NativeSmallShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ShimmerFrameLayout shimmerContainerSetting) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.shimmerContainerSetting = shimmerContainerSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeSmallShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeSmallShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the root is added to the parent by hand below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.native_small_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeSmallShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.shimmerContainerSetting;
      ShimmerFrameLayout shimmerContainerSetting = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerSetting == null) {
        break missingId;
      }

      // When this runs from another binding's bind, this cast is what requires the outer ad slot
      // to be a ConstraintLayout.
      return new NativeSmallShimmerBinding((ConstraintLayout) rootView, adFrame,
          shimmerContainerSetting);
    }
    // The message names the inner id, such as com.example.talkingtranslator:id/adFrame, even when
    // bind was called for a splash or notification screen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
