/*
 * Gives the notification screen typed references to the views of the activity_notiication layout.
 * bind looks up seven child ids in order and throws at the first missing one. It wraps the ad slot
 * in a NativeSmallShimmerBinding, whose own bind then requires adFrame and shimmerContainerSetting
 * inside that slot. The root must be a ConstraintLayout, and both inflate overloads end in bind.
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

public final class ActivityNotiicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgShare;

  /**
   * A nested binding rather than a view; the shimmer container and ad frame are reached through
   * its fields.
   */
  @NonNull
  public final NativeSmallShimmerBinding nativeAdLayout;

  @NonNull
  public final TextView tvNotificationContent;

  @NonNull
  public final TextView tvNotificationTitle;

  private ActivityNotiicationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgCopy, @NonNull ImageView imgNotification, @NonNull ImageView imgShare,
      @NonNull NativeSmallShimmerBinding nativeAdLayout, @NonNull TextView tvNotificationContent,
      @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgCopy = imgCopy;
    this.imgNotification = imgNotification;
    this.imgShare = imgShare;
    this.nativeAdLayout = nativeAdLayout;
    this.tvNotificationContent = tvNotificationContent;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotiicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotiicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root even when attaching, because attaching is done by hand
    // below, with a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_notiication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotiicationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      // Only the slot view is checked here; a slot lacking its inner views makes the nested bind
      // throw, naming adFrame or shimmerContainerSetting instead.
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // Runs before the two text views are looked up, so an incomplete ad slot is reported even if
      // a title is also missing.
      NativeSmallShimmerBinding binding_nativeAdLayout = NativeSmallShimmerBinding.bind(nativeAdLayout);

      id = R.id.tvNotificationContent;
      TextView tvNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationContent == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // The cast of the root happens last, after every child lookup has passed.
      return new ActivityNotiicationBinding((ConstraintLayout) rootView, imgBack, imgCopy,
          imgNotification, imgShare, binding_nativeAdLayout, tvNotificationContent,
          tvNotificationTitle);
    }
    // With tvNotificationTitle missing, the message ends with
    // com.example.talkingtranslator:id/tvNotificationTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
