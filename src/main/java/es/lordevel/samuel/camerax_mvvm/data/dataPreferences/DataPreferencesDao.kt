/*
 * The contract for storing and observing the one last saved media record, so the repository
 * doesn't depend on DataStore itself.
 */
package es.lordevel.samuel.camerax_mvvm.data.dataPreferences

import es.lordevel.samuel.camerax_mvvm.data.dataPreferences.models.LastSavedMediaModel
import kotlinx.coroutines.flow.Flow

interface DataPreferencesDao {
    /**
     * The last saved media; null while nothing was saved.
     */
    fun getLastSavedMedia(): Flow<LastSavedMediaModel?>
    suspend fun setLastSavedMedia(lastSavedMedia: LastSavedMediaModel)
}
