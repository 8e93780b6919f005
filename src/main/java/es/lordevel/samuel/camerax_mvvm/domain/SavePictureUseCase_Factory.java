/*
 * Produces SavePictureUseCase instances: get asks the stored provider for a MediaRepository and
 * forwards it to newInstance, which calls the constructor.
 */
package es.lordevel.samuel.camerax_mvvm.domain;

import dagger.internal.Factory;

import es.lordevel.samuel.camerax_mvvm.data.MediaRepository;

import javax.inject.Provider;

public final class SavePictureUseCase_Factory implements Factory<SavePictureUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public SavePictureUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public SavePictureUseCase get() {
    // A new use case is built on each call; whether the repository is shared depends only on the
    // provider.
    return newInstance(mediaRepositoryProvider.get());
  }

  public static SavePictureUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new SavePictureUseCase_Factory(mediaRepositoryProvider);
  }

  public static SavePictureUseCase newInstance(MediaRepository mediaRepository) {
    return new SavePictureUseCase(mediaRepository);
  }
}
