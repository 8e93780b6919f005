/*
 * Supplies the navigation action from the photo preview to the main page. The action carries no
 * arguments, and the private constructor leaves only the companion function usable.
 */
package es.lordevel.samuel.camerax_mvvm.ui.preview.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import es.lordevel.samuel.camerax_mvvm.R

class PhotoPreviewFragmentDirections private constructor() {
  companion object {
    fun actionPhotoPreviewFragmentToMainPageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_photoPreviewFragment_to_mainPageFragment)
  }
}
