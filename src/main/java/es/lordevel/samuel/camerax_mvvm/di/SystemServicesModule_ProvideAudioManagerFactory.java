/*
 * Yields an AudioManager for injection by asking the Application provider for the application and
 * passing it to SystemServicesModule's provideAudioManager on each get.
 */
package es.lordevel.samuel.camerax_mvvm.di;

import android.app.Application;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemServicesModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final Provider<Application> applicationProvider;

  public SystemServicesModule_ProvideAudioManagerFactory(Provider<Application> applicationProvider
      ) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AudioManager get() {
    // The application is fetched again on every call instead of being cached in the factory.
    return provideAudioManager(applicationProvider.get());
  }

  public static SystemServicesModule_ProvideAudioManagerFactory create(
      Provider<Application> applicationProvider) {
    return new SystemServicesModule_ProvideAudioManagerFactory(applicationProvider);
  }

  public static AudioManager provideAudioManager(Application application) {
    // A null from the module method becomes a NullPointerException here, so this path never
    // returns null.
    return Preconditions.checkNotNullFromProvides(SystemServicesModule.INSTANCE.provideAudioManager(application));
  }
}
