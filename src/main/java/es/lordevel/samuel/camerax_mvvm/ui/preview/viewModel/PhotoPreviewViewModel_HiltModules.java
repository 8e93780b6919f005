/*
 * Registers PhotoPreviewViewModel with Hilt's view model maps under its class key. One module
 * binds the instance, and the other marks the class in the key set.
 */
package es.lordevel.samuel.camerax_mvvm.ui.preview.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhotoPreviewViewModel_HiltModules {
  private PhotoPreviewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel map entry keyed by its class, with no
     * provider method of its own.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PhotoPreviewViewModel.class)
    public abstract ViewModel binds(PhotoPreviewViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value carries no data; the entry only records that the key exists.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PhotoPreviewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
