/*
 * Carries the photo preview screen's arguments: the required bitmap and showActionButtons, which
 * defaults to true. toBundle and toSavedStateHandle write both values under the keys photo and
 * showActionButtons. fromBundle and fromSavedStateHandle read them back, throw
 * IllegalArgumentException when photo is missing or null, and use true when showActionButtons is
 * absent.
 */
package es.lordevel.samuel.camerax_mvvm.ui.preview.view

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PhotoPreviewFragmentArgs(
  val photo: Bitmap,
  val showActionButtons: Boolean = true,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Bitmap implements Parcelable, so this branch is always taken and the other two never run.
    if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java)) {
      result.putParcelable("photo", this.photo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
      result.putSerializable("photo", this.photo as Serializable)
    } else {
      throw UnsupportedOperationException(Bitmap::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("showActionButtons", this.showActionButtons)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("photo", this.photo)
    result.set("showActionButtons", this.showActionButtons)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): PhotoPreviewFragmentArgs {
      // Setting the class loader before reading lets the bundle unparcel the bitmap with this
      // app's classes.
      bundle.setClassLoader(PhotoPreviewFragmentArgs::class.java.classLoader)
      val __photo : Bitmap?
      if (bundle.containsKey("photo")) {
        if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java) ||
            Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
          // The value is read with the deprecated bundle.get, hence the suppression; a stored
          // value of another type fails this cast with ClassCastException.
          __photo = bundle.get("photo") as Bitmap?
        } else {
          throw UnsupportedOperationException(Bitmap::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null still fails, because photo is non-null in the
        // constructor.
        if (__photo == null) {
          throw IllegalArgumentException("Argument \"photo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"photo\" is missing and does not have an android:defaultValue")
      }
      val __showActionButtons : Boolean
      if (bundle.containsKey("showActionButtons")) {
        __showActionButtons = bundle.getBoolean("showActionButtons")
      } else {
        // An absent key means the default true, matching the constructor's default.
        __showActionButtons = true
      }
      return PhotoPreviewFragmentArgs(__photo, __showActionButtons)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhotoPreviewFragmentArgs {
      val __photo : Bitmap?
      if (savedStateHandle.contains("photo")) {
        __photo = savedStateHandle["photo"]
        // Both a missing key and a stored null reject the arguments, as fromBundle does.
        if (__photo == null) {
          throw IllegalArgumentException("Argument \"photo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"photo\" is missing and does not have an android:defaultValue")
      }
      val __showActionButtons : Boolean
      if (savedStateHandle.contains("showActionButtons")) {
        // A stored null is rejected here, because the constructor takes a non-null Boolean.
        __showActionButtons = savedStateHandle["showActionButtons"]
            ?: throw IllegalArgumentException("Argument \"showActionButtons\" of type boolean does not support null values")
      } else {
        // An absent key falls back to true, the same default as fromBundle.
        __showActionButtons = true
      }
      return PhotoPreviewFragmentArgs(__photo, __showActionButtons)
    }
  }
}
