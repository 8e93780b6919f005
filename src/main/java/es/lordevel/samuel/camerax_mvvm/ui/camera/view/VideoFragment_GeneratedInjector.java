/*
 * Contract through which dependencies are injected into a VideoFragment instance.
 */
package es.lordevel.samuel.camerax_mvvm.ui.camera.view;

public interface VideoFragment_GeneratedInjector {
  void injectVideoFragment(VideoFragment videoFragment);
}
