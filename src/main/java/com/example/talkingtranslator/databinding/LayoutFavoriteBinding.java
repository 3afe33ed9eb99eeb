/*
 * Wraps the favorite-item layout: a ConstraintLayout root, three nested ConstraintLayout
 * containers, four image views and six text views split into input and output groups of language
 * code, name and text. Creation always goes through bind, whether it is called directly or via
 * either inflate overload. bind resolves all thirteen child views before the constructor runs, so
 * a partially bound instance cannot exist. Fields are public and final and are read directly; only
 * the root is private, exposed by getRoot.
 */
package com.example.talkingtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.talkingtranslator.R;

public final class LayoutFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout containerExpendView;

  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final AppCompatImageView imgExpendFav;

  /**
   * imgExtend is declared as a plain ImageView while the other three images are
   * AppCompatImageView. The declared type sets which methods callers reach without a cast.
   */
  @NonNull
  public final ImageView imgExtend;

  @NonNull
  public final AppCompatImageView imgFav;

  @NonNull
  public final AppCompatImageView imgSpeak;

  /**
   * The input and output groups are symmetric, each with a code, a name and a text view, and bind
   * resolves them in input-then-output order.
   */
  @NonNull
  public final TextView tvInputLangCode;

  @NonNull
  public final TextView tvInputLangName;

  @NonNull
  public final TextView tvInputText;

  @NonNull
  public final TextView tvOutputLangCode;

  @NonNull
  public final TextView tvOutputLangName;

  @NonNull
  public final TextView tvOutputText;

  /**
   * Parameters follow the same order as the lookups in bind, root first. Adding a view means
   * updating the field, this list and the constructor call in bind together.
   */
  private LayoutFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout containerExpendView, @NonNull ConstraintLayout containerMain,
      @NonNull AppCompatImageView imgExpendFav, @NonNull ImageView imgExtend,
      @NonNull AppCompatImageView imgFav, @NonNull AppCompatImageView imgSpeak,
      @NonNull TextView tvInputLangCode, @NonNull TextView tvInputLangName,
      @NonNull TextView tvInputText, @NonNull TextView tvOutputLangCode,
      @NonNull TextView tvOutputLangName, @NonNull TextView tvOutputText) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.containerExpendView = containerExpendView;
    this.containerMain = containerMain;
    this.imgExpendFav = imgExpendFav;
    this.imgExtend = imgExtend;
    this.imgFav = imgFav;
    this.imgSpeak = imgSpeak;
    this.tvInputLangCode = tvInputLangCode;
    this.tvInputLangName = tvInputLangName;
    this.tvInputText = tvInputText;
    this.tvOutputLangCode = tvOutputLangCode;
    this.tvOutputLangName = tvOutputLangName;
    this.tvOutputText = tvOutputText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. When attachToParent is true, the
    // root is added by addView afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.layout_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for all thirteen failure checks: each null result
    // records its ID and breaks, so later lookups never run. If imgFav is missing, the five checks
    // before it pass, id is set to R.id.imgFav, and the message names that resource.
    missingId: {
      // findChildViewById searches beneath the root, never the root itself, and returns null
      // instead of throwing when an ID is absent.
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout3);
      if (constraintLayout3 == null) {
        id = R.id.constraintLayout3;
        break missingId;
      }
      ConstraintLayout containerExpendView = ViewBindings.findChildViewById(rootView, R.id.containerExpendView);
      if (containerExpendView == null) {
        id = R.id.containerExpendView;
        break missingId;
      }
      ConstraintLayout containerMain = ViewBindings.findChildViewById(rootView, R.id.containerMain);
      if (containerMain == null) {
        id = R.id.containerMain;
        break missingId;
      }
      AppCompatImageView imgExpendFav = ViewBindings.findChildViewById(rootView, R.id.imgExpendFav);
      if (imgExpendFav == null) {
        id = R.id.imgExpendFav;
        break missingId;
      }
      ImageView imgExtend = ViewBindings.findChildViewById(rootView, R.id.imgExtend);
      if (imgExtend == null) {
        id = R.id.imgExtend;
        break missingId;
      }
      AppCompatImageView imgFav = ViewBindings.findChildViewById(rootView, R.id.imgFav);
      if (imgFav == null) {
        id = R.id.imgFav;
        break missingId;
      }
      AppCompatImageView imgSpeak = ViewBindings.findChildViewById(rootView, R.id.imgSpeak);
      if (imgSpeak == null) {
        id = R.id.imgSpeak;
        break missingId;
      }
      TextView tvInputLangCode = ViewBindings.findChildViewById(rootView, R.id.tvInputLangCode);
      if (tvInputLangCode == null) {
        id = R.id.tvInputLangCode;
        break missingId;
      }
      TextView tvInputLangName = ViewBindings.findChildViewById(rootView, R.id.tvInputLangName);
      if (tvInputLangName == null) {
        id = R.id.tvInputLangName;
        break missingId;
      }
      TextView tvInputText = ViewBindings.findChildViewById(rootView, R.id.tvInputText);
      if (tvInputText == null) {
        id = R.id.tvInputText;
        break missingId;
      }
      TextView tvOutputLangCode = ViewBindings.findChildViewById(rootView, R.id.tvOutputLangCode);
      if (tvOutputLangCode == null) {
        id = R.id.tvOutputLangCode;
        break missingId;
      }
      TextView tvOutputLangName = ViewBindings.findChildViewById(rootView, R.id.tvOutputLangName);
      if (tvOutputLangName == null) {
        id = R.id.tvOutputLangName;
        break missingId;
      }
      TextView tvOutputText = ViewBindings.findChildViewById(rootView, R.id.tvOutputText);
      if (tvOutputText == null) {
        id = R.id.tvOutputText;
        break missingId;
      }
      // Casting the root here means a layout whose root has another type fails with
      // ClassCastException, even after every child was found.
      return new LayoutFavoriteBinding((ConstraintLayout) rootView, constraintLayout3,
          containerExpendView, containerMain, imgExpendFav, imgExtend, imgFav, imgSpeak,
          tvInputLangCode, tvInputLangName, tvInputText, tvOutputLangCode, tvOutputLangName,
          tvOutputText);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // message identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
