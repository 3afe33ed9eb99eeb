/*
 * Binds the rate-us dialog card: a MaterialCardView root containing two buttons, an image, a
 * MaterialRatingBar and two text views. Inflation creates the tree and passes it to bind, which
 * looks up the six children in order. bind returns a binding only when all six are present.
 * Because btnNo and btnYes use the same R.id values as the exit dialog binding, those IDs resolve
 * to different buttons depending on which root bind receives.
 */
package com.example.talkingtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.talkingtranslator.R;
import com.google.android.material.card.MaterialCardView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class LayoutRateUsDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final ImageView imgRate;

  /**
   * Typed as MaterialRatingBar, so bind fails with ClassCastException at the assignment if the
   * view under this ID is some other class.
   */
  @NonNull
  public final MaterialRatingBar pdfRatingBar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private LayoutRateUsDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnNo, @NonNull AppCompatButton btnYes, @NonNull ImageView imgRate,
      @NonNull MaterialRatingBar pdfRatingBar, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imgRate = imgRate;
    this.pdfRatingBar = pdfRatingBar;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though attach is false here. attachToParent true then
    // adds the root with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rate_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateUsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup stores its ID and breaks to the shared throw. If textView2 is missing, the
    // four earlier lookups succeed, textView3 is never searched, and the message names textView2.
    missingId: {
      AppCompatButton btnNo = ViewBindings.findChildViewById(rootView, R.id.btnNo);
      if (btnNo == null) {
        id = R.id.btnNo;
        break missingId;
      }
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, R.id.btnYes);
      if (btnYes == null) {
        id = R.id.btnYes;
        break missingId;
      }
      ImageView imgRate = ViewBindings.findChildViewById(rootView, R.id.imgRate);
      if (imgRate == null) {
        id = R.id.imgRate;
        break missingId;
      }
      MaterialRatingBar pdfRatingBar = ViewBindings.findChildViewById(rootView, R.id.pdfRatingBar);
      if (pdfRatingBar == null) {
        id = R.id.pdfRatingBar;
        break missingId;
      }
      TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        id = R.id.textView2;
        break missingId;
      }
      TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.textView3);
      if (textView3 == null) {
        id = R.id.textView3;
        break missingId;
      }
      // The cast runs only after all six children are found, so a root that is not a card is
      // reported only once the child checks pass.
      return new LayoutRateUsDialogBinding((MaterialCardView) rootView, btnNo, btnYes, imgRate,
          pdfRatingBar, textView2, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
