package es.lordevel.samuel.camerax_mvvm.ui.preview.view;

/**
 * Contract through which dependencies are injected into a PhotoPreviewFragment instance.
 */
public interface PhotoPreviewFragment_GeneratedInjector {
  void injectPhotoPreviewFragment(PhotoPreviewFragment photoPreviewFragment);
}
