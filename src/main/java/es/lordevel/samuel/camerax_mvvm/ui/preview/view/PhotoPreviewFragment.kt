/*
 * Shows a captured photo passed as a navigation argument and, when showActionButtons is true, lets
 * the user keep or discard it. Confirming disables the button and hands the bitmap to
 * PhotoPreviewViewModel. Its didSavePhoto result then either navigates to the main page or enables
 * the button again for another try. Discarding just navigates up.
 */
package es.lordevel.samuel.camerax_mvvm.ui.preview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import es.lordevel.samuel.camerax_mvvm.databinding.FragmentPhotoPreviewBinding
import es.lordevel.samuel.camerax_mvvm.ui.preview.viewModel.PhotoPreviewViewModel

@AndroidEntryPoint
class PhotoPreviewFragment : Hilt_PhotoPreviewFragment() {

    private val viewModel: PhotoPreviewViewModel by viewModels()
    private val args: PhotoPreviewFragmentArgs by navArgs()
    private lateinit var binding: FragmentPhotoPreviewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so no container layout params are applied to the root.
        binding = FragmentPhotoPreviewBinding.inflate(inflater)

        binding.ivPhoto.setImageBitmap(args.photo)
        binding.btnConfirmPhoto.setOnClickListener {
            // Disabled first so repeated taps cannot start a second save while one is pending.
            binding.btnConfirmPhoto.isEnabled = false
            viewModel.savePhoto(args.photo)
        }
        binding.btnDiscardPhoto.setOnClickListener {
            findNavController().navigateUp()
        }

        val showActionButtons = args.showActionButtons
        // One flag drives both buttons, so they always show or hide together.
        binding.btnConfirmPhoto.visibility = if (showActionButtons) View.VISIBLE else View.GONE
        binding.btnDiscardPhoto.visibility = if (showActionButtons) View.VISIBLE else View.GONE

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle, so a result arriving after the view is gone is not
        // delivered.
        viewModel.didSavePhoto.observe(viewLifecycleOwner) { saved ->
            if (saved) {
                findNavController().navigate(PhotoPreviewFragmentDirections.actionPhotoPreviewFragmentToMainPageFragment())
            } else {
                // Not stored: the photo stays, to be confirmed again or discarded.
                binding.btnConfirmPhoto.isEnabled = true
            }
        }
    }
}
