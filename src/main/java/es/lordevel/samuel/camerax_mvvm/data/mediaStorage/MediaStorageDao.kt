/*
 * Declares media storage operations: saving a bitmap yields its Uri or null, and loading a picture
 * or thumbnail yields a bitmap or null.
 */
package es.lordevel.samuel.camerax_mvvm.data.mediaStorage

import android.graphics.Bitmap
import android.net.Uri
import es.lordevel.samuel.camerax_mvvm.core.eMediaType

interface MediaStorageDao {
    fun savePicture(picture: Bitmap): Uri?
    fun loadPicture(pictureUri: Uri): Bitmap?
    fun loadMediaThumbnail(mediaUri: Uri, mediaType: eMediaType): Bitmap?
}
