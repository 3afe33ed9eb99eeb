/*
 * Binds the copy dialog, whose root is a card holding three text entries and a plain view2. bind
 * finds the four children in order and constructs the object, or throws with the name of the first
 * id it could not find.
 */
package com.example.talkingtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.talkingtranslator.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutCopyDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopyBoth;

  @NonNull
  public final TextView tvSingleCopy;

  /**
   * Kept as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view2;

  private LayoutCopyDialogBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvCopy,
      @NonNull TextView tvCopyBoth, @NonNull TextView tvSingleCopy, @NonNull View view2) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvCopyBoth = tvCopyBoth;
    this.tvSingleCopy = tvSingleCopy;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCopyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCopyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. If attachToParent is true the card is added to parent afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_copy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCopyDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCopyBoth;
      TextView tvCopyBoth = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyBoth == null) {
        break missingId;
      }

      id = R.id.tvSingleCopy;
      TextView tvSingleCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleCopy == null) {
        break missingId;
      }

      // Checked last, so a layout lacking only view2 fails here, after all three text views were
      // found.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The card cast happens once all children are found, so a root of another type fails here
      // with ClassCastException.
      return new LayoutCopyDialogBinding((MaterialCardView) rootView, tvCopy, tvCopyBoth,
          tvSingleCopy, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
