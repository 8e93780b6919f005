/*
 * Gives the application its singleton dependency component, built by the component manager from a
 * factory that passes this application in as the context module. onCreate injects the
 * application's own fields from that component before the superclass's onCreate runs. The
 * component is reached through componentManager() and generatedComponent(), which the rest of the
 * app's injection goes through.
 */
package es.lordevel.samuel.camerax_mvvm;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of CameraXMvvmApp, in the form Hilt generates: it builds the singleton component from the
 * committed component tree and injects the application.
 */
public abstract class Hilt_CameraXMvvmApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set before injecting, so any later call to hiltInternalInject, including one made during
   * injection itself, returns without injecting again.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerCameraXMvvmApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_CameraXMvvmApp.this))
          .build());

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting first means the fields are already set by the time any later onCreate code runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((CameraXMvvmApp_GeneratedInjector) generatedComponent())
          .injectCameraXMvvmApp(UnsafeCasts.<CameraXMvvmApp>unsafeCast(this));
    }
  }
}
