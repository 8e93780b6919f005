/*
 * Builds VideoViewModel instances for Dagger from a Context, an AudioManager and a Vibrator, each
 * supplied by a provider. create stores the three providers, and get pulls one value from each and
 * hands them to newInstance, which calls the constructor directly.
 */
package es.lordevel.samuel.camerax_mvvm.ui.camera.viewModel;

import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<Vibrator> vibratorProvider;

  public VideoViewModel_Factory(Provider<Context> contextProvider,
      Provider<AudioManager> audioManagerProvider, Provider<Vibrator> vibratorProvider) {
    this.contextProvider = contextProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.vibratorProvider = vibratorProvider;
  }

  @Override
  public VideoViewModel get() {
    // Providers are read in constructor order (context, audio manager, vibrator) on every call,
    // and each call returns a new view model.
    return newInstance(contextProvider.get(), audioManagerProvider.get(), vibratorProvider.get());
  }

  public static VideoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AudioManager> audioManagerProvider, Provider<Vibrator> vibratorProvider) {
    return new VideoViewModel_Factory(contextProvider, audioManagerProvider, vibratorProvider);
  }

  // Static path for building the view model when the arguments are already at hand.
  public static VideoViewModel newInstance(Context context, AudioManager audioManager,
      Vibrator vibrator) {
    return new VideoViewModel(context, audioManager, vibrator);
  }
}
