/*
 * Tests register this provider, or a subclass that overrides insert, before starting the app.
 */
package es.lordevel.samuel.camerax_mvvm.stubs

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import java.io.FileNotFoundException
import java.nio.file.Files
import org.robolectric.Robolectric

/**
 * Stand-in for the device's media store, which Robolectric has no provider for: a content
 * provider for the "media" authority that keeps its rows in memory and the files' contents in a
 * temporary folder. It does what the app asks of the media store: insert an entry, open it for
 * writing and reading, delete it.
 */
open class MediaStoreStandIn : ContentProvider() {

    private val rows = mutableMapOf<Long, ContentValues>()
    private var nextId = 1L
    private lateinit var folder: File

    override fun onCreate(): Boolean {
        folder = Files.createTempDirectory("media").toFile().apply { deleteOnExit() }
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val id = nextId++
        rows[id] = ContentValues(values ?: ContentValues())
        File(folder, id.toString()).createNewFile()
        return ContentUris.withAppendedId(uri, id)
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val id = ContentUris.parseId(uri)
        if (id !in rows) throw FileNotFoundException("No media entry $uri")
        return ParcelFileDescriptor.open(File(folder, id.toString()), ParcelFileDescriptor.parseMode(mode))
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val id = ContentUris.parseId(uri)
        if (rows.remove(id) == null) return 0
        File(folder, id.toString()).delete()
        return 1
    }

    override fun getType(uri: Uri): String? =
        rows[ContentUris.parseId(uri)]?.getAsString(MediaStore.MediaColumns.MIME_TYPE)

    /**
     * Every query gives null here, whereas the platform media store returns a cursor over matching
     * rows.
     */
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        /**
         * Registers a stand-in of the given class as the media store of the running app.
         */
        fun <T : MediaStoreStandIn> register(type: Class<T>): T =
            Robolectric.setupContentProvider(type, MediaStore.AUTHORITY)

        fun register(): MediaStoreStandIn = register(MediaStoreStandIn::class.java)
    }
}
