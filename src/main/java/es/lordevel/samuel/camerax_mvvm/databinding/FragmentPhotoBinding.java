/*
 * Binds the fragment_photo layout: a PreviewView, four image buttons, a guideline, a
 * FocusCircleView and a VerticalSeekBar, the last two being the app's own view classes. inflate()
 * creates the tree and calls bind(), which resolves eight views by id in a fixed order. bind()
 * stops at the first missing view and throws with its resource name. Because of that check, code
 * holding a binding can use any field without null checks.
 */
package es.lordevel.samuel.camerax_mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.lordevel.samuel.camerax_mvvm.R;
import es.lordevel.samuel.camerax_mvvm.ui.common.components.FocusCircleView;
import es.lordevel.samuel.camerax_mvvm.ui.common.components.VerticalSeekBar;

public final class FragmentPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnCloseCamera;

  @NonNull
  public final AppCompatImageButton btnFlipCamera;

  @NonNull
  public final AppCompatImageButton btnShotPhoto;

  @NonNull
  public final AppCompatImageButton btnToggleFlash;

  @NonNull
  public final Guideline constraintGuidelineHorizontalBottom;

  @NonNull
  public final FocusCircleView focusCircleView;

  @NonNull
  public final PreviewView pvCamera;

  @NonNull
  public final VerticalSeekBar sbExposure;

  private FragmentPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnCloseCamera, @NonNull AppCompatImageButton btnFlipCamera,
      @NonNull AppCompatImageButton btnShotPhoto, @NonNull AppCompatImageButton btnToggleFlash,
      @NonNull Guideline constraintGuidelineHorizontalBottom,
      @NonNull FocusCircleView focusCircleView, @NonNull PreviewView pvCamera,
      @NonNull VerticalSeekBar sbExposure) {
    this.rootView = rootView;
    this.btnCloseCamera = btnCloseCamera;
    this.btnFlipCamera = btnFlipCamera;
    this.btnShotPhoto = btnShotPhoto;
    this.btnToggleFlash = btnToggleFlash;
    this.constraintGuidelineHorizontalBottom = constraintGuidelineHorizontalBottom;
    this.focusCircleView = focusCircleView;
    this.pvCamera = pvCamera;
    this.sbExposure = sbExposure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned root is the layout's own view. If
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // The buttons are checked first. If btnShotPhoto and pvCamera were both absent, the message
      // would name btnShotPhoto.
      id = R.id.btnCloseCamera;
      AppCompatImageButton btnCloseCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCamera == null) {
        break missingId;
      }

      id = R.id.btnFlipCamera;
      AppCompatImageButton btnFlipCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnFlipCamera == null) {
        break missingId;
      }

      id = R.id.btnShotPhoto;
      AppCompatImageButton btnShotPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnShotPhoto == null) {
        break missingId;
      }

      id = R.id.btnToggleFlash;
      AppCompatImageButton btnToggleFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleFlash == null) {
        break missingId;
      }

      // The guideline is looked up like any other view, so removing it from the layout makes
      // bind() throw.
      id = R.id.constraint_guideline_horizontal_bottom;
      Guideline constraintGuidelineHorizontalBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintGuidelineHorizontalBottom == null) {
        break missingId;
      }

      // FocusCircleView and VerticalSeekBar are the app's own classes. The layout must declare
      // these exact types, or the typed assignment throws ClassCastException.
      id = R.id.focusCircleView;
      FocusCircleView focusCircleView = ViewBindings.findChildViewById(rootView, id);
      if (focusCircleView == null) {
        break missingId;
      }

      id = R.id.pvCamera;
      PreviewView pvCamera = ViewBindings.findChildViewById(rootView, id);
      if (pvCamera == null) {
        break missingId;
      }

      id = R.id.sbExposure;
      VerticalSeekBar sbExposure = ViewBindings.findChildViewById(rootView, id);
      if (sbExposure == null) {
        break missingId;
      }

      // The binding is built only after all eight lookups succeed. The root cast requires the
      // layout's root to be a ConstraintLayout.
      return new FragmentPhotoBinding((ConstraintLayout) rootView, btnCloseCamera, btnFlipCamera,
          btnShotPhoto, btnToggleFlash, constraintGuidelineHorizontalBottom, focusCircleView,
          pvCamera, sbExposure);
    }
    // Reached only through a break, with id still set to the id of the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
