/*
 * Binds the conversation screen's layout to typed fields: two image buttons, five
 * ConstraintLayouts, a guideline, five image views, a RecognitionProgressView, a RecyclerView,
 * five text views and a nested NativeSmallShimmerBinding for the included ad area. Both inflate
 * overloads funnel into bind, which runs twenty-one lookups in a fixed order and stops at the
 * first view it cannot find, throwing with that view's resource name. Once built, the binding
 * holds every reference in a final field, so it reflects the view tree as it was when bind ran.
 * Views that are replaced later are not seen through these fields.
 */
package com.example.talkingtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.talkingtranslator.R;
import com.github.zagum.speechrecognitionview.RecognitionProgressView;

public final class FragmentConversationBinding implements ViewBinding {
  /**
   * This is the layout's own root. It is private, so outside code reaches it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnMic;

  @NonNull
  public final AppCompatImageButton btnSwap;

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
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgArrowDownInput;

  @NonNull
  public final ImageView imgArrowDownOutput;

  @NonNull
  public final ImageView imgExpendFullScreen;

  @NonNull
  public final ImageView imgInputFlag;

  @NonNull
  public final ImageView imgOutputFlag;

  /**
   * This is not a View but a binding wrapped around the view found under R.id.nativeAdLayout, so
   * the inner views of that included area are reached through this field's own members.
   */
  @NonNull
  public final NativeSmallShimmerBinding nativeAdLayout;

  @NonNull
  public final RecognitionProgressView recognitionProgressView;

  @NonNull
  public final RecyclerView rvTranslation;

  @NonNull
  public final TextView tvInputLangCode;

  @NonNull
  public final TextView tvInputLanguage;

  @NonNull
  public final TextView tvListing;

  @NonNull
  public final TextView tvOutputLang;

  @NonNull
  public final TextView tvOutputLangCode;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed that
   * every argument was found.
   */
  private FragmentConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnMic, @NonNull AppCompatImageButton btnSwap,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout containerInputLang,
      @NonNull ConstraintLayout containerOne, @NonNull ConstraintLayout containerOutputLang,
      @NonNull ConstraintLayout containerTwo, @NonNull Guideline guideline2,
      @NonNull ImageView imgArrowDownInput, @NonNull ImageView imgArrowDownOutput,
      @NonNull ImageView imgExpendFullScreen, @NonNull ImageView imgInputFlag,
      @NonNull ImageView imgOutputFlag, @NonNull NativeSmallShimmerBinding nativeAdLayout,
      @NonNull RecognitionProgressView recognitionProgressView,
      @NonNull RecyclerView rvTranslation, @NonNull TextView tvInputLangCode,
      @NonNull TextView tvInputLanguage, @NonNull TextView tvListing,
      @NonNull TextView tvOutputLang, @NonNull TextView tvOutputLangCode) {
    this.rootView = rootView;
    this.btnMic = btnMic;
    this.btnSwap = btnSwap;
    this.constraintLayout = constraintLayout;
    this.containerInputLang = containerInputLang;
    this.containerOne = containerOne;
    this.containerOutputLang = containerOutputLang;
    this.containerTwo = containerTwo;
    this.guideline2 = guideline2;
    this.imgArrowDownInput = imgArrowDownInput;
    this.imgArrowDownOutput = imgArrowDownOutput;
    this.imgExpendFullScreen = imgExpendFullScreen;
    this.imgInputFlag = imgInputFlag;
    this.imgOutputFlag = imgOutputFlag;
    this.nativeAdLayout = nativeAdLayout;
    this.recognitionProgressView = recognitionProgressView;
    this.rvTranslation = rvTranslation;
    this.tvInputLangCode = tvInputLangCode;
    this.tvInputLanguage = tvInputLanguage;
    this.tvListing = tvListing;
    this.tvOutputLang = tvOutputLang;
    this.tvOutputLangCode = tvOutputLangCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates with no parent and no attachment, so the root gets no layout params from a
   * container and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params, and attachment is done separately
    // below. Calling this with attachToParent true and a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the exception
    // code. The block can never end normally, because its last statement returns.
    missingId: {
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

      id = R.id.imgExpendFullScreen;
      ImageView imgExpendFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgExpendFullScreen == null) {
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

      id = R.id.nativeAdLayout;
      // This view is looked up as a plain View because the field stores a binding built from it in
      // the next step, not the view itself.
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // The inner views of the included layout are resolved by NativeSmallShimmerBinding.bind, not
      // by the lookups in this method. That call runs before the remaining ids below are checked.
      NativeSmallShimmerBinding binding_nativeAdLayout = NativeSmallShimmerBinding.bind(nativeAdLayout);

      id = R.id.recognitionProgressView;
      RecognitionProgressView recognitionProgressView = ViewBindings.findChildViewById(rootView, id);
      if (recognitionProgressView == null) {
        break missingId;
      }

      id = R.id.rvTranslation;
      RecyclerView rvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (rvTranslation == null) {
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

      id = R.id.tvListing;
      TextView tvListing = ViewBindings.findChildViewById(rootView, id);
      if (tvListing == null) {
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

      // All twenty-one lookups succeeded by this point. The cast still throws ClassCastException
      // if fragment_conversation's root is not a ConstraintLayout, even though every child was
      // found.
      return new FragmentConversationBinding((ConstraintLayout) rootView, btnMic, btnSwap,
          constraintLayout, containerInputLang, containerOne, containerOutputLang, containerTwo,
          guideline2, imgArrowDownInput, imgArrowDownOutput, imgExpendFullScreen, imgInputFlag,
          imgOutputFlag, binding_nativeAdLayout, recognitionProgressView, rvTranslation,
          tvInputLangCode, tvInputLanguage, tvListing, tvOutputLang, tvOutputLangCode);
    }
    // For example, if btnMic and btnSwap are found but constraintLayout is absent, id still equals
    // R.id.constraintLayout. The message then ends with that resource's full name, and the later
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
