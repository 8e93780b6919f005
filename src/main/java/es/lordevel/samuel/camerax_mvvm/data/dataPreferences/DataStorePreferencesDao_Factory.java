/*
 * Supplies DataStorePreferencesDao objects to Dagger by taking a Context from its provider on each
 * get() and handing it to newInstance, which calls the constructor. create() is a static
 * alternative to the public constructor.
 */
package es.lordevel.samuel.camerax_mvvm.data.dataPreferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataStorePreferencesDao_Factory implements Factory<DataStorePreferencesDao> {
  private final Provider<Context> contextProvider;

  public DataStorePreferencesDao_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStorePreferencesDao get() {
    // No caching happens here, so every call builds a new DAO; only the Context comes from the
    // provider.
    return newInstance(contextProvider.get());
  }

  public static DataStorePreferencesDao_Factory create(Provider<Context> contextProvider) {
    return new DataStorePreferencesDao_Factory(contextProvider);
  }

  public static DataStorePreferencesDao newInstance(Context context) {
    return new DataStorePreferencesDao(context);
  }
}
