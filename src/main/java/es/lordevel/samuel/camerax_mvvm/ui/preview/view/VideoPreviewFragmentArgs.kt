/*
 * Carries the preview screen's two arguments and converts them to and from a Bundle or
 * SavedStateHandle under the keys "videoUri" and "showActionButtons". videoUri is required and
 * must be non-null, while showActionButtons falls back to true when its key is absent. Both
 * readers throw IllegalArgumentException when videoUri is missing or null, so a screen can't open
 * without a video.
 */
package es.lordevel.samuel.camerax_mvvm.ui.preview.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VideoPreviewFragmentArgs(
  val videoUri: String,
  val showActionButtons: Boolean = true,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("videoUri", this.videoUri)
    result.putBoolean("showActionButtons", this.showActionButtons)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("videoUri", this.videoUri)
    result.set("showActionButtons", this.showActionButtons)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VideoPreviewFragmentArgs {
      // Bundle values are read using this class's class loader.
      bundle.setClassLoader(VideoPreviewFragmentArgs::class.java.classLoader)
      val __videoUri : String?
      if (bundle.containsKey("videoUri")) {
        __videoUri = bundle.getString("videoUri")
        if (__videoUri == null) {
          throw IllegalArgumentException("Argument \"videoUri\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoUri\" is missing and does not have an android:defaultValue")
      }
      val __showActionButtons : Boolean
      // Checking the key first matters: getBoolean on a missing key returns false, which would
      // hide the buttons instead of using the default true.
      if (bundle.containsKey("showActionButtons")) {
        __showActionButtons = bundle.getBoolean("showActionButtons")
      } else {
        __showActionButtons = true
      }
      return VideoPreviewFragmentArgs(__videoUri, __showActionButtons)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoPreviewFragmentArgs {
      val __videoUri : String?
      if (savedStateHandle.contains("videoUri")) {
        __videoUri = savedStateHandle["videoUri"]
        if (__videoUri == null) {
          throw IllegalArgumentException("Argument \"videoUri\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoUri\" is missing and does not have an android:defaultValue")
      }
      val __showActionButtons : Boolean
      // A SavedStateHandle can hold a null under a present key, which is rejected here, while the
      // Bundle path can't yield null.
      if (savedStateHandle.contains("showActionButtons")) {
        __showActionButtons = savedStateHandle["showActionButtons"]
            ?: throw IllegalArgumentException("Argument \"showActionButtons\" of type boolean does not support null values")
      } else {
        __showActionButtons = true
      }
      return VideoPreviewFragmentArgs(__videoUri, __showActionButtons)
    }
  }
}
