/*
 * Registers VideoViewModel with Hilt's view-model lookup through two Dagger modules sharing one
 * class key: BindsModule maps the class to the instance, and KeyModule puts the class in the key
 * set.
 */
package es.lordevel.samuel.camerax_mvvm.ui.camera.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoViewModel_HiltModules {
  private VideoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(VideoViewModel.class)
    public abstract ViewModel binds(VideoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(VideoViewModel.class)
    public static boolean provide() {
      // The entry's key is what counts, and true only marks the class as present.
      return true;
    }
  }
}
