/*
 * Fragment and view extensions that the photo and video screens share for running the camera. They
 * bind a preview plus one capture use case to the view lifecycle, drive exposure from a seek bar,
 * and focus where the preview is tapped. bindCamera works asynchronously and hands the camera back
 * through a callback, so the other two take either that camera or a lambda that reads the current
 * one.
 */
package es.lordevel.samuel.camerax_mvvm.ui.camera.view

import android.annotation.SuppressLint
import android.util.Log
import android.view.MotionEvent
import android.widget.SeekBar
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import es.lordevel.samuel.camerax_mvvm.ui.camera.CameraFacing
import es.lordevel.samuel.camerax_mvvm.ui.common.components.FocusCircleView

private const val TAG = "CameraControls"

/**
 * Binds a preview on previewView and the given use case to the fragment's view, with the lens
 * that facing names; onBound gets the camera. A camera that can't be had is logged, and the
 * screen stays as it is.
 */
internal fun Fragment.bindCamera(
    previewView: PreviewView,
    facing: CameraFacing,
    useCase: UseCase,
    onBound: (Camera) -> Unit
) {
    val providerFuture = ProcessCameraProvider.getInstance(requireContext())
    // Runs on the main thread once the provider is ready; by then the view may be gone, and
    // viewLifecycleOwner would throw without a view.
    providerFuture.addListener({
        if (view == null) return@addListener
        try {
            val provider = providerFuture.get()
            val preview = Preview.Builder().build().also { it.surfaceProvider = previewView.surfaceProvider }
            val selector = if (facing == CameraFacing.Back) CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA
            // Unbinding everything first lets a lens flip replace the previous camera's use cases,
            // since a use case can be bound to only one camera at a time.
            provider.unbindAll()
            onBound(provider.bindToLifecycle(viewLifecycleOwner, selector, preview, useCase))
        } catch (e: Exception) {
            Log.e(TAG, "The camera could not be bound", e)
        }
    }, ContextCompat.getMainExecutor(requireContext()))
}

/**
 * The seek bar covers the camera's exposure compensation range, at its current index.
 */
internal fun SeekBar.controlExposure(camera: Camera) {
    val exposureState = camera.cameraInfo.exposureState
    val range = exposureState.exposureCompensationRange
    isEnabled = exposureState.isExposureCompensationSupported
    // The seek bar starts at 0, so values are shifted by the lower bound: a range of -2..2 gives
    // max 4, and index 0 shows as progress 2.
    max = range.upper - range.lower
    progress = exposureState.exposureCompensationIndex - range.lower
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // The listener is set after progress, so the initial position doesn't call the camera;
            // user drags and later programmatic changes do.
            camera.cameraControl.setExposureCompensationIndex(range.lower + progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
        override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
    })
}

/**
 * A tap on the preview focuses and meters there, and shows the focus circle at that point.
 */
@SuppressLint("ClickableViewAccessibility")
internal fun PreviewView.focusOnTap(focusCircleView: FocusCircleView, camera: () -> Camera?) {
    setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            val point = meteringPointFactory.createPoint(event.x, event.y)
            camera()?.cameraControl?.startFocusAndMetering(FocusMeteringAction.Builder(point).build())
            focusCircleView.showFocusCircle(event.x, event.y)
        }
        true
    }
}
