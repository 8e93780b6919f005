/*
 * Gives the two argument-free actions out of the camera-options dialog, to the photo and the video
 * screen, each wrapped as an ActionOnlyNavDirections holding just its action id.
 */
package es.lordevel.samuel.camerax_mvvm.ui.mainPage.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class OpenCameraOptionsDialogDirections private constructor() {
  public companion object {
    public fun actionOpenCameraOptionsDialogToPhotoFragment(): NavDirections =
        ActionOnlyNavDirections(es.lordevel.samuel.camerax_mvvm.R.id.action_openCameraOptionsDialog_to_photoFragment)

    public fun actionOpenCameraOptionsDialogToVideoFragment(): NavDirections =
        ActionOnlyNavDirections(es.lordevel.samuel.camerax_mvvm.R.id.action_openCameraOptionsDialog_to_videoFragment)
  }
}
