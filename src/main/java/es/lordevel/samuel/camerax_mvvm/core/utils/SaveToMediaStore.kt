/*
 * Helpers that create, write and read public media through the content resolver. They make a
 * timestamped JPEG name and a new MediaStore image entry, write a bitmap into that entry as JPEG,
 * and read bitmaps back from an image or from a video's first frame. Each helper that uses the
 * resolver catches exceptions, logs them and returns null or false, so callers check the result
 * rather than catch.
 */
package es.lordevel.samuel.camerax_mvvm.core.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads and writes the device's public media through the MediaStore.
 */
object SaveToMediaStore {

    private const val TAG = "SaveToMediaStore"
    private const val APP_FOLDER = "CameraX-MVVM"

    /**
     * Names are unique only to the millisecond, so two calls in the same millisecond give the same
     * name; Locale.US keeps the digits ASCII whatever the device locale.
     */
    fun generateImageFileName(): String =
        "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date()) + ".jpg"

    /**
     * A new entry in the public pictures, or null when the MediaStore makes none.
     */
    fun generatePublicPictureUriForImage(context: Context, fileName: String): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH exists only from Android 10 (Q); on older versions the column is left
            // out and the MediaStore picks the folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$APP_FOLDER")
            }
        }
        return try {
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } catch (e: Exception) {
            Log.e(TAG, "No MediaStore entry for $fileName", e)
            null
        }
    }

    /**
     * Writes the bitmap as a JPEG to the uri; true when it was written.
     */
    fun saveImageFromBitmap(context: Context, bitmap: Bitmap, uri: Uri): Boolean =
        try {
            // A null stream gives false; otherwise the result is compress's own success flag, and
            // use closes the stream either way.
            context.contentResolver.openOutputStream(uri)?.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it)
            } ?: false
        } catch (e: Exception) {
            Log.e(TAG, "Could not write $uri", e)
            false
        }

    fun loadImageAsBitmap(context: Context, uri: Uri): Bitmap? =
        try {
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            Log.e(TAG, "Could not read $uri", e)
            null
        }

    /**
     * The video's first frame, or null when it can't be read.
     */
    fun loadVideoThumbnailAsBitmap(context: Context, uri: Uri): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            // Time 0 µs with the default option gives the sync frame nearest the start; the
            // finally block releases the retriever on success and on failure alike.
            retriever.getFrameAtTime(0)
        } catch (e: Exception) {
            Log.e(TAG, "Could not read a frame of $uri", e)
            null
        } finally {
            retriever.release()
        }
    }
}
