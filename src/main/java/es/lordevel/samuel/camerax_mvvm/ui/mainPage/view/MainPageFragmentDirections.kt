/*
 * Builds the navigation requests for leaving the main page. Each companion factory returns a
 * NavDirections whose action id picks the destination and whose arguments Bundle carries the
 * values for it. The photo and video routes use private data classes that hold their arguments and
 * only pack them into a Bundle when arguments is read. The camera-options route carries no
 * arguments. Callers hand the result to a NavController's navigate.
 */
package es.lordevel.samuel.camerax_mvvm.ui.mainPage.view

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

class MainPageFragmentDirections private constructor() {
  private data class ActionMainPageFragmentToPhotoPreviewFragment(
    public val photo: Bitmap,
    public val showActionButtons: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = es.lordevel.samuel.camerax_mvvm.R.id.action_mainPageFragment_to_photoPreviewFragment

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read, so it always matches the fields. showActionButtons
        // is false unless the caller passes true.
        val result = Bundle()
        result.putBoolean("showActionButtons", this.showActionButtons)
        // Bitmap implements Parcelable, so this first branch stores the photo under "photo" with
        // putParcelable. The Serializable and exception branches are only reached for types that
        // are not Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java)) {
          result.putParcelable("photo", this.photo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
          result.putSerializable("photo", this.photo as Serializable)
        } else {
          throw UnsupportedOperationException(Bitmap::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionMainPageFragmentToVideoPreviewFragment(
    public val videoUri: String,
    public val showActionButtons: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = es.lordevel.samuel.camerax_mvvm.R.id.action_mainPageFragment_to_videoPreviewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showActionButtons", this.showActionButtons)
        // The video location travels as a plain String under "videoUri", with no parsing or
        // checking here.
        result.putString("videoUri", this.videoUri)
        return result
      }
  }

  public companion object {
    /**
     * The options dialog needs no arguments, so the action id alone is enough.
     */
    public fun actionMainPageFragmentToOpenCameraOptionsDialog(): NavDirections =
        ActionOnlyNavDirections(es.lordevel.samuel.camerax_mvvm.R.id.action_mainPageFragment_to_openCameraOptionsDialog)

    public fun actionMainPageFragmentToPhotoPreviewFragment(photo: Bitmap,
        showActionButtons: Boolean = false): NavDirections =
        ActionMainPageFragmentToPhotoPreviewFragment(photo, showActionButtons)

    public fun actionMainPageFragmentToVideoPreviewFragment(videoUri: String,
        showActionButtons: Boolean = false): NavDirections =
        ActionMainPageFragmentToVideoPreviewFragment(videoUri, showActionButtons)
  }
}
