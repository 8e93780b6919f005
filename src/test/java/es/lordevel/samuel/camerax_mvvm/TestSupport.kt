/*
 * Shared helpers let the Robolectric tests build the app, reach its navigation host, top fragment,
 * views and view models, and make bitmaps and media-store videos. Asynchronous results are read by
 * repeatedly idling the main looper and polling, and await is built on idleUntil. savePicture and
 * saveVideo drive the preview view models directly, so a test can seed a last saved item without
 * any camera. The media helpers expect a provider for the media authority to be registered, as
 * each test's setUp does.
 */
package es.lordevel.samuel.camerax_mvvm

import android.Manifest
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import es.lordevel.samuel.camerax_mvvm.ui.preview.viewModel.PhotoPreviewViewModel
import es.lordevel.samuel.camerax_mvvm.ui.preview.viewModel.VideoPreviewViewModel
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever

/**
 * Runs the main looper until the condition holds; the app's IO work runs on real threads.
 */
fun idleUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
    // With the default 5000 ms and 10 ms sleeps, the condition gets roughly 500 checks before the
    // assertion error. The check runs before the deadline test, so a condition that already holds
    // returns without sleeping.
    val deadline = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Idling first runs main-thread work already posted, such as LiveData values set by
        // finished coroutines, before the condition is read.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > deadline) throw AssertionError("Timed out waiting")
        Thread.sleep(10)
    }
}

/**
 * The first value the live data emits that matches.
 */
fun <T> LiveData<T>.await(matches: (T) -> Boolean = { true }): T {
    val values = mutableListOf<T>()
    // Values that fail matches are dropped. For example, await { it != null } skips a null that
    // observeForever delivers at once and keeps waiting for a later non-null value.
    val observer = Observer<T> { if (matches(it)) values += it }
    observeForever(observer)
    try {
        idleUntil { values.isNotEmpty() }
    } finally {
        // Removing the observer in finally keeps a timed-out wait from leaving an observer
        // attached during later steps.
        removeObserver(observer)
    }
    // Only the first matching value is returned, even if several arrived in the same idle pass.
    return values.first()
}

/**
 * A 40 by 30 bitmap filled with one colour; DataLayerTest checks these sizes and colours after a
 * save.
 */
fun madeBitmap(color: Int = Color.RED): Bitmap =
    Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

fun startApp(): MainActivity = Robolectric.setupActivity(MainActivity::class.java)

val MainActivity.navHost: NavHostFragment
    get() = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

val MainActivity.navController: NavController
    get() = navHost.navController

/**
 * The fragment (or dialog) on top of the navigation stack.
 */
val MainActivity.currentFragment: Fragment
    get() {
        // Idling first lets pending fragment transactions from a just-made navigation finish, so
        // last() is the new destination. It throws if the host holds no fragment.
        shadowOf(Looper.getMainLooper()).idle()
        return navHost.childFragmentManager.fragments.last()
    }

/**
 * The view model comes from this owner's own store, so the activity and one of its fragments give
 * separate instances, while repeated calls on one owner give the same instance.
 */
inline fun <reified T : ViewModel> ViewModelStoreOwner.viewModel(): T = ViewModelProvider(this)[T::class.java]

/**
 * Saves a picture the way the photo preview does.
 */
fun MainActivity.savePicture(picture: Bitmap = madeBitmap()) {
    val preview = viewModel<PhotoPreviewViewModel>()
    preview.savePhoto(picture)
    assertTrue(preview.didSavePhoto.await())
}

/**
 * A recording in the media store, with the frame the device would read from it, kept the way the
 * video preview does.
 */
fun MainActivity.saveVideo(frame: Bitmap = madeBitmap(Color.BLUE)): Uri {
    // The media entry exists before the view model sees it, so accepting works on a real URI.
    val video = madeVideo(frame)
    val preview = viewModel<VideoPreviewViewModel>()
    preview.onCreate(video)
    preview.acceptRecordedVideo()
    assertTrue(preview.didAcceptVideo.await())
    return video
}

fun madeVideo(frame: Bitmap = madeBitmap(Color.BLUE)): Uri {
    val context = RuntimeEnvironment.getApplication()
    val values = ContentValues().apply { put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4") }
    // The !! throws if the resolver gives no URI for the insert.
    val video = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)!!
    // Robolectric's retriever shadow returns this frame for the URI at time 0, which is why video
    // thumbnails in the tests come out blue.
    ShadowMediaMetadataRetriever.addFrame(context, video, 0, frame)
    return video
}

/**
 * Reads the resource id that Robolectric's drawable shadow records, so tests can tell icon
 * resources apart.
 */
fun drawableRes(view: ImageView): Int = shadowOf(view.drawable).createdFromResId

/**
 * Gives null when nothing is shown; a drawable that is not a BitmapDrawable makes the cast throw.
 */
fun shownBitmap(view: ImageView): Bitmap? = (view.drawable as BitmapDrawable?)?.bitmap

/**
 * The search covers only the top fragment's view, so an id used on several screens resolves to the
 * one on top. The !! fails if the view is absent.
 */
fun <T : View> MainActivity.view(id: Int): T = currentFragment.requireView().findViewById<T>(id)!!

/**
 * Opens a camera screen the way a user does: the camera permission granted, the main page's
 * button, then the option (btnTakePhoto or btnRecordVideo).
 */
fun MainActivity.openCameraScreen(option: Int): Fragment {
    // Granting first makes the main page button go straight to the options dialog, skipping the
    // permission alert.
    shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
    view<View>(R.id.btnOpenCamera).performClick()
    view<View>(option).performClick()
    return currentFragment
}
