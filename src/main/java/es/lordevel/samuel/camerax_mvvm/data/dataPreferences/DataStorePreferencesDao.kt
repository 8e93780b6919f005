/*
 * Persists the last saved media as two string preferences: the uri's text and the type's constant
 * name. Both are written together in one edit and read back as a flow that rebuilds the model.
 */
package es.lordevel.samuel.camerax_mvvm.data.dataPreferences

import android.content.Context
import android.net.Uri
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.hilt.android.qualifiers.ApplicationContext
import es.lordevel.samuel.camerax_mvvm.core.eMediaType
import es.lordevel.samuel.camerax_mvvm.data.dataPreferences.models.LastSavedMediaModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps the last saved media in a Preferences DataStore; DataModule shares one instance.
 */
class DataStorePreferencesDao @Inject constructor(
    @ApplicationContext context: Context
) : DataPreferencesDao {

    /**
     * DataStore allows only one active instance per file, so a second DataStorePreferencesDao in
     * the same process would conflict over this file.
     */
    private val dataStore = PreferenceDataStoreFactory.create {
        context.preferencesDataStoreFile(DATA_STORE_NAME)
    }

    override fun getLastSavedMedia(): Flow<LastSavedMediaModel?> = dataStore.data.map { preferences ->
        val uri = preferences[LAST_SAVED_MEDIA_URI]
        val mediaType = preferences[LAST_SAVED_MEDIA_TYPE]
        // Both keys are written in the same edit, so they exist together or not at all; a missing
        // one means nothing has been saved yet.
        if (uri != null && mediaType != null) {
            LastSavedMediaModel(Uri.parse(uri), eMediaType.valueOf(mediaType))
        } else {
            null
        }
    }

    override suspend fun setLastSavedMedia(lastSavedMedia: LastSavedMediaModel) {
        dataStore.edit { preferences ->
            preferences[LAST_SAVED_MEDIA_URI] = lastSavedMedia.uri.toString()
            preferences[LAST_SAVED_MEDIA_TYPE] = lastSavedMedia.mediaType.name
        }
    }

    private companion object {
        const val DATA_STORE_NAME = "preferences"
        val LAST_SAVED_MEDIA_URI = stringPreferencesKey("last_saved_media_uri")
        val LAST_SAVED_MEDIA_TYPE = stringPreferencesKey("last_saved_media_type")
    }
}
