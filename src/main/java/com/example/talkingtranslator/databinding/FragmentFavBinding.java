/*
 * Binds the favourites screen's layout: a delete image, two RecyclerViews, three text views and
 * two nested shimmer bindings for the small and medium ad areas, all under a ConstraintLayout
 * root. The inflate overloads end in bind, which checks eight ids in field order. It wraps each
 * included layout in its own binding as soon as that layout is found, and throws naming the first
 * id that is missing.
 */
package com.example.talkingtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.talkingtranslator.R;

public final class FragmentFavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDelete;

  /**
   * This binding wraps the view found under R.id.nativeAdLayout, which is the same id used by the
   * conversation screen's small ad area.
   */
  @NonNull
  public final NativeSmallShimmerBinding nativeAdLayout;

  /**
   * This is a separate, medium-sized included area, bound through its own binding class rather
   * than kept as a View.
   */
  @NonNull
  public final NativeMediumShimmerBinding nativeMediumAdLayout;

  @NonNull
  public final RecyclerView rvFavorite;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final TextView tvRecent;

  private FragmentFavBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDelete, @NonNull NativeSmallShimmerBinding nativeAdLayout,
      @NonNull NativeMediumShimmerBinding nativeMediumAdLayout,
      @NonNull RecyclerView rvFavorite, @NonNull RecyclerView rvRecent, @NonNull TextView tvFav,
      @NonNull TextView tvNotFound, @NonNull TextView tvRecent) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeMediumAdLayout = nativeMediumAdLayout;
    this.rvFavorite = rvFavorite;
    this.rvRecent = rvRecent;
    this.tvFav = tvFav;
    this.tvNotFound = tvNotFound;
    this.tvRecent = tvRecent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so parent may be null only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.fragment_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // The small ad binding is built before nativeMediumAdLayout is checked. A missing medium
      // area still throws after this step has run.
      NativeSmallShimmerBinding binding_nativeAdLayout = NativeSmallShimmerBinding.bind(nativeAdLayout);

      id = R.id.nativeMediumAdLayout;
      View nativeMediumAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeMediumAdLayout == null) {
        break missingId;
      }
      // Like the small ad area, the medium area's inner views are resolved by its own bind method,
      // not by the lookups here.
      NativeMediumShimmerBinding binding_nativeMediumAdLayout = NativeMediumShimmerBinding.bind(nativeMediumAdLayout);

      id = R.id.rvFavorite;
      RecyclerView rvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorite == null) {
        break missingId;
      }

      id = R.id.rvRecent;
      RecyclerView rvRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvRecent == null) {
        break missingId;
      }

      id = R.id.tvFav;
      TextView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.tvRecent;
      TextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      // Every one of the eight ids was found. The cast assumes fragment_fav's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentFavBinding((ConstraintLayout) rootView, imgDelete,
          binding_nativeAdLayout, binding_nativeMediumAdLayout, rvFavorite, rvRecent, tvFav,
          tvNotFound, tvRecent);
    }
    // For example, if the first seven views exist but tvRecent does not, id equals R.id.tvRecent,
    // and the exception message ends with that resource's package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
