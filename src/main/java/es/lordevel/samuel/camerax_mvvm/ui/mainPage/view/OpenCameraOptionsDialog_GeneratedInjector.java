package es.lordevel.samuel.camerax_mvvm.ui.mainPage.view;

/**
 * Contract through which dependencies are injected into an OpenCameraOptionsDialog instance.
 */
public interface OpenCameraOptionsDialog_GeneratedInjector {
  void injectOpenCameraOptionsDialog(OpenCameraOptionsDialog openCameraOptionsDialog);
}
