/*
 * Yields a Vibrator by reading the Application from its provider and delegating to
 * SystemServicesModule's provideVibrator each time get runs; create and the constructor only store
 * the provider.
 */
package es.lordevel.samuel.camerax_mvvm.di;

import android.app.Application;
import android.os.Vibrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemServicesModule_ProvideVibratorFactory implements Factory<Vibrator> {
  private final Provider<Application> applicationProvider;

  public SystemServicesModule_ProvideVibratorFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Vibrator get() {
    return provideVibrator(applicationProvider.get());
  }

  public static SystemServicesModule_ProvideVibratorFactory create(
      Provider<Application> applicationProvider) {
    return new SystemServicesModule_ProvideVibratorFactory(applicationProvider);
  }

  public static Vibrator provideVibrator(Application application) {
    // Throws a NullPointerException when the module returns null, so callers of get or of this
    // method never receive null.
    return Preconditions.checkNotNullFromProvides(SystemServicesModule.INSTANCE.provideVibrator(application));
  }
}
