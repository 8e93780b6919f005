/*
 * Supplies a DataPreferencesDao to Dagger by fetching a DataStorePreferencesDao from its provider
 * and passing it to DataModule's provide method on every get call. The static create and
 * provideDataPreferencesDao methods let a component build the factory or run the provision
 * directly.
 */
package es.lordevel.samuel.camerax_mvvm.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.lordevel.samuel.camerax_mvvm.data.dataPreferences.DataPreferencesDao;
import es.lordevel.samuel.camerax_mvvm.data.dataPreferences.DataStorePreferencesDao;

import javax.inject.Provider;

public final class DataModule_ProvideDataPreferencesDaoFactory implements Factory<DataPreferencesDao> {
  private final Provider<DataStorePreferencesDao> dataStorePreferencesDaoProvider;

  public DataModule_ProvideDataPreferencesDaoFactory(
      Provider<DataStorePreferencesDao> dataStorePreferencesDaoProvider) {
    this.dataStorePreferencesDaoProvider = dataStorePreferencesDaoProvider;
  }

  @Override
  public DataPreferencesDao get() {
    return provideDataPreferencesDao(dataStorePreferencesDaoProvider.get());
  }

  public static DataModule_ProvideDataPreferencesDaoFactory create(
      Provider<DataStorePreferencesDao> dataStorePreferencesDaoProvider) {
    return new DataModule_ProvideDataPreferencesDaoFactory(dataStorePreferencesDaoProvider);
  }

  public static DataPreferencesDao provideDataPreferencesDao(
      DataStorePreferencesDao dataStorePreferencesDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this path never yields null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideDataPreferencesDao(dataStorePreferencesDao));
  }
}
