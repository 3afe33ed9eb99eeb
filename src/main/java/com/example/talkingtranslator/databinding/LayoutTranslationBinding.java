/*
 * Inflates or wraps the layout_translation tree and exposes its ten named children as typed,
 * non-null fields. Control runs from inflate to bind to the private constructor, or from bind
 * alone for a tree built elsewhere. bind checks the children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so no instance is ever built with a
 * null field. The root must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.talkingtranslator.R;

public final class LayoutTranslationBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerText;

  @NonNull
  public final ConstraintLayout containerTranslatedText;

  /**
   * Guidelines are invisible positioning anchors inside a ConstraintLayout, but they are bound as
   * required children like any other. Removing one from the layout therefore makes bind throw,
   * even though nothing visible depends on the field.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline7;

  /**
   * Typed as plain ImageView, so an AppCompatImageView in the layout is also accepted, since it
   * extends ImageView.
   */
  @NonNull
  public final ImageView imgExpendText;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgSpeak;

  @NonNull
  public final TextView tvInputText;

  @NonNull
  public final TextView tvOutputText;

  /**
   * Private; instances come only from bind, after each child has been found.
   */
  private LayoutTranslationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerText,
      @NonNull ConstraintLayout containerTranslatedText, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull Guideline guideline7,
      @NonNull ImageView imgExpendText, @NonNull ImageView imgFav, @NonNull ImageView imgSpeak,
      @NonNull TextView tvInputText, @NonNull TextView tvOutputText) {
    this.rootView = rootView;
    this.containerText = containerText;
    this.containerTranslatedText = containerTranslatedText;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline7 = guideline7;
    this.imgExpendText = imgExpendText;
    this.imgFav = imgFav;
    this.imgSpeak = imgSpeak;
    this.tvInputText = tvInputText;
    this.tvOutputText = tvOutputText;
  }

  /**
   * Hands back the root exactly as bind received it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and no parent layout params are built; the
   * caller places getRoot() itself.
   */
  @NonNull
  public static LayoutTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; bind must receive that
    // view, not the parent. Attachment, if requested, is done next with addView.
    View root = inflater.inflate(R.layout.layout_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTranslationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // break jumps past the return to the exception, and id keeps the last id tried. If imgFav is
    // missing, for instance, the three views after it are never searched for, and R.id.imgFav is
    // the one reported.
    missingId: {
      id = R.id.containerText;
      ConstraintLayout containerText = ViewBindings.findChildViewById(rootView, id);
      if (containerText == null) {
        break missingId;
      }

      id = R.id.containerTranslatedText;
      ConstraintLayout containerTranslatedText = ViewBindings.findChildViewById(rootView, id);
      if (containerTranslatedText == null) {
        break missingId;
      }

      id = R.id.guideline4;
      // Guideline lookups fail the same way as visible views: a null result breaks out and the
      // guideline's id is reported.
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.imgExpendText;
      ImageView imgExpendText = ViewBindings.findChildViewById(rootView, id);
      if (imgExpendText == null) {
        break missingId;
      }

      id = R.id.imgFav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.imgSpeak;
      ImageView imgSpeak = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeak == null) {
        break missingId;
      }

      id = R.id.tvInputText;
      TextView tvInputText = ViewBindings.findChildViewById(rootView, id);
      if (tvInputText == null) {
        break missingId;
      }

      id = R.id.tvOutputText;
      TextView tvOutputText = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputText == null) {
        break missingId;
      }

      // The cast of rootView fails with a ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new LayoutTranslationBinding((ConstraintLayout) rootView, containerText,
          containerTranslatedText, guideline4, guideline5, guideline7, imgExpendText, imgFav,
          imgSpeak, tvInputText, tvOutputText);
    }
    // Converts the failed numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
