/*
 * Covers the photo and video camera screens under Robolectric. Controls are clicked and checked
 * through the fragments' view models and the drawable resources of their icons. Instead of a real
 * capture or recording, each test calls showPhoto or showVideo with made media. Shot feedback is
 * checked by setting the ringer mode on the AudioManager and reading the vibrator's shadow. Each
 * test registers a fresh media store and starts the app first.
 */
package es.lordevel.samuel.camerax_mvvm.ui

import android.content.Context
import android.media.AudioManager
import android.os.SystemClock
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.media3.ui.PlayerView
import es.lordevel.samuel.camerax_mvvm.MainActivity
import es.lordevel.samuel.camerax_mvvm.R
import es.lordevel.samuel.camerax_mvvm.currentFragment
import es.lordevel.samuel.camerax_mvvm.drawableRes
import es.lordevel.samuel.camerax_mvvm.idleUntil
import es.lordevel.samuel.camerax_mvvm.madeBitmap
import es.lordevel.samuel.camerax_mvvm.madeVideo
import es.lordevel.samuel.camerax_mvvm.navController
import es.lordevel.samuel.camerax_mvvm.openCameraScreen
import es.lordevel.samuel.camerax_mvvm.shownBitmap
import es.lordevel.samuel.camerax_mvvm.startApp
import es.lordevel.samuel.camerax_mvvm.stubs.MediaStoreStandIn
import es.lordevel.samuel.camerax_mvvm.ui.camera.CameraFacing
import es.lordevel.samuel.camerax_mvvm.ui.camera.CameraState
import es.lordevel.samuel.camerax_mvvm.ui.camera.view.PhotoFragment
import es.lordevel.samuel.camerax_mvvm.ui.camera.view.VideoFragment
import es.lordevel.samuel.camerax_mvvm.ui.camera.viewModel.PhotoViewModel
import es.lordevel.samuel.camerax_mvvm.ui.camera.viewModel.VideoViewModel
import es.lordevel.samuel.camerax_mvvm.ui.common.components.FocusCircleView
import es.lordevel.samuel.camerax_mvvm.ui.preview.view.PhotoPreviewFragment
import es.lordevel.samuel.camerax_mvvm.ui.preview.view.VideoPreviewFragment
import es.lordevel.samuel.camerax_mvvm.ui.preview.view.VideoPreviewFragmentArgs
import es.lordevel.samuel.camerax_mvvm.view
import es.lordevel.samuel.camerax_mvvm.viewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CameraScreensTest {

    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        MediaStoreStandIn.register()
        activity = startApp()
    }

    /**
     * The view is looked up in the top fragment at click time, so clicks follow navigation.
     */
    private fun click(id: Int) {
        activity.view<View>(id).performClick()
    }

    private fun setRingerMode(mode: Int) {
        (activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager).ringerMode = mode
    }

    /**
     * A getter, so each read wraps the current vibrator service in its shadow.
     */
    private val vibrator get() = shadowOf(activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)

    @Test
    fun cameraControlsFlipFlashFocusAndClose() {
        // openCameraScreen grants the permission and passes through the options dialog, so the top
        // fragment is the photo screen.
        val photo = activity.openCameraScreen(R.id.btnTakePhoto) as PhotoFragment
        // The view model comes from the fragment's own store, the same instance whose state the
        // clicks below change.
        val viewModel = photo.viewModel<PhotoViewModel>()

        // The facing starts at Back, and each click swaps it between front and back.
        click(R.id.btnFlipCamera)
        assertEquals(CameraFacing.Front, viewModel.cameraFacing)
        click(R.id.btnFlipCamera)
        assertEquals(CameraFacing.Back, viewModel.cameraFacing)

        // The flash state is visible only through the button's icon: on after one click, off after
        // the next.
        click(R.id.btnToggleFlash)
        assertEquals(R.drawable.ic_flash_on, drawableRes(activity.view(R.id.btnToggleFlash)))
        click(R.id.btnToggleFlash)
        assertEquals(R.drawable.ic_flash_off, drawableRes(activity.view(R.id.btnToggleFlash)))

        val time = SystemClock.uptimeMillis()
        // An ACTION_UP at (50, 60) on the preview counts as a tap, and the focus circle stores
        // that exact point.
        activity.view<View>(R.id.pvCamera).dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 50f, 60f, 0))
        val focusPoint = activity.view<FocusCircleView>(R.id.focusCircleView).focusPoint!!
        assertEquals(50f, focusPoint.x)
        assertEquals(60f, focusPoint.y)

        // Closing leads to the main page, not to the options dialog that opened the camera.
        click(R.id.btnCloseCamera)
        assertEquals(R.id.mainPageFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun takingAPhotoGivesFeedbackAndOpensItsPreview() {
        // Vibrate mode is set before the shot, so the shot must vibrate.
        setRingerMode(AudioManager.RINGER_MODE_VIBRATE)
        val photo = activity.openCameraScreen(R.id.btnTakePhoto) as PhotoFragment
        val viewModel = photo.viewModel<PhotoViewModel>()

        val states = mutableListOf<CameraState>()
        // Observed before the click so the current Live value and every later change are recorded
        // in order.
        viewModel.cameraState.observeForever { states += it }
        click(R.id.btnShotPhoto)
        assertTrue(vibrator.isVibrating)
        // No camera here: the capture fails and the screen goes back to the live preview.
        idleUntil { states == listOf(CameraState.Live, CameraState.ImageCaptured, CameraState.Live) }

        val captured = madeBitmap()
        // showPhoto is called directly in place of a capture, and it navigates to the preview
        // holding this exact bitmap.
        photo.showPhoto(captured)
        assertTrue(activity.currentFragment is PhotoPreviewFragment)
        assertSame(captured, shownBitmap(activity.view(R.id.ivPhoto)))
        // For a fresh capture the confirm button shows, unlike the preview opened from the main
        // page thumbnail.
        assertEquals(View.VISIBLE, activity.view<View>(R.id.btnConfirmPhoto).visibility)
    }

    @Test
    fun recordingAVideoStartsStopsAndOpensItsPreview() {
        val video = activity.openCameraScreen(R.id.btnRecordVideo) as VideoFragment
        val viewModel = video.viewModel<VideoViewModel>()
        val record = activity.view<ImageView>(R.id.btnVideoRecord)

        // Each click toggles isRecording and swaps the button's icon between the recording and
        // record drawables.
        click(R.id.btnVideoRecord)
        assertTrue(viewModel.isRecording.value!!)
        assertEquals(R.drawable.ic_recording, drawableRes(record))
        click(R.id.btnVideoRecord)
        assertFalse(viewModel.isRecording.value!!)
        assertEquals(R.drawable.ic_record, drawableRes(record))

        // A real media-store entry, so the preview can open and play it.
        val recorded = madeVideo()
        video.showVideo(recorded)
        assertTrue(activity.currentFragment is VideoPreviewFragment)
        // The URI travels through navigation as its string form in the fragment arguments.
        assertEquals(recorded.toString(), VideoPreviewFragmentArgs.fromBundle(activity.currentFragment.requireArguments()).videoUri)
        // The player's media item is set up after the screen appears, so this polls until the
        // player view's item points at the recorded URI.
        idleUntil { activity.view<PlayerView>(R.id.vvPreview).player?.currentMediaItem?.localConfiguration?.uri == recorded }
        // Both preview screens use the btnConfirmPhoto id, so the video preview's accept button is
        // found under that id.
        assertEquals(View.VISIBLE, activity.view<View>(R.id.btnConfirmPhoto).visibility)
    }

    @Test
    fun feedbackFollowsTheRingerMode() {
        // shootPhoto returns whether a shot was started.
        val viewModel = (activity.openCameraScreen(R.id.btnTakePhoto) as PhotoFragment).viewModel<PhotoViewModel>()
        setRingerMode(AudioManager.RINGER_MODE_NORMAL)
        // In normal ringer mode a shot gives no vibration.
        assertTrue(viewModel.shootPhoto())
        assertFalse(vibrator.isVibrating)
        // A second shot while the first is being taken is ignored.
        setRingerMode(AudioManager.RINGER_MODE_VIBRATE)
        // An ignored shot gives no feedback either, even in vibrate mode.
        assertFalse(viewModel.shootPhoto())
        assertFalse(vibrator.isVibrating)
        // resumeLive ends the pending shot, so the next shootPhoto can start.
        viewModel.resumeLive()
        setRingerMode(AudioManager.RINGER_MODE_SILENT)
        assertTrue(viewModel.shootPhoto())
        // Silent mode gives no vibration either.
        assertFalse(vibrator.isVibrating)
    }
}
