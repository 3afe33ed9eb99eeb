/*
 * Turns the translation screen's layout into one object holding typed references to its buttons,
 * cards, language labels, input field, result text, voice-recognition view and an included ad
 * layout. Callers either inflate the layout through inflate, which always ends in bind, or hand an
 * existing view tree straight to bind. bind checks every required child in a fixed order and
 * builds the instance only when all of them are present, so a caller never sees a half-filled
 * object. After construction the references never change, and all of them point into the tree that
 * getRoot returns.
 */
package com.example.talkingtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.talkingtranslator.R;
import com.github.zagum.speechrecognitionview.RecognitionProgressView;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind through the private constructor. That is why every public field
 * can be marked non-null: a tree that lacks any listed id throws before an object exists.
 */
public final class FragmentTranslationBinding implements ViewBinding {
  /**
   * The view that was passed to bind, kept as the object getRoot returns; it is the top of the
   * tree that every other field lives in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnMic;

  @NonNull
  public final AppCompatImageButton btnSwap;

  @NonNull
  public final AppCompatButton btnTranslate;

  @NonNull
  public final MaterialCardView cardInput;

  @NonNull
  public final MaterialCardView cardOutput;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout containerInputLang;

  @NonNull
  public final ConstraintLayout containerOne;

  @NonNull
  public final ConstraintLayout containerOutputLang;

  @NonNull
  public final ConstraintLayout containerTwo;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgArrowDownInput;

  @NonNull
  public final ImageView imgArrowDownOutput;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgInputFlag;

  @NonNull
  public final ImageView imgOutputFlag;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgSpeak;

  /**
   * Held as the nested binding rather than as a view, so callers reach the included ad layout's
   * children through this object's own fields.
   */
  @NonNull
  public final NativeSmallShimmerBinding nativeAdLayout;

  @NonNull
  public final RecognitionProgressView recognitionProgressView;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvInputLangCode;

  @NonNull
  public final TextView tvInputLanguage;

  @NonNull
  public final TextView tvOutputLang;

  @NonNull
  public final TextView tvOutputLangCode;

  @NonNull
  public final TextView tvTranslatedText;

