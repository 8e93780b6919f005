/*
 * This Hilt module, installed in the singleton component, binds each DAO interface to its
 * implementation. Code that asks for DataPreferencesDao gets DataStorePreferencesDao, and
 * MediaStorageDao gets PicturesStorageDao. Both providers are @Singleton, so one instance of each
 * is shared across the app.
 */
package es.lordevel.samuel.camerax_mvvm.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import es.lordevel.samuel.camerax_mvvm.data.dataPreferences.DataPreferencesDao
import es.lordevel.samuel.camerax_mvvm.data.dataPreferences.DataStorePreferencesDao
import es.lordevel.samuel.camerax_mvvm.data.mediaStorage.MediaStorageDao
import es.lordevel.samuel.camerax_mvvm.data.mediaStorage.PicturesStorageDao
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    @Provides
    @Singleton
    fun provideDataPreferencesDao(dataStorePreferencesDao: DataStorePreferencesDao): DataPreferencesDao {
        return dataStorePreferencesDao
    }

    @Provides
    @Singleton
    fun provideMediaStorageDao(picturesStorageDao: PicturesStorageDao): MediaStorageDao {
        return picturesStorageDao
    }

}
