/*
 * Supplies PicturesStorageDao objects by taking a Context from the held provider in get() and
 * passing it to newInstance, which is where the constructor is called. create() wraps the
 * constructor for static use.
 */
package es.lordevel.samuel.camerax_mvvm.data.mediaStorage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PicturesStorageDao_Factory implements Factory<PicturesStorageDao> {
  private final Provider<Context> contextProvider;

  public PicturesStorageDao_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PicturesStorageDao get() {
    // Nothing is cached, so each get() returns a distinct DAO instance built around whatever
    // Context the provider gives.
    return newInstance(contextProvider.get());
  }

  public static PicturesStorageDao_Factory create(Provider<Context> contextProvider) {
    return new PicturesStorageDao_Factory(contextProvider);
  }

  public static PicturesStorageDao newInstance(Context context) {
    return new PicturesStorageDao(context);
  }
}
