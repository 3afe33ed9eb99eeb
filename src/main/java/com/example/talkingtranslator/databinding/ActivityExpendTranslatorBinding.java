/*
 * Gives the expanded translator screen typed references to its views, found once by id in the
 * activity_expend_translator layout. Both inflate overloads create the layout and hand its root to
 * bind. bind looks up twenty-five child ids in a fixed order and throws at the first one it cannot
 * find, so an instance exists only when every lookup succeeded. The ad area is exposed as a nested
 * IncludeExtraSmallBinding rather than as a view. ExpendTranslatorActivityMicOneClosure uses these
 * fields directly, disabling btnMic2 and reading tvOutputLangCode.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.talkingtranslator.R;
import com.github.zagum.speechrecognitionview.RecognitionProgressView;

public final class ActivityExpendTranslatorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the included ad layout, not a view: its children are reached through this
   * object's own fields.
   */
  @NonNull
  public final IncludeExtraSmallBinding adLayout;

  @NonNull
  public final AppCompatImageButton btnMic1;

  /**
   * Disabled by the mic-one closure when listening through btnMic1 begins.
   */
  @NonNull
  public final AppCompatImageButton btnMic2;

  @NonNull
  public final AppCompatImageButton btnSwap;

  /**
   * Each container is typed ConstraintLayout, so the view under that id must be one or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout containerInputLang;

  @NonNull
  public final ConstraintLayout containerOutputLang;

  @NonNull
  public final ConstraintLayout containerSpeakFav;

  @NonNull
  public final ConstraintLayout containerTopSpeakCopy;

  @NonNull
  public final ImageView imgCopyOne;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgHide;

  @NonNull
  public final ImageView imgInputFlag;

  @NonNull
  public final ImageView imgOutputFlag;

  @NonNull
  public final ImageView imgSpeak1;

  @NonNull
  public final ImageView imgSpeak2;

  /**
   * Two separate progress views, bound independently; a layout lacking either one fails the whole
   * bind.
   */
  @NonNull
  public final RecognitionProgressView recognitionProgressView1;

  @NonNull
  public final RecognitionProgressView recognitionProgressView2;

  @NonNull
  public final TextView tvInputLangCode;

  @NonNull
  public final TextView tvInputLanguage;

  @NonNull
  public final TextView tvListing1;

  @NonNull
  public final TextView tvListing2;

  @NonNull
  public final TextView tvOutputLang;

  /**
   * Its current text is what the mic-one closure passes to startListening as the language code.
   */
  @NonNull
  public final TextView tvOutputLangCode;

  @NonNull
  public final TextView tvTranslateOne;

  @NonNull
  public final TextView tvTranslateTwo;

  /**
   * Private, so instances come only from bind. The arguments are positional, so swapping two of
   * the same type in that call would silently swap those fields.
   */
  private ActivityExpendTranslatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeExtraSmallBinding adLayout, @NonNull AppCompatImageButton btnMic1,
      @NonNull AppCompatImageButton btnMic2, @NonNull AppCompatImageButton btnSwap,
      @NonNull ConstraintLayout containerInputLang, @NonNull ConstraintLayout containerOutputLang,
      @NonNull ConstraintLayout containerSpeakFav, @NonNull ConstraintLayout containerTopSpeakCopy,
      @NonNull ImageView imgCopyOne, @NonNull ImageView imgFav, @NonNull ImageView imgHide,
      @NonNull ImageView imgInputFlag, @NonNull ImageView imgOutputFlag,
      @NonNull ImageView imgSpeak1, @NonNull ImageView imgSpeak2,
      @NonNull RecognitionProgressView recognitionProgressView1,
      @NonNull RecognitionProgressView recognitionProgressView2, @NonNull TextView tvInputLangCode,
      @NonNull TextView tvInputLanguage, @NonNull TextView tvListing1, @NonNull TextView tvListing2,
      @NonNull TextView tvOutputLang, @NonNull TextView tvOutputLangCode,
      @NonNull TextView tvTranslateOne, @NonNull TextView tvTranslateTwo) {
    // Every reference is stored once; the fields are final, so a newly inflated layout needs a new
    // binding.
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnMic1 = btnMic1;
    this.btnMic2 = btnMic2;
    this.btnSwap = btnSwap;
    this.containerInputLang = containerInputLang;
    this.containerOutputLang = containerOutputLang;
    this.containerSpeakFav = containerSpeakFav;
    this.containerTopSpeakCopy = containerTopSpeakCopy;
    this.imgCopyOne = imgCopyOne;
    this.imgFav = imgFav;
    this.imgHide = imgHide;
    this.imgInputFlag = imgInputFlag;
    this.imgOutputFlag = imgOutputFlag;
    this.imgSpeak1 = imgSpeak1;
    this.imgSpeak2 = imgSpeak2;
    this.recognitionProgressView1 = recognitionProgressView1;
    this.recognitionProgressView2 = recognitionProgressView2;
    this.tvInputLangCode = tvInputLangCode;
    this.tvInputLanguage = tvInputLanguage;
    this.tvListing1 = tvListing1;
    this.tvListing2 = tvListing2;
    this.tvOutputLang = tvOutputLang;
    this.tvOutputLangCode = tvOutputLangCode;
    this.tvTranslateOne = tvTranslateOne;
    this.tvTranslateTwo = tvTranslateTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root; no lookup happens after bind.
    return rootView;
  }

  @NonNull
  public static ActivityExpendTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root whose layout_ attributes have no parent to
    // resolve against; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpendTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_expend_translator, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent or this throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the view already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityExpendTranslatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Success returns from inside the block, so the code after it runs only when a lookup broke
    // out, with id still holding the id that failed.
    missingId: {
      id = R.id.ad_layout;
      // The lookup returns null rather than throwing when no child has this id, which is what each
      // null check relies on.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The found view becomes the root of an IncludeExtraSmallBinding, and that binding is what
      // the adLayout field stores.
      IncludeExtraSmallBinding binding_adLayout = IncludeExtraSmallBinding.bind(adLayout);

      // Lookups follow field order. If both imgFav and tvListing1 were missing, the message would
      // name imgFav.
      id = R.id.btnMic1;
      AppCompatImageButton btnMic1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMic1 == null) {
        break missingId;
      }

      id = R.id.btnMic2;
      AppCompatImageButton btnMic2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMic2 == null) {
        break missingId;
      }

      id = R.id.btnSwap;
      AppCompatImageButton btnSwap = ViewBindings.findChildViewById(rootView, id);
      if (btnSwap == null) {
        break missingId;
      }

      id = R.id.containerInputLang;
      ConstraintLayout containerInputLang = ViewBindings.findChildViewById(rootView, id);
      if (containerInputLang == null) {
        break missingId;
      }

      id = R.id.containerOutputLang;
      ConstraintLayout containerOutputLang = ViewBindings.findChildViewById(rootView, id);
      if (containerOutputLang == null) {
        break missingId;
      }

      id = R.id.containerSpeakFav;
      ConstraintLayout containerSpeakFav = ViewBindings.findChildViewById(rootView, id);
      if (containerSpeakFav == null) {
        break missingId;
      }

      id = R.id.containerTopSpeakCopy;
      ConstraintLayout containerTopSpeakCopy = ViewBindings.findChildViewById(rootView, id);
      if (containerTopSpeakCopy == null) {
        break missingId;
      }

      id = R.id.imgCopyOne;
      ImageView imgCopyOne = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyOne == null) {
        break missingId;
      }

      id = R.id.imgFav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.imgHide;
      ImageView imgHide = ViewBindings.findChildViewById(rootView, id);
      if (imgHide == null) {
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

      id = R.id.imgSpeak1;
      ImageView imgSpeak1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeak1 == null) {
        break missingId;
      }

      id = R.id.imgSpeak2;
      ImageView imgSpeak2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeak2 == null) {
        break missingId;
      }

      id = R.id.recognitionProgressView1;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment instead of the missing-view exception.
      RecognitionProgressView recognitionProgressView1 = ViewBindings.findChildViewById(rootView, id);
      if (recognitionProgressView1 == null) {
        break missingId;
      }

      id = R.id.recognitionProgressView2;
      RecognitionProgressView recognitionProgressView2 = ViewBindings.findChildViewById(rootView, id);
      if (recognitionProgressView2 == null) {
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

      id = R.id.tvListing1;
      TextView tvListing1 = ViewBindings.findChildViewById(rootView, id);
      if (tvListing1 == null) {
        break missingId;
      }

      id = R.id.tvListing2;
      TextView tvListing2 = ViewBindings.findChildViewById(rootView, id);
      if (tvListing2 == null) {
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

      id = R.id.tvTranslateOne;
      TextView tvTranslateOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateOne == null) {
        break missingId;
      }

      id = R.id.tvTranslateTwo;
      TextView tvTranslateTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateTwo == null) {
        break missingId;
      }

      // The root itself is cast here, after all lookups pass; a layout whose root is not a
      // ConstraintLayout fails with ClassCastException.
      return new ActivityExpendTranslatorBinding((ConstraintLayout) rootView, binding_adLayout,
          btnMic1, btnMic2, btnSwap, containerInputLang, containerOutputLang, containerSpeakFav,
          containerTopSpeakCopy, imgCopyOne, imgFav, imgHide, imgInputFlag, imgOutputFlag,
          imgSpeak1, imgSpeak2, recognitionProgressView1, recognitionProgressView2, tvInputLangCode,
          tvInputLanguage, tvListing1, tvListing2, tvOutputLang, tvOutputLangCode, tvTranslateOne,
          tvTranslateTwo);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.example.talkingtranslator:id/btnSwap when btnSwap is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to handle it; its message ends with
    // the resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
