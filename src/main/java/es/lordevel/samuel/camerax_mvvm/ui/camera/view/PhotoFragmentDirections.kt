/*
 * Builds the navigation action to the photo preview screen, packing a Bitmap and a flag into a
 * Bundle. Callers get a NavDirections only through the companion factory. The private data class
 * keeps the arguments and builds a new Bundle on each read of arguments, under the keys "photo"
 * and "showActionButtons".
 */
package es.lordevel.samuel.camerax_mvvm.ui.camera.view

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import es.lordevel.samuel.camerax_mvvm.R

import java.io.Serializable

class PhotoFragmentDirections private constructor() {
  private data class ActionPhotoFragmentToPhotoPreviewFragment(
    val photo: Bitmap,
    val showActionButtons: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_photoFragment_to_photoPreviewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Android's Bitmap implements Parcelable, so this branch stores the bitmap object under
        // "photo".
        if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java)) {
          result.putParcelable("photo", this.photo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
          result.putSerializable("photo", this.photo as Serializable)
        } else {
          throw UnsupportedOperationException(Bitmap::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This flag is true unless the factory caller passes false.
        result.putBoolean("showActionButtons", this.showActionButtons)
        return result
      }
  }

  companion object {
    fun actionPhotoFragmentToPhotoPreviewFragment(photo: Bitmap,
        showActionButtons: Boolean = true): NavDirections =
        ActionPhotoFragmentToPhotoPreviewFragment(photo, showActionButtons)
  }
}
