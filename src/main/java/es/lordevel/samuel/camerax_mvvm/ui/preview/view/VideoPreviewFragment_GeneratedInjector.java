package es.lordevel.samuel.camerax_mvvm.ui.preview.view;

/**
 * Contract through which dependencies are injected into a VideoPreviewFragment instance.
 */
public interface VideoPreviewFragment_GeneratedInjector {
  void injectVideoPreviewFragment(VideoPreviewFragment videoPreviewFragment);
}
