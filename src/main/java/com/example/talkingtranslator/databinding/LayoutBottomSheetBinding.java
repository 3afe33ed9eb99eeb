/*
 * Binds the bottom-sheet layout, whose root is the sheet itself, holding a back icon, a speak
 * icon, a language name, output text and an included ad layout. bind casts the root, checks the
 * children in order, wraps the ad include in its own binding and builds the object, or else throws
 * naming the first missing id.
 */
package com.example.talkingtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.talkingtranslator.R;

public final class LayoutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView; both fields are filled from the single view passed to bind.
   */
  @NonNull
  public final CoordinatorLayout bottomSheet;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSpeak;

  @NonNull
  public final NativeSmallShimmerBinding nativeAdLayout;

  @NonNull
  public final TextView tvLangName;

  @NonNull
  public final TextView tvOutputText;

  private LayoutBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheet, @NonNull ImageView imgBack,
      @NonNull ImageView imgSpeak, @NonNull NativeSmallShimmerBinding nativeAdLayout,
      @NonNull TextView tvLangName, @NonNull TextView tvOutputText) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.imgBack = imgBack;
    this.imgSpeak = imgSpeak;
    this.nativeAdLayout = nativeAdLayout;
    this.tvLangName = tvLangName;
    this.tvOutputText = tvOutputText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the sheet's root; addView follows only when asked.
    View root = inflater.inflate(R.layout.layout_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The root is used directly instead of being searched for, because findChildViewById looks
      // only below rootView. This cast runs before any lookup, so a root of the wrong type throws
      // ClassCastException even when every child exists.
      CoordinatorLayout bottomSheet = (CoordinatorLayout) rootView;

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSpeak;
      ImageView imgSpeak = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeak == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      // Only the include's root is checked; its children are left to
      // NativeSmallShimmerBinding.bind.
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // Runs before tvLangName and tvOutputText are checked, so anything it throws comes first.
      NativeSmallShimmerBinding binding_nativeAdLayout = NativeSmallShimmerBinding.bind(nativeAdLayout);

      id = R.id.tvLangName;
      TextView tvLangName = ViewBindings.findChildViewById(rootView, id);
      if (tvLangName == null) {
        break missingId;
      }

      id = R.id.tvOutputText;
      TextView tvOutputText = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputText == null) {
        break missingId;
      }

      return new LayoutBottomSheetBinding((CoordinatorLayout) rootView, bottomSheet, imgBack,
          imgSpeak, binding_nativeAdLayout, tvLangName, tvOutputText);
    }
    // Example: with imgBack and imgSpeak found but no nativeAdLayout, id is R.id.nativeAdLayout
    // here, and the message ends in id/nativeAdLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
