/*
 * Supplies the argument-free navigation action from the video preview to the main page, through a
 * class that can't be instantiated.
 */
package es.lordevel.samuel.camerax_mvvm.ui.preview.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import es.lordevel.samuel.camerax_mvvm.R

class VideoPreviewFragmentDirections private constructor() {
  companion object {
    fun actionVideoPreviewFragmentToMainPageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_videoPreviewFragment_to_mainPageFragment)
  }
}
