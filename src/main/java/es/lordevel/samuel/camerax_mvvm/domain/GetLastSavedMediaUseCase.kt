/*
 * Passes on the repository's flow of the last saved media item unchanged, and each value it emits
 * is either an item or null.
 */
package es.lordevel.samuel.camerax_mvvm.domain

import es.lordevel.samuel.camerax_mvvm.data.MediaRepository
import es.lordevel.samuel.camerax_mvvm.domain.models.LastSavedMediaItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLastSavedMediaUseCase @Inject constructor(
    private val mediaRepository: MediaRepository
) {
    operator fun invoke(): Flow<LastSavedMediaItem?> =
        mediaRepository.getLastSavedMediaItem()
}
