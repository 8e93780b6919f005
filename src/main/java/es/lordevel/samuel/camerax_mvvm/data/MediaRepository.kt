/*
 * The single entry point for media data. Pictures are written through the media storage and, once
 * written, their uri and type are recorded in the preferences store. Videos are only recorded
 * there. Readers get the last record as a flow of domain items, plus bitmaps for thumbnails and
 * full pictures.
 */
package es.lordevel.samuel.camerax_mvvm.data

import android.graphics.Bitmap
import android.net.Uri
import es.lordevel.samuel.camerax_mvvm.core.eMediaType
import es.lordevel.samuel.camerax_mvvm.data.dataPreferences.DataPreferencesDao
import es.lordevel.samuel.camerax_mvvm.data.dataPreferences.models.LastSavedMediaModel
import es.lordevel.samuel.camerax_mvvm.data.mediaStorage.MediaStorageDao
import es.lordevel.samuel.camerax_mvvm.domain.mappers.toItem
import es.lordevel.samuel.camerax_mvvm.domain.models.LastSavedMediaItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class MediaRepository @Inject constructor(
    private val mediaStorageDao: MediaStorageDao,
    private val dataPreferencesDao: DataPreferencesDao
) {
    /**
     * Stores the picture and records it as the last saved media; null when it couldn't be stored.
     */
    suspend fun saveImage(image: Bitmap): Uri? = withContext(Dispatchers.IO) {
        // The record is written only when savePicture returns a uri, so a failed save leaves the
        // previous last media in place.
        mediaStorageDao.savePicture(image)?.also {
            dataPreferencesDao.setLastSavedMedia(LastSavedMediaModel(it, eMediaType.Picture))
        }
    }

    /**
     * Records an already recorded video as the last saved media.
     */
    suspend fun saveVideo(videoUri: Uri) =
        dataPreferencesDao.setLastSavedMedia(LastSavedMediaModel(videoUri, eMediaType.Video))

    /**
     * Emits null while nothing is recorded, and emits again on every store change.
     */
    fun getLastSavedMediaItem(): Flow<LastSavedMediaItem?> =
        dataPreferencesDao.getLastSavedMedia().map { it?.toItem() }

    fun getMediaThumbnail(mediaUri: Uri, mediaType: eMediaType): Bitmap? =
        mediaStorageDao.loadMediaThumbnail(mediaUri, mediaType)

    suspend fun loadPicture(pictureUri: Uri): Bitmap? = withContext(Dispatchers.IO) {
        mediaStorageDao.loadPicture(pictureUri)
    }
}
