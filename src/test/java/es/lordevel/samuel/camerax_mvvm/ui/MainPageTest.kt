/*
 * Tests the main page in several areas. The thumbnail follows the last saved media and reopens it
 * in a preview without confirm or discard buttons, and the project button starts a view intent.
 * The camera button goes through the permission alert and request to the options dialog, and from
 * there to the photo and video screens. Media are seeded through the preview view models, and
 * results are read by polling the views. Permission answers are delivered to the activity by hand,
 * because Robolectric only records the request.
 */
package es.lordevel.samuel.camerax_mvvm.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import es.lordevel.samuel.camerax_mvvm.MainActivity
import es.lordevel.samuel.camerax_mvvm.R
import es.lordevel.samuel.camerax_mvvm.currentFragment
import es.lordevel.samuel.camerax_mvvm.idleUntil
import es.lordevel.samuel.camerax_mvvm.navController
import es.lordevel.samuel.camerax_mvvm.openCameraScreen
import es.lordevel.samuel.camerax_mvvm.savePicture
import es.lordevel.samuel.camerax_mvvm.shownBitmap
import es.lordevel.samuel.camerax_mvvm.saveVideo
import es.lordevel.samuel.camerax_mvvm.startApp
import es.lordevel.samuel.camerax_mvvm.view
import es.lordevel.samuel.camerax_mvvm.stubs.MediaStoreStandIn
import es.lordevel.samuel.camerax_mvvm.ui.preview.view.PhotoPreviewFragment
import es.lordevel.samuel.camerax_mvvm.ui.preview.view.VideoPreviewFragment
import es.lordevel.samuel.camerax_mvvm.ui.preview.view.VideoPreviewFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainPageTest {

    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        MediaStoreStandIn.register()
        activity = startApp()
    }

    private fun <T : View> view(id: Int): T = activity.view(id)

    private fun currentDestination() = activity.navController.currentDestination?.id

    @Test
    fun thumbnailShowsTheLastSavedMedia() {
        val thumbnail = view<ImageView>(R.id.ivThumbnail)
        val playIcon = view<View>(R.id.ivVideoPlayIcon)
        assertNull(shownBitmap(thumbnail))
        assertEquals(View.GONE, playIcon.visibility)

        // A saved picture fills the thumbnail but keeps the play icon hidden.
        activity.savePicture()
        idleUntil { shownBitmap(thumbnail) != null }
        assertEquals(View.GONE, playIcon.visibility)

        // The video replaces the picture as the last saved media, so the play icon appears and the
        // thumbnail turns to the blue frame madeVideo attached.
        activity.saveVideo()
        idleUntil { playIcon.visibility == View.VISIBLE }
        idleUntil { shownBitmap(thumbnail)?.getPixel(1, 1) == Color.BLUE }
    }

    @Test
    fun tappingTheThumbnailOpensThePictureWithoutActions() {
        activity.savePicture()
        // Waiting for the thumbnail makes sure the main page already holds the saved item when it
        // is tapped.
        idleUntil { shownBitmap(view(R.id.ivThumbnail)) != null }
        view<View>(R.id.ivThumbnail).performClick()
        idleUntil { activity.currentFragment is PhotoPreviewFragment }
        // Unlike a fresh capture, the preview opened from the thumbnail shows neither action.
        assertEquals(View.GONE, view<View>(R.id.btnConfirmPhoto).visibility)
        assertEquals(View.GONE, view<View>(R.id.btnDiscardPhoto).visibility)
    }

    @Test
    fun tappingTheThumbnailOpensTheVideoWithoutActions() {
        val video = activity.saveVideo()
        // The visible play icon shows the main page has the video as its last item, so the tap
        // opens the video preview.
        idleUntil { view<View>(R.id.ivVideoPlayIcon).visibility == View.VISIBLE }
        view<View>(R.id.ivThumbnail).performClick()
        idleUntil { activity.currentFragment is VideoPreviewFragment }
        val args = VideoPreviewFragmentArgs.fromBundle(activity.currentFragment.requireArguments())
        // The saved URI reaches the preview in its string form.
        assertEquals(video.toString(), args.videoUri)
        assertEquals(View.GONE, view<View>(R.id.btnConfirmPhoto).visibility)
    }

    @Test
    fun gitHubButtonOpensTheProjectPage() {
        view<View>(R.id.btnGitHub).performClick()
        // Robolectric records started activities, so the intent is read back instead of anything
        // being opened.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://github.com", intent.dataString)
    }

    @Test
    fun openCameraWithThePermissionOpensTheOptions() {
        // With the permission already held, the click goes straight to the options dialog, with no
        // alert first.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        view<View>(R.id.btnOpenCamera).performClick()
        assertEquals(R.id.openCameraOptionsDialog, currentDestination())
    }

    /**
     * Drives the path without the permission: the click shows an alert titled for the camera
     * permission, and its positive button makes the activity request the permission. The result is
     * then delivered by hand with the chosen answer.
     */
    private fun answerThePermissionRequest(granted: Boolean) {
        view<View>(R.id.btnOpenCamera).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Camera permission", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The request is made only after the alert's click is processed, so this waits until
        // Robolectric has recorded it.
        idleUntil { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Granting in the shadow application as well keeps a later permission check in line with
        // the result reported below.
        if (granted) shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // onRequestPermissionsResult is deprecated in the activity API, so the warning is
        // suppressed for this call.
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        // The condition holds at once, so this is a single idle pass that lets navigation
        // triggered by the result finish before the caller checks the destination.
        idleUntil { true }
    }

    @Test
    fun openCameraAsksForThePermissionThenOpensTheOptions() {
        answerThePermissionRequest(granted = true)
        assertEquals(R.id.openCameraOptionsDialog, currentDestination())
    }

    @Test
    fun refusingThePermissionStaysOnTheMainPage() {
        answerThePermissionRequest(granted = false)
        // A denial leaves the app on the main page without the options dialog.
        assertEquals(R.id.mainPageFragment, currentDestination())
    }

    @Test
    fun optionsDialogOpensThePhotoAndVideoScreens() {
        activity.openCameraScreen(R.id.btnTakePhoto)
        assertEquals(R.id.photoFragment, currentDestination())

        // This must land where btnOpenCamera is shown, because the next openCameraScreen clicks
        // it.
        activity.navController.navigateUp()
        activity.openCameraScreen(R.id.btnRecordVideo)
        assertEquals(R.id.videoFragment, currentDestination())
    }
}
