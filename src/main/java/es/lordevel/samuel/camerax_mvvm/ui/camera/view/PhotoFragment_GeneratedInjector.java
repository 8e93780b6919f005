/*
 * Contract through which dependencies are injected into a PhotoFragment instance.
 */
package es.lordevel.samuel.camerax_mvvm.ui.camera.view;

public interface PhotoFragment_GeneratedInjector {
  void injectPhotoFragment(PhotoFragment photoFragment);
}
