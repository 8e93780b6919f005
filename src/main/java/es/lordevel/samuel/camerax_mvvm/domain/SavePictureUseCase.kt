/*
 * Saves a bitmap through the repository's saveImage, suspending until it finishes and returning
 * its result.
 */
package es.lordevel.samuel.camerax_mvvm.domain

import android.graphics.Bitmap
import es.lordevel.samuel.camerax_mvvm.data.MediaRepository
import javax.inject.Inject

class SavePictureUseCase @Inject constructor(
    private val mediaRepository: MediaRepository
) {
    suspend operator fun invoke(image: Bitmap) = mediaRepository.saveImage(image)
}
