/*
 * Gives typed access to the fragment_main_page layout: two buttons and two image views under a
 * ConstraintLayout root. inflate() builds the view tree and delegates to bind(). bind() looks up
 * btnGitHub, btnOpenCamera, ivThumbnail and ivVideoPlayIcon in that order and throws a
 * NullPointerException naming the first absent id, so every field of a returned binding is set.
 */
package es.lordevel.samuel.camerax_mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.lordevel.samuel.camerax_mvvm.R;

public final class FragmentMainPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGitHub;

  @NonNull
  public final Button btnOpenCamera;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatImageView ivVideoPlayIcon;

  private FragmentMainPageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGitHub,
      @NonNull Button btnOpenCamera, @NonNull AppCompatImageView ivThumbnail,
      @NonNull AppCompatImageView ivVideoPlayIcon) {
    this.rootView = rootView;
    this.btnGitHub = btnGitHub;
    this.btnOpenCamera = btnOpenCamera;
    this.ivThumbnail = ivThumbnail;
    this.ivVideoPlayIcon = ivVideoPlayIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards keeps the parent's layout parameters
    // while letting bind() receive the layout's own root rather than the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Each lookup first stores its id in the shared variable, so when a check breaks out, id
      // still holds the one that failed.
      id = R.id.btnGitHub;
      Button btnGitHub = ViewBindings.findChildViewById(rootView, id);
      if (btnGitHub == null) {
        break missingId;
      }

      id = R.id.btnOpenCamera;
      Button btnOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCamera == null) {
        break missingId;
      }

      // The image views are found the same way as the buttons. A view whose actual type differs
      // from the declared field type fails at the assignment with ClassCastException.
      id = R.id.ivThumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.ivVideoPlayIcon;
      AppCompatImageView ivVideoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id, so it must be the layout's ConstraintLayout.
      return new FragmentMainPageBinding((ConstraintLayout) rootView, btnGitHub, btnOpenCamera,
          ivThumbnail, ivVideoPlayIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
