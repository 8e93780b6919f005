/*
 * The video screen binds the preview and a VideoCapture to the view's lifecycle, and drives the
 * torch from the view model's flash state. Recording starts or stops through the view model, and
 * its events come back to onRecordEvent. Only the final event matters there: a recording that
 * succeeds navigates to the video preview with its uri as a string.
 */
package es.lordevel.samuel.camerax_mvvm.ui.camera.view

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import es.lordevel.samuel.camerax_mvvm.R
import es.lordevel.samuel.camerax_mvvm.databinding.FragmentVideoBinding
import es.lordevel.samuel.camerax_mvvm.ui.camera.viewModel.VideoViewModel

@AndroidEntryPoint
class VideoFragment : Hilt_VideoFragment() {

    private val viewModel: VideoViewModel by viewModels()
    private lateinit var binding: FragmentVideoBinding
    private var camera: Camera? = null
    /**
     * Belongs to the fragment, not the view, so the same capture object is rebound across view
     * recreations and lens flips.
     */
    private val videoCapture = VideoCapture.withOutput(Recorder.Builder().build())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoBinding.inflate(inflater, container, false)

        binding.btnCloseCamera.setOnClickListener { findNavController().navigateUp() }
        binding.btnFlipCamera.setOnClickListener {
            viewModel.flipCamera()
            startCamera()
        }
        binding.btnToggleFlash.setOnClickListener { viewModel.toggleFlash() }
        binding.btnVideoRecord.setOnClickListener {
            // The LiveData value decides the action, so it must match the real recording for the
            // button to toggle correctly.
            if (viewModel.isRecording.value == true) {
                viewModel.stopRecording()
            } else {
                viewModel.startRecording(videoCapture) { onRecordEvent(it) }
            }
        }
        binding.pvCamera.focusOnTap(binding.focusCircleView) { camera }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isFlashOn.observe(viewLifecycleOwner) { on ->
            camera?.cameraControl?.enableTorch(on)
            binding.btnToggleFlash.setImageResource(if (on) R.drawable.ic_flash_on else R.drawable.ic_flash_off)
        }
        viewModel.isRecording.observe(viewLifecycleOwner) { recording ->
            binding.btnVideoRecord.setImageResource(if (recording) R.drawable.ic_recording else R.drawable.ic_record)
        }
        startCamera()
    }

    private fun startCamera() {
        camera = null
        bindCamera(binding.pvCamera, viewModel.cameraFacing, videoCapture) {
            camera = it
            // Each new binding gets the view model's torch state; a null value counts as off.
            it.cameraControl.enableTorch(viewModel.isFlashOn.value == true)
            binding.sbExposure.controlExposure(it)
        }
    }

    private fun onRecordEvent(event: VideoRecordEvent) {
        // Start, status, pause and resume events are ignored; Finalize comes once per recording,
        // whether it succeeded or not.
        if (event !is VideoRecordEvent.Finalize) return
        // A recording the system ended shows as stopped too.
        if (viewModel.isRecording.value == true) viewModel.stopRecording()
        // On error the screen stays on the camera; on success the output uri opens the preview.
        if (event.hasError()) {
            Log.e(TAG, "The recording ended with error ${event.error}", event.cause)
        } else {
            showVideo(event.outputResults.outputUri)
        }
    }

    /**
     * Opens the finished recording in the preview, with its actions.
     */
    fun showVideo(videoUri: Uri) {
        if (view == null) return
        findNavController().navigate(VideoFragmentDirections.actionVideoFragmentToVideoPreviewFragment(videoUri.toString()))
    }

    private companion object {
        const val TAG = "VideoFragment"
    }
}
