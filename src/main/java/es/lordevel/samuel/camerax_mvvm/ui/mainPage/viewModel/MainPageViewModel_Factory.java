/*
 * Builds MainPageViewModel instances for Dagger from two use cases, one for the last saved media
 * thumbnail and one for the last saved media, each held behind a provider. create stores the
 * providers, and get reads each once per call and passes the results to newInstance, which invokes
 * the constructor.
 */
package es.lordevel.samuel.camerax_mvvm.ui.mainPage.viewModel;

import dagger.internal.Factory;

import es.lordevel.samuel.camerax_mvvm.domain.GetLastSavedMediaThumbnailUseCase;
import es.lordevel.samuel.camerax_mvvm.domain.GetLastSavedMediaUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainPageViewModel_Factory implements Factory<MainPageViewModel> {
  // Both fields are set once in the constructor and never reassigned, so one factory can serve any
  // number of get calls.
  private final Provider<GetLastSavedMediaThumbnailUseCase> getLastSavedMediaThumbnailUseCaseProvider;

  private final Provider<GetLastSavedMediaUseCase> getLastSavedMediaUseCaseProvider;

  public MainPageViewModel_Factory(
      Provider<GetLastSavedMediaThumbnailUseCase> getLastSavedMediaThumbnailUseCaseProvider,
      Provider<GetLastSavedMediaUseCase> getLastSavedMediaUseCaseProvider) {
    this.getLastSavedMediaThumbnailUseCaseProvider = getLastSavedMediaThumbnailUseCaseProvider;
    this.getLastSavedMediaUseCaseProvider = getLastSavedMediaUseCaseProvider;
  }

  @Override
  public MainPageViewModel get() {
    // Argument order must follow the constructor, with the thumbnail use case first and the media
    // use case second.
    return newInstance(getLastSavedMediaThumbnailUseCaseProvider.get(), getLastSavedMediaUseCaseProvider.get());
  }

  public static MainPageViewModel_Factory create(
      Provider<GetLastSavedMediaThumbnailUseCase> getLastSavedMediaThumbnailUseCaseProvider,
      Provider<GetLastSavedMediaUseCase> getLastSavedMediaUseCaseProvider) {
    return new MainPageViewModel_Factory(getLastSavedMediaThumbnailUseCaseProvider, getLastSavedMediaUseCaseProvider);
  }

  public static MainPageViewModel newInstance(
      GetLastSavedMediaThumbnailUseCase getLastSavedMediaThumbnailUseCase,
      GetLastSavedMediaUseCase getLastSavedMediaUseCase) {
    return new MainPageViewModel(getLastSavedMediaThumbnailUseCase, getLastSavedMediaUseCase);
  }
}
