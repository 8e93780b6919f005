/*
 * Supplies a MediaStorageDao by taking a PicturesStorageDao from the injected provider and handing
 * it to DataModule's provideMediaStorageDao each time get is called. The provider is resolved on
 * each call, so any sharing of the storage object is decided by the provider passed in.
 */
package es.lordevel.samuel.camerax_mvvm.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.lordevel.samuel.camerax_mvvm.data.mediaStorage.MediaStorageDao;
import es.lordevel.samuel.camerax_mvvm.data.mediaStorage.PicturesStorageDao;

import javax.inject.Provider;

public final class DataModule_ProvideMediaStorageDaoFactory implements Factory<MediaStorageDao> {
  private final Provider<PicturesStorageDao> picturesStorageDaoProvider;

  public DataModule_ProvideMediaStorageDaoFactory(
      Provider<PicturesStorageDao> picturesStorageDaoProvider) {
    this.picturesStorageDaoProvider = picturesStorageDaoProvider;
  }

  @Override
  public MediaStorageDao get() {
    return provideMediaStorageDao(picturesStorageDaoProvider.get());
  }

  public static DataModule_ProvideMediaStorageDaoFactory create(
      Provider<PicturesStorageDao> picturesStorageDaoProvider) {
    return new DataModule_ProvideMediaStorageDaoFactory(picturesStorageDaoProvider);
  }

  public static MediaStorageDao provideMediaStorageDao(PicturesStorageDao picturesStorageDao) {
    // A null result from the module is rejected with a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideMediaStorageDao(picturesStorageDao));
  }
}
