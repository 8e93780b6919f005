/*
 * Runs the start screen. It opens the camera options dialog once the camera permission is held,
 * asking for the permission behind an explanatory dialog otherwise. It also opens a project page
 * through an ACTION_VIEW intent and shows the last saved picture or video as a tappable thumbnail.
 * MainPageViewModel supplies that media as LiveData observed for the view's lifetime, and tapping
 * the thumbnail navigates to the photo or video preview through the generated
 * MainPageFragmentDirections actions.
 */
package es.lordevel.samuel.camerax_mvvm.ui.mainPage.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import es.lordevel.samuel.camerax_mvvm.R
import es.lordevel.samuel.camerax_mvvm.core.eMediaType
import es.lordevel.samuel.camerax_mvvm.databinding.FragmentMainPageBinding
import es.lordevel.samuel.camerax_mvvm.ui.mainPage.viewModel.MainPageViewModel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainPageFragment : Hilt_MainPageFragment() {

    private val viewModel: MainPageViewModel by viewModels()
    private lateinit var binding: FragmentMainPageBinding

    /**
     * Registered as a field so it exists before the fragment is created, as the Activity Result
     * API requires. A denial does nothing, so the button can ask again.
     */
    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                Toast.makeText(requireContext(), R.string.camera_permission_granted, Toast.LENGTH_SHORT).show()
                openCameraOptions()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainPageBinding.inflate(inflater, container, false)

        binding.btnGitHub.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PROJECT_PAGE)))
        }
        binding.btnOpenCamera.setOnClickListener {
            // The permission is checked on every tap, since the user can revoke it while this
            // screen is alive.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                openCameraOptions()
            } else {
                showCameraPermissionRationale()
            }
        }
        binding.ivThumbnail.setOnClickListener { openLastSavedMedia() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner so updates stop when the view is destroyed and the
        // binding is no longer touched.
        viewModel.lastSavedMediaThumbnail.observe(viewLifecycleOwner) {
            binding.ivThumbnail.setImageBitmap(it)
        }
        viewModel.lastSavedMediaItem.observe(viewLifecycleOwner) {
            // A null item, meaning nothing has been saved yet, hides the play icon just as a
            // picture does.
            binding.ivVideoPlayIcon.visibility = if (it?.mediaType == eMediaType.Video) View.VISIBLE else View.GONE
        }
    }

    private fun openCameraOptions() {
        findNavController().navigate(MainPageFragmentDirections.actionMainPageFragmentToOpenCameraOptionsDialog())
    }

    private fun showCameraPermissionRationale() {
        // Confirming launches the system permission request; cancelling only closes the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.camera_permission_request_title)
            .setMessage(getString(R.string.camera_permission_request, getString(R.string.cameraPermissionText)))
            .setPositiveButton(R.string.confirm) { _, _ -> requestCameraPermission.launch(Manifest.permission.CAMERA) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * A picture opens in the photo preview, a video in the video preview, both without actions.
     */
    private fun openLastSavedMedia() {
        // Taps before any media is known are ignored.
        val item = viewModel.lastSavedMediaItem.value ?: return
        when (item.mediaType) {
            // The bitmap loads in a coroutine tied to the view's lifecycle. A null result leaves
            // the user on this page; otherwise the decoded bitmap itself becomes the preview's
            // argument.
            eMediaType.Picture -> viewLifecycleOwner.lifecycleScope.launch {
                viewModel.loadPicture(item.mediaUri)?.let {
                    findNavController().navigate(MainPageFragmentDirections.actionMainPageFragmentToPhotoPreviewFragment(it))
                }
            }
            // The video preview receives only the URI, passed as a string.
            eMediaType.Video -> findNavController().navigate(
                MainPageFragmentDirections.actionMainPageFragmentToVideoPreviewFragment(item.mediaUri.toString())
            )
        }
    }

    private companion object {
        /**
         * The target of btnGitHub's ACTION_VIEW intent.
         */
        const val PROJECT_PAGE = "https://github.com"
    }
}
