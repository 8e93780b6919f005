/*
 * Builds VideoPreviewViewModel objects for Dagger from two providers, one for a Context and one
 * for SaveVideoUseCase. Each get call reads both providers, in that order, and hands the results
 * to newInstance, which calls the two-argument constructor.
 */
package es.lordevel.samuel.camerax_mvvm.ui.preview.viewModel;

import android.content.Context;

import dagger.internal.Factory;

import es.lordevel.samuel.camerax_mvvm.domain.SaveVideoUseCase;

import javax.inject.Provider;

public final class VideoPreviewViewModel_Factory implements Factory<VideoPreviewViewModel> {
  /**
   * Kept as a provider and read only inside get, so a context is fetched each time a view model is
   * built rather than when the factory is made.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SaveVideoUseCase> saveVideoUseCaseProvider;

  public VideoPreviewViewModel_Factory(Provider<Context> contextProvider,
      Provider<SaveVideoUseCase> saveVideoUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.saveVideoUseCaseProvider = saveVideoUseCaseProvider;
  }

  @Override
  public VideoPreviewViewModel get() {
    return newInstance(contextProvider.get(), saveVideoUseCaseProvider.get());
  }

  public static VideoPreviewViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SaveVideoUseCase> saveVideoUseCaseProvider) {
    return new VideoPreviewViewModel_Factory(contextProvider, saveVideoUseCaseProvider);
  }

  /**
   * The argument order must match the view model constructor, context first, then the save use
   * case.
   */
  public static VideoPreviewViewModel newInstance(Context context,
      SaveVideoUseCase saveVideoUseCase) {
    return new VideoPreviewViewModel(context, saveVideoUseCase);
  }
}
