/*
 * Inflates or wraps the native_ad_small tree and exposes the same nine ad views, under the same
 * names and types, as the medium binding; only the layout resource differs. The root must be a
 * NativeAdView. bind searches for eight children in order, takes nativeLayout from the root
 * itself, and throws a NullPointerException naming the first missing id. Filling the views with an
 * ad is not done here.
 */
package com.example.talkingtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.talkingtranslator.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdSmallBinding implements ViewBinding {
  /**
   * NativeAdView root, returned by getRoot with no cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  /**
   * Holds the root again, under a second name; it is not a separate child.
   */
  @NonNull
  public final NativeAdView nativeLayout;

  @NonNull
  public final ConstraintLayout nativeLayoutConstraint;

  @NonNull
  public final RatingBar ratingbar;

  /**
   * Bound as a required TextView, so the small layout must also contain textView5, or bind throws.
   */
  @NonNull
  public final TextView textView5;

  /**
   * Private; only bind creates instances, once every lookup has returned non-null.
   */
  private NativeAdSmallBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull TextView adHeadline, @NonNull MediaView adMedia,
      @NonNull NativeAdView nativeLayout, @NonNull ConstraintLayout nativeLayoutConstraint,
      @NonNull RatingBar ratingbar, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.nativeLayout = nativeLayout;
    this.nativeLayoutConstraint = nativeLayoutConstraint;
    this.ratingbar = ratingbar;
    this.textView5 = textView5;
  }

  /**
   * Returns the NativeAdView that bind was given.
   */
  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static NativeAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind. When attachToParent
    // is true, the root is added to parent afterwards with addView.
    View root = inflater.inflate(R.layout.native_ad_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdSmallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // On any null lookup, break skips the return; id then holds the id that failed, for example
    // R.id.ratingbar if the rating bar is absent.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      // The view under ad_call_to_action must be an AppCompatButton; otherwise this assignment
      // throws a ClassCastException.
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // The root doubles as nativeLayout, so no search is made. The cast fails if the small
      // layout's root is not a NativeAdView. id keeps its last value, so error reporting is
      // unaffected.
      NativeAdView nativeLayout = (NativeAdView) rootView;

      id = R.id.nativeLayoutConstraint;
      ConstraintLayout nativeLayoutConstraint = ViewBindings.findChildViewById(rootView, id);
      if (nativeLayoutConstraint == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Reached only when all eight searched children exist; rootView is passed for both root
      // parameters.
      return new NativeAdSmallBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, adMedia, nativeLayout, nativeLayoutConstraint, ratingbar, textView5);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
