/*
 * Implements MediaStorageDao by handing each call to SaveToMediaStore helpers along with the
 * application context. A save makes a file name, then creates a public picture Uri from it, then
 * writes the bitmap to that Uri. Thumbnail loading picks the image or video loader based on the
 * media type.
 */
package es.lordevel.samuel.camerax_mvvm.data.mediaStorage

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import es.lordevel.samuel.camerax_mvvm.core.eMediaType
import es.lordevel.samuel.camerax_mvvm.core.utils.SaveToMediaStore
import javax.inject.Inject

class PicturesStorageDao @Inject constructor(
    @ApplicationContext private val context: Context
) : MediaStorageDao {

    override fun savePicture(picture: Bitmap): Uri? {
        val fileName = SaveToMediaStore.generateImageFileName()
        val pictureUri = SaveToMediaStore.generatePublicPictureUriForImage(context, fileName)

        // When no Uri can be created, the bitmap is not written and null is returned.
        return if (pictureUri != null) {
            // Check if the save was successful
            val isSuccess = SaveToMediaStore.saveImageFromBitmap(context, picture, pictureUri)
            // The Uri is returned only if the write reports success, so a failed write never hands
            // back a Uri.
            if (isSuccess) pictureUri else null
        } else {
            null
        }
    }

    override fun loadPicture(pictureUri: Uri): Bitmap? {
        return SaveToMediaStore.loadImageAsBitmap(context, pictureUri)
    }

    /**
     * For pictures the full image is decoded as the thumbnail, while videos use a dedicated
     * thumbnail loader. Any other media type gives null.
     */
    override fun loadMediaThumbnail(mediaUri: Uri, mediaType: eMediaType) =
        when (mediaType) {
            eMediaType.Picture -> {
                SaveToMediaStore.loadImageAsBitmap(context, mediaUri)
            }

            eMediaType.Video -> {
                SaveToMediaStore.loadVideoThumbnailAsBitmap(context, mediaUri)
            }

            else -> null
        }
}
