/*
 * Gives the main screen typed references to its views in the activity_main layout, whose root must
 * be a DrawerLayout. bind checks six child ids in order and throws naming the first missing one.
 * The toolbar comes back as a nested LayoutCustomToolbarBinding, while the three containers are
 * kept as plain View. The root appears twice, as the private rootView and as the public
 * drawerLayout field.
 */
package com.example.talkingtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.talkingtranslator.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Typed only as View, so callers must cast to use anything beyond the View API.
   */
  @NonNull
  public final View containerConversation;

  @NonNull
  public final View containerFavorite;

  @NonNull
  public final View containerTranslate;

  /**
   * The same object as rootView, not a child: bind takes it from the root without a lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationDrawer;

  @NonNull
  public final LayoutCustomToolbarBinding toolbar;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull View containerConversation,
      @NonNull View containerFavorite, @NonNull View containerTranslate,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navigationDrawer,
      @NonNull LayoutCustomToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.containerConversation = containerConversation;
    this.containerFavorite = containerFavorite;
    this.containerTranslate = containerTranslate;
    this.drawerLayout = drawerLayout;
    this.navigationDrawer = navigationDrawer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so the returned root is the DrawerLayout
    // itself, not the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.containerConversation;
      View containerConversation = ViewBindings.findChildViewById(rootView, id);
      if (containerConversation == null) {
        break missingId;
      }

      id = R.id.containerFavorite;
      View containerFavorite = ViewBindings.findChildViewById(rootView, id);
      if (containerFavorite == null) {
        break missingId;
      }

      id = R.id.containerTranslate;
      View containerTranslate = ViewBindings.findChildViewById(rootView, id);
      if (containerTranslate == null) {
        break missingId;
      }

      // There is no id check here, so the drawer field can never be reported missing; a root of
      // another class throws ClassCastException at this cast.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigationDrawer;
      NavigationView navigationDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the found toolbar view so its inner views are reached through the nested binding.
      LayoutCustomToolbarBinding binding_toolbar = LayoutCustomToolbarBinding.bind(toolbar);

      // Passing rootView twice is what makes getRoot and drawerLayout return the same view.
      return new ActivityMainBinding((DrawerLayout) rootView, bottomNavigationView,
          containerConversation, containerFavorite, containerTranslate, drawerLayout,
          navigationDrawer, binding_toolbar);
    }
    // Reached only after a break, with id naming the lookup that failed, for example
    // com.example.talkingtranslator:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
