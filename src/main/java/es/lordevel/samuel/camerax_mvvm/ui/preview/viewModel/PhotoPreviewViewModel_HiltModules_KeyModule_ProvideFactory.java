/*
 * Supplies the key-set flag for PhotoPreviewViewModel through get and provide, both of which
 * return what KeyModule.provide returns.
 */
package es.lordevel.samuel.camerax_mvvm.ui.preview.viewModel;

import dagger.internal.Factory;

public final class PhotoPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhotoPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller; the holder class
    // creates it the first time create runs.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhotoPreviewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PhotoPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
