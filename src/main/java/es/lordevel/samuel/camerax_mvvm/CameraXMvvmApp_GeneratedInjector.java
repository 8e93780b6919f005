/*
 * Declares one method that injects a CameraXMvvmApp; SingletonC implements it.
 */
package es.lordevel.samuel.camerax_mvvm;

public interface CameraXMvvmApp_GeneratedInjector {
  void injectCameraXMvvmApp(CameraXMvvmApp cameraXMvvmApp);
}
