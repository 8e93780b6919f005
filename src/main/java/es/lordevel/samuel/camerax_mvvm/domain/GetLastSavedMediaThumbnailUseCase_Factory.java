/*
 * Builds GetLastSavedMediaThumbnailUseCase instances for Dagger: get pulls a MediaRepository from
 * the stored provider and passes it to newInstance, which calls the use case constructor.
 */
package es.lordevel.samuel.camerax_mvvm.domain;

import dagger.internal.Factory;

import es.lordevel.samuel.camerax_mvvm.data.MediaRepository;

import javax.inject.Provider;

public final class GetLastSavedMediaThumbnailUseCase_Factory implements Factory<GetLastSavedMediaThumbnailUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public GetLastSavedMediaThumbnailUseCase_Factory(
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetLastSavedMediaThumbnailUseCase get() {
    // Each call constructs a new use case, so two get calls return distinct objects even if the
    // provider hands back the same repository.
    return newInstance(mediaRepositoryProvider.get());
  }

  public static GetLastSavedMediaThumbnailUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new GetLastSavedMediaThumbnailUseCase_Factory(mediaRepositoryProvider);
  }

  public static GetLastSavedMediaThumbnailUseCase newInstance(MediaRepository mediaRepository) {
    // Lets a component construct the use case directly when it already holds a repository, without
    // going through the provider.
    return new GetLastSavedMediaThumbnailUseCase(mediaRepository);
  }
}
