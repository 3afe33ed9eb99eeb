/*
 * Inflates or wraps the layout_recents view tree and keeps a typed, non-null reference to each of
 * its twelve named children. Callers either use an inflate method, which builds the tree and hands
 * its root to bind, or call bind on a tree that already exists. bind looks every child up under
 * the root, and the private constructor only stores what bind found. A missing child ends binding
 * with a NullPointerException naming that child's id, so a returned binding has every field set.
 * The root itself must be a ConstraintLayout, because bind casts it.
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

public final class LayoutRecentsBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout containerExpendView;

  @NonNull
  public final ConstraintLayout containerMain;

  /**
   * Declared as AppCompatImageView, unlike imgExtend, so the view found under this id must be of
   * that class or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgExpendRecent;

  @NonNull
  public final ImageView imgExtend;

  @NonNull
  public final AppCompatImageView imgSpeak;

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
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * argument has passed its null check.
   */
  private LayoutRecentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout containerExpendView,
      @NonNull ConstraintLayout containerMain, @NonNull AppCompatImageView imgExpendRecent,
      @NonNull ImageView imgExtend, @NonNull AppCompatImageView imgSpeak,
      @NonNull TextView tvInputLangCode, @NonNull TextView tvInputLangName,
      @NonNull TextView tvInputText, @NonNull TextView tvOutputLangCode,
      @NonNull TextView tvOutputLangName, @NonNull TextView tvOutputText) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.containerExpendView = containerExpendView;
    this.containerMain = containerMain;
    this.imgExpendRecent = imgExpendRecent;
    this.imgExtend = imgExtend;
    this.imgSpeak = imgSpeak;
    this.tvInputLangCode = tvInputLangCode;
    this.tvInputLangName = tvInputLangName;
    this.tvInputText = tvInputText;
    this.tvOutputLangCode = tvOutputLangCode;
    this.tvOutputLangName = tvOutputLangName;
    this.tvOutputText = tvOutputText;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed narrower than View so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself. Without a parent, the inflater has no ViewGroup to build layout params from.
   */
  @NonNull
  public static LayoutRecentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so it can create matching layout params. attachToRoot stays
    // false so that inflate returns the layout's own root rather than the parent, which is what
    // bind needs. Attaching, when requested, happens afterwards through addView.
    View root = inflater.inflate(R.layout.layout_recents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup leaves this labelled block with break, skipping the return, while id still
    // holds the id just tried. For example, if tvInputText is absent, id equals R.id.tvInputText
    // when control reaches the exception. Children after the first missing one are never looked
    // up.
    missingId: {
      id = R.id.constraintLayout3;
      // findChildViewById searches below the root for the id and returns null when nothing
      // matches. The declared type of the receiving variable fixes the cast applied to the result.
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.containerExpendView;
      ConstraintLayout containerExpendView = ViewBindings.findChildViewById(rootView, id);
      if (containerExpendView == null) {
        break missingId;
      }

      id = R.id.containerMain;
      ConstraintLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.imgExpendRecent;
      AppCompatImageView imgExpendRecent = ViewBindings.findChildViewById(rootView, id);
      if (imgExpendRecent == null) {
        break missingId;
      }

      id = R.id.imgExtend;
      ImageView imgExtend = ViewBindings.findChildViewById(rootView, id);
      if (imgExtend == null) {
        break missingId;
      }

      id = R.id.imgSpeak;
      AppCompatImageView imgSpeak = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeak == null) {
        break missingId;
      }

      id = R.id.tvInputLangCode;
      TextView tvInputLangCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLangCode == null) {
        break missingId;
      }

      id = R.id.tvInputLangName;
      TextView tvInputLangName = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLangName == null) {
        break missingId;
      }

      id = R.id.tvInputText;
      TextView tvInputText = ViewBindings.findChildViewById(rootView, id);
      if (tvInputText == null) {
        break missingId;
      }

      id = R.id.tvOutputLangCode;
      TextView tvOutputLangCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputLangCode == null) {
        break missingId;
      }

      id = R.id.tvOutputLangName;
      TextView tvOutputLangName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputLangName == null) {
        break missingId;
      }

      id = R.id.tvOutputText;
      TextView tvOutputText = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null. Casting rootView throws a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutRecentsBinding((ConstraintLayout) rootView, constraintLayout3,
          containerExpendView, containerMain, imgExpendRecent, imgExtend, imgSpeak, tvInputLangCode,
          tvInputLangName, tvInputText, tvOutputLangCode, tvOutputLangName, tvOutputText);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message identifies the missing view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
