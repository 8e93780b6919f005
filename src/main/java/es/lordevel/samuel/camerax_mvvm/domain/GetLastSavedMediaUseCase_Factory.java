/*
 * Creates GetLastSavedMediaUseCase objects by resolving a MediaRepository from the stored provider
 * and passing it to newInstance, which invokes the constructor directly.
 */
package es.lordevel.samuel.camerax_mvvm.domain;

import dagger.internal.Factory;

import es.lordevel.samuel.camerax_mvvm.data.MediaRepository;

import javax.inject.Provider;

public final class GetLastSavedMediaUseCase_Factory implements Factory<GetLastSavedMediaUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public GetLastSavedMediaUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetLastSavedMediaUseCase get() {
    // Nothing is cached here: every get builds a fresh use case and requests the repository again.
    return newInstance(mediaRepositoryProvider.get());
  }

  public static GetLastSavedMediaUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new GetLastSavedMediaUseCase_Factory(mediaRepositoryProvider);
  }

  public static GetLastSavedMediaUseCase newInstance(MediaRepository mediaRepository) {
    return new GetLastSavedMediaUseCase(mediaRepository);
  }
}
