/*
 * Builds PhotoViewModel instances for Dagger from an AudioManager and a Vibrator that providers
 * supply. create stores the two providers, and get pulls one value from each and passes them to
 * newInstance, which calls the constructor directly.
 */
package es.lordevel.samuel.camerax_mvvm.ui.camera.viewModel;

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
public final class PhotoViewModel_Factory implements Factory<PhotoViewModel> {
  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<Vibrator> vibratorProvider;

  public PhotoViewModel_Factory(Provider<AudioManager> audioManagerProvider,
      Provider<Vibrator> vibratorProvider) {
    this.audioManagerProvider = audioManagerProvider;
    this.vibratorProvider = vibratorProvider;
  }

  @Override
  public PhotoViewModel get() {
    // Each call queries both providers again and builds a new view model, with arguments in the
    // order the PhotoViewModel constructor expects.
    return newInstance(audioManagerProvider.get(), vibratorProvider.get());
  }

  public static PhotoViewModel_Factory create(Provider<AudioManager> audioManagerProvider,
      Provider<Vibrator> vibratorProvider) {
    return new PhotoViewModel_Factory(audioManagerProvider, vibratorProvider);
  }

  public static PhotoViewModel newInstance(AudioManager audioManager, Vibrator vibrator) {
    return new PhotoViewModel(audioManager, vibrator);
  }
}
