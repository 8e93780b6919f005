/*
 * Binds the fragment_video layout. It has the same view types as fragment_photo's binding, except
 * that btnVideoRecord takes the place of btnShotPhoto and a second guideline is added. inflate()
 * creates the view tree and hands its root to bind(), which looks up nine views by id in a fixed
 * order. bind() throws a NullPointerException with the resource name of the first missing view. A
 * returned binding thus has every field set and its root typed as ConstraintLayout.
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

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnCloseCamera;

  @NonNull
  public final AppCompatImageButton btnFlipCamera;

  @NonNull
  public final AppCompatImageButton btnToggleFlash;

  @NonNull
  public final AppCompatImageButton btnVideoRecord;

  @NonNull
  public final Guideline constraintGuidelineHorizontalBottom;

  /**
   * A second guideline beside constraintGuidelineHorizontalBottom; both are held as fields and
   * both are required by bind().
   */
  @NonNull
  public final Guideline constraintTopGuidelineHorizontalBottom;

  @NonNull
  public final FocusCircleView focusCircleView;

  @NonNull
  public final PreviewView pvCamera;

  @NonNull
  public final VerticalSeekBar sbExposure;

  private FragmentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnCloseCamera, @NonNull AppCompatImageButton btnFlipCamera,
      @NonNull AppCompatImageButton btnToggleFlash, @NonNull AppCompatImageButton btnVideoRecord,
      @NonNull Guideline constraintGuidelineHorizontalBottom,
      @NonNull Guideline constraintTopGuidelineHorizontalBottom,
      @NonNull FocusCircleView focusCircleView, @NonNull PreviewView pvCamera,
      @NonNull VerticalSeekBar sbExposure) {
    this.rootView = rootView;
    this.btnCloseCamera = btnCloseCamera;
    this.btnFlipCamera = btnFlipCamera;
    this.btnToggleFlash = btnToggleFlash;
    this.btnVideoRecord = btnVideoRecord;
    this.constraintGuidelineHorizontalBottom = constraintGuidelineHorizontalBottom;
    this.constraintTopGuidelineHorizontalBottom = constraintTopGuidelineHorizontalBottom;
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
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is this layout's root, not parent. When attachToParent is
    // true, the view is added to parent explicitly, so parent must not be null.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // All lookups share the one id variable, assigned before each search, so every break leaves
      // it pointing at the view that failed.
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

      id = R.id.btnToggleFlash;
      AppCompatImageButton btnToggleFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleFlash == null) {
        break missingId;
      }

      // btnVideoRecord is checked after the flip and flash buttons. If several views are absent,
      // the earliest in this order is reported.
      id = R.id.btnVideoRecord;
      AppCompatImageButton btnVideoRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoRecord == null) {
        break missingId;
      }

      id = R.id.constraint_guideline_horizontal_bottom;
      Guideline constraintGuidelineHorizontalBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintGuidelineHorizontalBottom == null) {
        break missingId;
      }

      // This guideline is looked up separately from the previous one, and a layout lacking either
      // makes bind() throw.
      id = R.id.constraint_top_guideline_horizontal_bottom;
      Guideline constraintTopGuidelineHorizontalBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopGuidelineHorizontalBottom == null) {
        break missingId;
      }

      // FocusCircleView and VerticalSeekBar are the app's own view classes. The layout must use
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

      // Built only after all nine views are found. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentVideoBinding((ConstraintLayout) rootView, btnCloseCamera, btnFlipCamera,
          btnToggleFlash, btnVideoRecord, constraintGuidelineHorizontalBottom,
          constraintTopGuidelineHorizontalBottom, focusCircleView, pvCamera, sbExposure);
    }
    // Reached only through a break. getResourceName converts the int id into its resource name;
    // for example, the name ends in id/pvCamera if the preview view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
