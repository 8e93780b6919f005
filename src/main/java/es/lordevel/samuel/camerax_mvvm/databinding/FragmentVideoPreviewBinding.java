/*
 * Binds the views of the video preview layout to typed fields, so a fragment can reach its two
 * image buttons, two guidelines and player view without repeated lookups. Callers either inflate
 * the layout through one of the inflate overloads or pass an already inflated root to bind. Both
 * paths end in bind, which resolves every required child before it builds the immutable holder.
 * Only bind calls the private constructor, so no instance is created with a view missing.
 */
package es.lordevel.samuel.camerax_mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.lordevel.samuel.camerax_mvvm.R;

public final class FragmentVideoPreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnConfirmPhoto;

  @NonNull
  public final AppCompatImageButton btnDiscardPhoto;

  @NonNull
  public final Guideline constraintGuidelinePreviewButtons;

  @NonNull
  public final Guideline constraintTopGuidelinePreviewButtons;

  @NonNull
  public final PlayerView vvPreview;

  private FragmentVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnConfirmPhoto, @NonNull AppCompatImageButton btnDiscardPhoto,
      @NonNull Guideline constraintGuidelinePreviewButtons,
      @NonNull Guideline constraintTopGuidelinePreviewButtons, @NonNull PlayerView vvPreview) {
    this.rootView = rootView;
    this.btnConfirmPhoto = btnConfirmPhoto;
    this.btnDiscardPhoto = btnDiscardPhoto;
    this.constraintGuidelinePreviewButtons = constraintGuidelinePreviewButtons;
    this.constraintTopGuidelinePreviewButtons = constraintTopGuidelinePreviewButtons;
    this.vvPreview = vvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then attached by hand; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPreviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this block at its first null, so the exception names only the
    // first missing view in lookup order; reaching the end means all five were found.
    missingId: {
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

      id = R.id.constraint_guideline_preview_buttons;
      Guideline constraintGuidelinePreviewButtons = ViewBindings.findChildViewById(rootView, id);
      if (constraintGuidelinePreviewButtons == null) {
        break missingId;
      }

      id = R.id.constraint_top_guideline_preview_buttons;
      Guideline constraintTopGuidelinePreviewButtons = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopGuidelinePreviewButtons == null) {
        break missingId;
      }

      id = R.id.vvPreview;
      PlayerView vvPreview = ViewBindings.findChildViewById(rootView, id);
      if (vvPreview == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type fails here with a
      // ClassCastException.
      return new FragmentVideoPreviewBinding((ConstraintLayout) rootView, btnConfirmPhoto,
          btnDiscardPhoto, constraintGuidelinePreviewButtons, constraintTopGuidelinePreviewButtons,
          vvPreview);
    }
    // Reached only through a break, when id still holds the ID that failed, and getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
