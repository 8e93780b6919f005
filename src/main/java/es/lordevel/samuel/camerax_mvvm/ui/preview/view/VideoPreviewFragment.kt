/*
 * Plays back a recorded video and lets the user accept or discard it. onCreate passes the parsed
 * URI argument to the view model, and onCreateView builds a player and wires the two buttons to
 * the view model. onViewCreated then observes three LiveData values: one loads and starts the
 * video, and the other two navigate to the main page or back. The player lives only between
 * onCreateView and onDestroyView, stored on the preview view.
 */
package es.lordevel.samuel.camerax_mvvm.ui.preview.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import es.lordevel.samuel.camerax_mvvm.databinding.FragmentVideoPreviewBinding
import es.lordevel.samuel.camerax_mvvm.ui.preview.viewModel.VideoPreviewViewModel

@AndroidEntryPoint
class VideoPreviewFragment : Hilt_VideoPreviewFragment() {

    private val viewModel: VideoPreviewViewModel by viewModels()
    private val args: VideoPreviewFragmentArgs by navArgs()
    private lateinit var binding: FragmentVideoPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not on each view recreation, so the view model gets the
        // URI only once.
        viewModel.onCreate(Uri.parse(args.videoUri))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoPreviewBinding.inflate(inflater)

        binding.btnConfirmPhoto.setOnClickListener {
            viewModel.acceptRecordedVideo()
        }
        binding.btnDiscardPhoto.setOnClickListener {
            viewModel.rejectRecordedVideo()
        }

        // The argument defaults to true, so the buttons are hidden only when a caller passes
        // false; GONE also frees their layout space.
        val showActionButtons = args.showActionButtons
        binding.btnConfirmPhoto.visibility = if (showActionButtons) View.VISIBLE else View.GONE
        binding.btnDiscardPhoto.visibility = if (showActionButtons) View.VISIBLE else View.GONE

        val player = ExoPlayer.Builder(requireContext())
            .build()
        binding.vvPreview.player = player

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData replays its latest value to a new observer, so a recreated view's fresh player
        // reloads the same video.
        viewModel.recordedVideo.observe(viewLifecycleOwner) {
            // The safe call skips loading if no player is attached to the view.
            binding.vvPreview.player?.apply {
                setMediaItem(MediaItem.fromUri(it))
                prepare()
                playWhenReady = true
            }
        }

        // Only a true value navigates; false emissions leave the screen as it is.
        viewModel.didAcceptVideo.observe(viewLifecycleOwner) {
            if (it) {
                findNavController().navigate(VideoPreviewFragmentDirections.actionVideoPreviewFragmentToMainPageFragment())
            }
        }

        viewModel.didRejectVideo.observe(viewLifecycleOwner) {
            if (it) {
                findNavController().navigateUp()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each view creates its own player, so it is released with that view.
        binding.vvPreview.player?.release()
    }
}
