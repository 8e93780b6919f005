/*
 * Checks what the photo and video previews do with the user's choice. Each test opens a camera
 * screen and feeds it a made photo or video through showPhoto or showVideo. It then clicks the
 * shared confirm or discard button and checks the destination and the main page's last saved item.
 * For videos it also checks the player and the media-store entry. A media store that refuses
 * inserts keeps an unsaved photo in its preview.
 */
package es.lordevel.samuel.camerax_mvvm.ui

import android.view.View
import android.widget.ImageView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import es.lordevel.samuel.camerax_mvvm.MainActivity
import es.lordevel.samuel.camerax_mvvm.R
import es.lordevel.samuel.camerax_mvvm.await
import es.lordevel.samuel.camerax_mvvm.core.eMediaType
import es.lordevel.samuel.camerax_mvvm.currentFragment
import es.lordevel.samuel.camerax_mvvm.data.DataLayerTest
import es.lordevel.samuel.camerax_mvvm.idleUntil
import es.lordevel.samuel.camerax_mvvm.madeBitmap
import es.lordevel.samuel.camerax_mvvm.madeVideo
import es.lordevel.samuel.camerax_mvvm.navController
import es.lordevel.samuel.camerax_mvvm.openCameraScreen
import es.lordevel.samuel.camerax_mvvm.shownBitmap
import es.lordevel.samuel.camerax_mvvm.startApp
import es.lordevel.samuel.camerax_mvvm.stubs.MediaStoreStandIn
import es.lordevel.samuel.camerax_mvvm.ui.camera.view.PhotoFragment
import es.lordevel.samuel.camerax_mvvm.ui.camera.view.VideoFragment
import es.lordevel.samuel.camerax_mvvm.ui.mainPage.viewModel.MainPageViewModel
import es.lordevel.samuel.camerax_mvvm.view
import es.lordevel.samuel.camerax_mvvm.viewModel
import java.io.FileNotFoundException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreviewScreensTest {

    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        MediaStoreStandIn.register()
        activity = startApp()
    }

    private fun currentDestination() = activity.navController.currentDestination?.id

    private fun click(id: Int) {
        activity.view<View>(id).performClick()
    }

    /**
     * Returns the first emission, so callers wait for any save to take effect before reading it.
     */
    private fun lastSavedMedia() = activity.viewModel<MainPageViewModel>().lastSavedMediaItem.await()

    private fun previewTakenPhoto() =
        (activity.openCameraScreen(R.id.btnTakePhoto) as PhotoFragment).showPhoto(madeBitmap())

    /**
     * Returns the URI after handing it to the video screen, so tests can compare it with what was
     * kept or removed.
     */
    private fun previewRecordedVideo() = madeVideo().also {
        (activity.openCameraScreen(R.id.btnRecordVideo) as VideoFragment).showVideo(it)
    }

    @Test
    fun confirmingAPhotoSavesItAndReturnsToTheMainPage() {
        previewTakenPhoto()
        click(R.id.btnConfirmPhoto)
        // Navigation back follows the save, which finishes off the main thread, so the destination
        // is polled.
        idleUntil { currentDestination() == R.id.mainPageFragment }
        assertEquals(eMediaType.Picture, lastSavedMedia()?.mediaType)
        idleUntil { shownBitmap(activity.view<ImageView>(R.id.ivThumbnail)) != null }
        // The main page replaced the camera screens: back leaves the app's pages.
        assertEquals(null, activity.navController.previousBackStackEntry)
    }

    @Test
    fun discardingAPhotoGoesBackToTheCamera() {
        previewTakenPhoto()
        click(R.id.btnDiscardPhoto)
        // Discarding returns to the photo screen straight away and saves nothing.
        assertEquals(R.id.photoFragment, currentDestination())
        assertNull(lastSavedMedia())
    }

    @Test
    fun aPhotoThatCannotBeSavedStaysInThePreview() {
        // With inserts refused, the photo save reports failure.
        MediaStoreStandIn.register(DataLayerTest.NoRoomMediaStore::class.java)
        previewTakenPhoto()
        click(R.id.btnConfirmPhoto)
        // Once confirm is enabled after the failed attempt, the screen must still be the photo
        // preview.
        idleUntil { activity.view<View>(R.id.btnConfirmPhoto).isEnabled }
        assertEquals(R.id.photoPreviewFragment, currentDestination())
    }

    @Test
    fun acceptingAVideoKeepsItAndReturnsToTheMainPage() {
        val video = previewRecordedVideo()
        click(R.id.btnConfirmPhoto)
        idleUntil { currentDestination() == R.id.mainPageFragment }
        // The kept item is the very URI the recording produced.
        assertEquals(video, lastSavedMedia()?.mediaUri)
        idleUntil { activity.view<View>(R.id.ivVideoPlayIcon).visibility == View.VISIBLE }
    }

    @Test
    fun rejectingAVideoRemovesItAndGoesBack() {
        val video = previewRecordedVideo()
        // The player is taken before leaving, since the preview's views are gone afterwards.
        val player = activity.view<PlayerView>(R.id.vvPreview).player as ExoPlayer
        click(R.id.btnDiscardPhoto)
        idleUntil { currentDestination() == R.id.videoFragment }
        // Leaving the preview releases its player.
        assertTrue(player.isReleased)
        // Opening the removed entry fails because the media store no longer has its row.
        assertTrue(runCatching { activity.contentResolver.openInputStream(video) }.exceptionOrNull() is FileNotFoundException)
        // A rejected video never becomes the last saved media.
        assertNull(lastSavedMedia())
    }
}
