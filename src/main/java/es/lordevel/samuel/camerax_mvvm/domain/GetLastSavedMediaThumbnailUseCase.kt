/*
 * Maps the repository's flow of the last saved media item to a flow of its thumbnail bitmap,
 * loaded from the item's Uri and media type.
 */
package es.lordevel.samuel.camerax_mvvm.domain

import android.graphics.Bitmap
import es.lordevel.samuel.camerax_mvvm.data.MediaRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetLastSavedMediaThumbnailUseCase @Inject constructor(
    internal val mediaRepository: MediaRepository
) {
    operator fun invoke(): Flow<Bitmap?> = mediaRepository.getLastSavedMediaItem().map {
        // A null item becomes a null thumbnail without calling the repository.
        it?.let { mediaItem ->
            mediaRepository.getMediaThumbnail(
                mediaItem.mediaUri,
                mediaItem.mediaType
            )
        }
    }
}
