/*
 * Builds PhotoPreviewViewModel objects for Dagger from a provider of SavePictureUseCase. Each get
 * call asks that provider for a use case and passes it to newInstance, which runs the view model
 * constructor. The static create and newInstance methods let callers build either the factory or
 * the view model directly.
 */
package es.lordevel.samuel.camerax_mvvm.ui.preview.viewModel;

import dagger.internal.Factory;

import es.lordevel.samuel.camerax_mvvm.domain.SavePictureUseCase;

import javax.inject.Provider;

public final class PhotoPreviewViewModel_Factory implements Factory<PhotoPreviewViewModel> {
  private final Provider<SavePictureUseCase> savePictureUseCaseProvider;

  public PhotoPreviewViewModel_Factory(Provider<SavePictureUseCase> savePictureUseCaseProvider) {
    this.savePictureUseCaseProvider = savePictureUseCaseProvider;
  }

  @Override
  public PhotoPreviewViewModel get() {
    // A new view model is built on every call, but whether the use case is new too depends on how
    // its provider is scoped.
    return newInstance(savePictureUseCaseProvider.get());
  }

  public static PhotoPreviewViewModel_Factory create(
      Provider<SavePictureUseCase> savePictureUseCaseProvider) {
    return new PhotoPreviewViewModel_Factory(savePictureUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds a use case can build the view model without any
   * provider.
   */
  public static PhotoPreviewViewModel newInstance(SavePictureUseCase savePictureUseCase) {
    return new PhotoPreviewViewModel(savePictureUseCase);
  }
}
