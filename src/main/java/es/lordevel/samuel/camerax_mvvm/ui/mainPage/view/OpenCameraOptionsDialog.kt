/*
 * Shows a dialog that lets the user choose between taking a photo and recording a video. Each
 * button navigates through the dialog's own generated directions to the photo or video screen. The
 * binding is inflated and its click listeners attached in onCreateView, and its root becomes the
 * dialog's content.
 */
package es.lordevel.samuel.camerax_mvvm.ui.mainPage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import es.lordevel.samuel.camerax_mvvm.databinding.DialogOpenCameraOptionsBinding

@AndroidEntryPoint
class OpenCameraOptionsDialog: Hilt_OpenCameraOptionsDialog() {

    /**
     * Set only in onCreateView, so reading it before the view is created throws.
     */
    private lateinit var binding: DialogOpenCameraOptionsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogOpenCameraOptionsBinding.inflate(inflater)

        binding.btnTakePhoto.setOnClickListener {
            findNavController().navigate(
                OpenCameraOptionsDialogDirections.actionOpenCameraOptionsDialogToPhotoFragment()
            )
        }
        binding.btnRecordVideo.setOnClickListener {
            findNavController().navigate(
                OpenCameraOptionsDialogDirections.actionOpenCameraOptionsDialogToVideoFragment()
            )
        }


        return binding.root
    }
}
