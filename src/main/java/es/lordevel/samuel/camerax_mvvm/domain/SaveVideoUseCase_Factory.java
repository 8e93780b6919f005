/*
 * Produces SaveVideoUseCase instances for injection by resolving a MediaRepository through the
 * stored provider and passing it to newInstance on every get.
 */
package es.lordevel.samuel.camerax_mvvm.domain;

import dagger.internal.Factory;

import es.lordevel.samuel.camerax_mvvm.data.MediaRepository;

import javax.inject.Provider;

public final class SaveVideoUseCase_Factory implements Factory<SaveVideoUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public SaveVideoUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public SaveVideoUseCase get() {
    return newInstance(mediaRepositoryProvider.get());
  }

  public static SaveVideoUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    // create and the public constructor do the same thing: both only keep the provider and resolve
    // nothing until get is called.
    return new SaveVideoUseCase_Factory(mediaRepositoryProvider);
  }

  public static SaveVideoUseCase newInstance(MediaRepository mediaRepository) {
    return new SaveVideoUseCase(mediaRepository);
  }
}
