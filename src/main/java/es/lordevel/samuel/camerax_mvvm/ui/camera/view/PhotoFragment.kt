/*
 * The photo screen binds the preview and one ImageCapture to the view's lifecycle, and reflects
 * the view model's flash state in the capture's flash mode and in the button icon. On the shutter
 * it asks the view model whether it may shoot, captures into memory, rotates the frame upright and
 * navigates to the preview with the bitmap. The view model's camera state blocks a second capture
 * until resumeLive runs, which happens when the view is created again and when a capture fails.
 */
package es.lordevel.samuel.camerax_mvvm.ui.camera.view

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import es.lordevel.samuel.camerax_mvvm.R
import es.lordevel.samuel.camerax_mvvm.databinding.FragmentPhotoBinding
import es.lordevel.samuel.camerax_mvvm.ui.camera.viewModel.PhotoViewModel

@AndroidEntryPoint
class PhotoFragment : Hilt_PhotoFragment() {

    private val viewModel: PhotoViewModel by viewModels()
    private lateinit var binding: FragmentPhotoBinding
    /**
     * Null between a bind request and its callback, so taps in that gap focus nothing.
     */
    private var camera: Camera? = null
    /**
     * Belongs to the fragment, not the view, so the same use case is rebound whenever the view or
     * the lens changes.
     */
    private val imageCapture = ImageCapture.Builder().build()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhotoBinding.inflate(inflater, container, false)

        binding.btnCloseCamera.setOnClickListener { findNavController().navigateUp() }
        binding.btnFlipCamera.setOnClickListener {
            // The lens is flipped in the view model first, so startCamera reads the new facing.
            viewModel.flipCamera()
            startCamera()
        }
        binding.btnToggleFlash.setOnClickListener { viewModel.toggleFlash() }
        binding.btnShotPhoto.setOnClickListener { takePhoto() }
        binding.pvCamera.focusOnTap(binding.focusCircleView) { camera }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning from the preview recreates the view, and this clears the captured state so the
        // shutter works again.
        viewModel.resumeLive()
        viewModel.isFlashOn.observe(viewLifecycleOwner) { on ->
            imageCapture.flashMode = if (on) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
            binding.btnToggleFlash.setImageResource(if (on) R.drawable.ic_flash_on else R.drawable.ic_flash_off)
        }
        startCamera()
    }

    private fun startCamera() {
        camera = null
        bindCamera(binding.pvCamera, viewModel.cameraFacing, imageCapture) {
            camera = it
            binding.sbExposure.controlExposure(it)
        }
    }

    private fun takePhoto() {
        if (!viewModel.shootPhoto()) return
        imageCapture.takePicture(ContextCompat.getMainExecutor(requireContext()), object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                // use closes the ImageProxy after conversion, which frees it for the next capture;
                // a 4000x3000 frame with rotation 90 becomes 3000x4000.
                val photo = image.use { it.toBitmap().rotated(it.imageInfo.rotationDegrees) }
                showPhoto(photo)
            }

            override fun onError(exception: ImageCaptureException) {
                Log.e(TAG, "The photo could not be taken", exception)
                viewModel.resumeLive()
            }
        })
    }

    /**
     * Opens the captured photo in the preview, with its actions.
     */
    fun showPhoto(photo: Bitmap) {
        if (view == null) return
        findNavController().navigate(PhotoFragmentDirections.actionPhotoFragmentToPhotoPreviewFragment(photo))
    }

    private fun Bitmap.rotated(degrees: Int): Bitmap =
        if (degrees == 0) this
        else Bitmap.createBitmap(this, 0, 0, width, height, Matrix().apply { postRotate(degrees.toFloat()) }, true)

    private companion object {
        const val TAG = "PhotoFragment"
    }
}
