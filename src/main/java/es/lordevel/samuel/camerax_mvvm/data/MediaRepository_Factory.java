/*
 * Builds MediaRepository instances for Dagger. The factory holds one Provider per constructor
 * dependency, and get() pulls a MediaStorageDao and a DataPreferencesDao from them and passes both
 * to newInstance, which calls the constructor. create() and the public constructor produce the
 * same factory. newInstance lets callers supply already-resolved dependencies without any
 * provider.
 */
package es.lordevel.samuel.camerax_mvvm.data;

import dagger.internal.Factory;

import es.lordevel.samuel.camerax_mvvm.data.dataPreferences.DataPreferencesDao;
import es.lordevel.samuel.camerax_mvvm.data.mediaStorage.MediaStorageDao;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaRepository_Factory implements Factory<MediaRepository> {
  private final Provider<MediaStorageDao> mediaStorageDaoProvider;

  private final Provider<DataPreferencesDao> dataPreferencesDaoProvider;

  public MediaRepository_Factory(Provider<MediaStorageDao> mediaStorageDaoProvider,
      Provider<DataPreferencesDao> dataPreferencesDaoProvider) {
    this.mediaStorageDaoProvider = mediaStorageDaoProvider;
    this.dataPreferencesDaoProvider = dataPreferencesDaoProvider;
  }

  @Override
  public MediaRepository get() {
    // Each call asks both providers again, so whether dependencies are shared between repositories
    // depends on how those providers are scoped. The storage provider is queried before the
    // preferences provider.
    return newInstance(mediaStorageDaoProvider.get(), dataPreferencesDaoProvider.get());
  }

  public static MediaRepository_Factory create(Provider<MediaStorageDao> mediaStorageDaoProvider,
      Provider<DataPreferencesDao> dataPreferencesDaoProvider) {
    return new MediaRepository_Factory(mediaStorageDaoProvider, dataPreferencesDaoProvider);
  }

  public static MediaRepository newInstance(MediaStorageDao mediaStorageDao,
      DataPreferencesDao dataPreferencesDao) {
    return new MediaRepository(mediaStorageDao, dataPreferencesDao);
  }
}
