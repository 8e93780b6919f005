/*
 * Exercises the data layer only through the app's view models: a save made by a preview view model
 * is read back from the main page view model as the last saved item, its picture and its
 * thumbnail. Each test registers a fresh media store before the app starts. Native graphics mode
 * makes bitmaps hold real pixels when written and decoded.
 */
package es.lordevel.samuel.camerax_mvvm.data

import android.content.ContentValues
import android.graphics.Color
import android.net.Uri
import es.lordevel.samuel.camerax_mvvm.MainActivity
import es.lordevel.samuel.camerax_mvvm.await
import es.lordevel.samuel.camerax_mvvm.core.eMediaType
import es.lordevel.samuel.camerax_mvvm.domain.models.LastSavedMediaItem
import es.lordevel.samuel.camerax_mvvm.madeBitmap
import es.lordevel.samuel.camerax_mvvm.saveVideo
import es.lordevel.samuel.camerax_mvvm.startApp
import es.lordevel.samuel.camerax_mvvm.stubs.MediaStoreStandIn
import es.lordevel.samuel.camerax_mvvm.ui.mainPage.viewModel.MainPageViewModel
import es.lordevel.samuel.camerax_mvvm.ui.preview.viewModel.PhotoPreviewViewModel
import es.lordevel.samuel.camerax_mvvm.viewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The use cases, repository and DAOs as Hilt joins them for the app's view models.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DataLayerTest {

    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // Registered before startApp so the app's resolver reaches this provider from its first
        // media access.
        MediaStoreStandIn.register()
        activity = startApp()
    }

    @Test
    fun savedPictureLoadsBackAndBecomesTheLastSavedMedia() {
        val preview = activity.viewModel<PhotoPreviewViewModel>()
        preview.savePhoto(madeBitmap(Color.RED))
        preview.didSavePhoto.await()

        val main = activity.viewModel<MainPageViewModel>()
        // The matcher skips null emissions, so the wait ends on the saved item rather than on an
        // earlier empty value.
        val item = main.lastSavedMediaItem.await { it != null }!!
        assertEquals(eMediaType.Picture, item.mediaType)
        val picture = runBlocking { main.loadPicture(item.mediaUri) }!!
        assertEquals(40, picture.width)
        // Reads the centre of the 40 by 30 picture. The bounds accept near-red values rather than
        // only exact Color.RED.
        val pixel = picture.getPixel(20, 15)
        assertTrue(Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16)
        val thumbnail = main.lastSavedMediaThumbnail.await { it != null }!!
        // The thumbnail keeps the picture's 30-pixel height.
        assertEquals(30, thumbnail.height)
    }

    @Test
    fun savedVideoBecomesTheLastSavedMedia() {
        val video = activity.saveVideo()
        val main = activity.viewModel<MainPageViewModel>()
        // The expected item is built fresh, so both the returned URI and the video type must
        // match.
        assertEquals(LastSavedMediaItem(video, eMediaType.Video), main.lastSavedMediaItem.await { it != null })
        // Blue is the frame madeVideo attached to that URI, which shows the thumbnail was taken
        // from the saved video.
        assertEquals(Color.BLUE, main.lastSavedMediaThumbnail.await { it != null }!!.getPixel(1, 1))
    }

    @Test
    fun nothingSavedGivesNull() {
        val main = activity.viewModel<MainPageViewModel>()
        // With nothing saved, the first emission must already be null rather than a leftover item.
        assertNull(main.lastSavedMediaItem.await())
        assertNull(main.lastSavedMediaThumbnail.await())
    }

    @Test
    fun pictureThatCannotBeStoredRecordsNothing() {
        // Registering again for the media authority replaces the provider set up in setUp, so the
        // app's insert now gets null.
        MediaStoreStandIn.register(NoRoomMediaStore::class.java)
        val preview = activity.viewModel<PhotoPreviewViewModel>()
        preview.savePhoto(madeBitmap())
        // The failed insert ends with the view model posting false, and no item becomes the last
        // saved media.
        assertFalse(preview.didSavePhoto.await())
        assertNull(activity.viewModel<MainPageViewModel>().lastSavedMediaItem.await())
    }

    /**
     * A media store that makes no entry, as a full or missing volume does.
     */
    class NoRoomMediaStore : MediaStoreStandIn() {
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    }
}
