/*
 * Passes a video Uri to the repository's saveVideo, suspending until it finishes and returning its
 * result.
 */
package es.lordevel.samuel.camerax_mvvm.domain

import android.net.Uri
import es.lordevel.samuel.camerax_mvvm.data.MediaRepository
import javax.inject.Inject

class SaveVideoUseCase @Inject constructor(
    private val mediaRepository: MediaRepository
) {
    suspend operator fun invoke(videoUri: Uri) = mediaRepository.saveVideo(videoUri)
}
