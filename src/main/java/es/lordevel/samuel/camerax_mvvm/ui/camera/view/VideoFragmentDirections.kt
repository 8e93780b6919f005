/*
 * Builds the navigation action to the video preview screen, carrying the video URI as a String and
 * a flag. The companion factory returns a private data class. Its arguments getter creates a fresh
 * Bundle on each read, keyed "videoUri" and "showActionButtons", with the flag true by default.
 */
package es.lordevel.samuel.camerax_mvvm.ui.camera.view

import android.os.Bundle

import androidx.navigation.NavDirections

import es.lordevel.samuel.camerax_mvvm.R

class VideoFragmentDirections private constructor() {
  private data class ActionVideoFragmentToVideoPreviewFragment(
    val videoUri: String,
    val showActionButtons: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_videoFragment_to_videoPreviewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("videoUri", this.videoUri)
        result.putBoolean("showActionButtons", this.showActionButtons)
        return result
      }
  }

  companion object {
    fun actionVideoFragmentToVideoPreviewFragment(videoUri: String,
        showActionButtons: Boolean = true): NavDirections =
        ActionVideoFragmentToVideoPreviewFragment(videoUri, showActionButtons)
  }
}
