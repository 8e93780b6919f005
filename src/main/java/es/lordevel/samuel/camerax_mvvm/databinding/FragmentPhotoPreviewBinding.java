/*
 * Binds the fragment_photo_preview layout: confirm and discard image buttons, a guideline and an
 * image view under a ConstraintLayout root. inflate() builds the tree and passes the root to
 * bind(), which resolves the four views in declaration order. bind() throws on the first view that
 * is absent, so a returned binding holds only non-null views.
 */
package es.lordevel.samuel.camerax_mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.lordevel.samuel.camerax_mvvm.R;

public final class FragmentPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnConfirmPhoto;

  @NonNull
  public final AppCompatImageButton btnDiscardPhoto;

  @NonNull
  public final Guideline constraintGuidelinePreviewButtons;

  @NonNull
  public final AppCompatImageView ivPhoto;

  private FragmentPhotoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnConfirmPhoto,
      @NonNull AppCompatImageButton btnDiscardPhoto,
      @NonNull Guideline constraintGuidelinePreviewButtons,
      @NonNull AppCompatImageView ivPhoto) {
    this.rootView = rootView;
    this.btnConfirmPhoto = btnConfirmPhoto;
    this.btnDiscardPhoto = btnDiscardPhoto;
    this.constraintGuidelinePreviewButtons = constraintGuidelinePreviewButtons;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned root as the layout's own view instead of parent.
    // Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // btnConfirmPhoto is checked first, so a layout missing both buttons reports
      // btnConfirmPhoto.
      id = R.id.btnConfirmPhoto;
      AppCompatImageButton btnConfirmPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPhoto == null) {
        break missingId;
      }

      id = R.id.btnDiscardPhoto;
      AppCompatImageButton btnDiscardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscardPhoto == null) {
        break missingId;
      }

      // The guideline is required too; deleting it from the layout makes bind() throw.
      id = R.id.constraint_guideline_preview_buttons;
      Guideline constraintGuidelinePreviewButtons = ViewBindings.findChildViewById(rootView, id);
      if (constraintGuidelinePreviewButtons == null) {
        break missingId;
      }

      // ivPhoto is the last lookup, so its absence is reported only when the other three views
      // exist.
      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      return new FragmentPhotoPreviewBinding((ConstraintLayout) rootView, btnConfirmPhoto,
          btnDiscardPhoto, constraintGuidelinePreviewButtons, ivPhoto);
    }
    // The message carries the full resource name rather than the raw int, so the missing view can
    // be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