  /**
   * Only stores references, because bind has already done all the checking; the argument order
   * must match the call in bind.
   */
  private FragmentTranslationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnMic, @NonNull AppCompatImageButton btnSwap,
      @NonNull AppCompatButton btnTranslate, @NonNull MaterialCardView cardInput,
      @NonNull MaterialCardView cardOutput, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout containerInputLang, @NonNull ConstraintLayout containerOne,
      @NonNull ConstraintLayout containerOutputLang, @NonNull ConstraintLayout containerTwo,
      @NonNull EditText edtInput, @NonNull Guideline guideline2,
      @NonNull ImageView imgArrowDownInput, @NonNull ImageView imgArrowDownOutput,
      @NonNull ImageView imgCopy, @NonNull ImageView imgDelete, @NonNull ImageView imgInputFlag,
      @NonNull ImageView imgOutputFlag, @NonNull ImageView imgShare, @NonNull ImageView imgSpeak,
      @NonNull NativeSmallShimmerBinding nativeAdLayout,
      @NonNull RecognitionProgressView recognitionProgressView, @NonNull ScrollView scrollView2,
      @NonNull TextView tvInputLangCode, @NonNull TextView tvInputLanguage,
      @NonNull TextView tvOutputLang, @NonNull TextView tvOutputLangCode,
      @NonNull TextView tvTranslatedText) {
    this.rootView = rootView;
    this.btnMic = btnMic;
    this.btnSwap = btnSwap;
    this.btnTranslate = btnTranslate;
    this.cardInput = cardInput;
    this.cardOutput = cardOutput;
    this.constraintLayout = constraintLayout;
    this.containerInputLang = containerInputLang;
    this.containerOne = containerOne;
    this.containerOutputLang = containerOutputLang;
    this.containerTwo = containerTwo;
    this.edtInput = edtInput;
    this.guideline2 = guideline2;
    this.imgArrowDownInput = imgArrowDownInput;
    this.imgArrowDownOutput = imgArrowDownOutput;
    this.imgCopy = imgCopy;
    this.imgDelete = imgDelete;
    this.imgInputFlag = imgInputFlag;
    this.imgOutputFlag = imgOutputFlag;
    this.imgShare = imgShare;
    this.imgSpeak = imgSpeak;
    this.nativeAdLayout = nativeAdLayout;
    this.recognitionProgressView = recognitionProgressView;
    this.scrollView2 = scrollView2;
    this.tvInputLangCode = tvInputLangCode;
    this.tvInputLanguage = tvInputLanguage;
    this.tvOutputLang = tvOutputLang;
    this.tvOutputLangCode = tvOutputLangCode;
    this.tvTranslatedText = tvTranslatedText;
  }

  /**
   * Returns the same object that bind received, typed as the layout's root container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so no layout params from a container are applied and
   * nothing is attached.
   */
  @NonNull
  public static FragmentTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at addView, since the parent is used
   * unchecked.
   */
  @NonNull
  public static FragmentTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, so a given parent only supplies layout params. Attaching
    // happens separately below, which means bind still receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so an inflated layout goes through the same missing-view
    // checks as a tree bound directly.
    return bind(root);
  }

  /**
   * Looks up each child with ViewBindings.findChildViewById, which searches below rootView and not
   * rootView itself, and stops at the first id that yields null. For example, if btnMic exists but
   * btnSwap does not, id still holds R.id.btnSwap when the block is left, and the exception names
   * that view. A root that is not a ViewGroup gives null on the first lookup, so it is reported as
   * missing btnMic.
   */
  @NonNull
  public static FragmentTranslationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // The label lets each failed check skip the return and reach the error path with a single
    // break, leaving id at the last value tried.
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view being checked, which the
      // error path depends on; swapping the two lines would report the wrong name.
      id = R.id.btnMic;
      AppCompatImageButton btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btnSwap;
      AppCompatImageButton btnSwap = ViewBindings.findChildViewById(rootView, id);
      if (btnSwap == null) {
        break missingId;
      }

      id = R.id.btnTranslate;
      AppCompatButton btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.cardInput;
      MaterialCardView cardInput = ViewBindings.findChildViewById(rootView, id);
      if (cardInput == null) {
        break missingId;
      }

      id = R.id.cardOutput;
      MaterialCardView cardOutput = ViewBindings.findChildViewById(rootView, id);
      if (cardOutput == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.containerInputLang;
      ConstraintLayout containerInputLang = ViewBindings.findChildViewById(rootView, id);
      if (containerInputLang == null) {
        break missingId;
      }

      id = R.id.containerOne;
      ConstraintLayout containerOne = ViewBindings.findChildViewById(rootView, id);
      if (containerOne == null) {
        break missingId;
      }

      id = R.id.containerOutputLang;
      ConstraintLayout containerOutputLang = ViewBindings.findChildViewById(rootView, id);
      if (containerOutputLang == null) {
        break missingId;
      }

      id = R.id.containerTwo;
      ConstraintLayout containerTwo = ViewBindings.findChildViewById(rootView, id);
      if (containerTwo == null) {
        break missingId;
      }

      id = R.id.edtInput;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imgArrowDownInput;
      ImageView imgArrowDownInput = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDownInput == null) {
        break missingId;
      }

      id = R.id.imgArrowDownOutput;
      ImageView imgArrowDownOutput = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDownOutput == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgInputFlag;
      ImageView imgInputFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgInputFlag == null) {
        break missingId;
      }

      id = R.id.imgOutputFlag;
      ImageView imgOutputFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgOutputFlag == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgSpeak;
      ImageView imgSpeak = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeak == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      // Only the included layout's root is checked here, as a plain view; its inner views are left
      // to NativeSmallShimmerBinding.bind below.
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this call throws surfaces ahead of a
      // missing recognitionProgressView or text view.
      NativeSmallShimmerBinding binding_nativeAdLayout = NativeSmallShimmerBinding.bind(nativeAdLayout);

      id = R.id.recognitionProgressView;
      RecognitionProgressView recognitionProgressView = ViewBindings.findChildViewById(rootView, id);
      if (recognitionProgressView == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tvInputLangCode;
      TextView tvInputLangCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLangCode == null) {
        break missingId;
      }

      id = R.id.tvInputLanguage;
      TextView tvInputLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLanguage == null) {
        break missingId;
      }

      id = R.id.tvOutputLang;
      TextView tvOutputLang = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputLang == null) {
        break missingId;
      }

      id = R.id.tvOutputLangCode;
      TextView tvOutputLangCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputLangCode == null) {
        break missingId;
      }

      id = R.id.tvTranslatedText;
      TextView tvTranslatedText = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslatedText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to ConstraintLayout comes last, so a
      // root of another type throws ClassCastException only after every child was found.
      return new FragmentTranslationBinding((ConstraintLayout) rootView, btnMic, btnSwap,
          btnTranslate, cardInput, cardOutput, constraintLayout, containerInputLang, containerOne,
          containerOutputLang, containerTwo, edtInput, guideline2, imgArrowDownInput,
          imgArrowDownOutput, imgCopy, imgDelete, imgInputFlag, imgOutputFlag, imgShare, imgSpeak,
          binding_nativeAdLayout, recognitionProgressView, scrollView2, tvInputLangCode,
          tvInputLanguage, tvOutputLang, tvOutputLangCode, tvTranslatedText);
    }
    // getResourceName gives the full name in package:type/entry form, such as
    // <package>:id/tvTranslatedText, so the message shows a readable name instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required id fail at bind time rather than later,
    // at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
