/*
 * Gives the splash screen typed references to its loading bar, start button and ad slot in the
 * activity_splash layout. bind checks three ids in order and throws at the first missing one. The
 * ad slot is wrapped in a NativeSmallShimmerBinding, so that slot must in turn contain adFrame and
 * shimmerContainerSetting. The same nested binding also serves the notification screen.
 */
package com.example.talkingtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.talkingtranslator.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ProgressBar, so the view with this id must be one or the lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar animLoading;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final NativeSmallShimmerBinding nativeAdLayout;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar animLoading, @NonNull AppCompatButton btnStart,
      @NonNull NativeSmallShimmerBinding nativeAdLayout) {
    this.rootView = rootView;
    this.animLoading = animLoading;
    this.btnStart = btnStart;
    this.nativeAdLayout = nativeAdLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the returned root is the splash layout's own root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.animLoading;
      ProgressBar animLoading = ViewBindings.findChildViewById(rootView, id);
      if (animLoading == null) {
        break missingId;
      }

      id = R.id.btnStart;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // The last of the child steps, so a missing start button is reported before any problem
      // inside the ad slot.
      NativeSmallShimmerBinding binding_nativeAdLayout = NativeSmallShimmerBinding.bind(nativeAdLayout);

      return new ActivitySplashBinding((ConstraintLayout) rootView, animLoading, btnStart,
          binding_nativeAdLayout);
    }
    // Only a break leads here, so id is the failing lookup's id, for example
    // com.example.talkingtranslator:id/animLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
