/*
 * Binds the custom toolbar layout: a menu button, a notification icon and a title text, with the
 * Toolbar itself as the root. bind finds the three children in order, then uses the root as the
 * toolbar field and builds the object, or throws naming the first missing id.
 */
package com.example.talkingtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.talkingtranslator.R;

public final class LayoutCustomToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton imgMenu;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final TextView title;

  /**
   * Same object as rootView, taken from the root rather than searched for.
   */
  @NonNull
  public final Toolbar toolbar;

  private LayoutCustomToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageButton imgMenu,
      @NonNull ImageView imgNotification, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.imgNotification = imgNotification;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when requested.
    View root = inflater.inflate(R.layout.layout_custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToolbarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.imgMenu;
      ImageButton imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unlike the bottom-sheet binding, the root cast comes after the child lookups, so a missing
      // child is reported before a root of the wrong type is.
      Toolbar toolbar = (Toolbar) rootView;

      return new LayoutCustomToolbarBinding((Toolbar) rootView, imgMenu, imgNotification, title,
          toolbar);
    }
    // For example, a layout with imgMenu but no imgNotification leaves id at R.id.imgNotification,
    // and the message ends in id/imgNotification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
