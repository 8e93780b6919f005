/*
 * Adds a live-or-captured camera state to the shared lens, flash and feedback, and uses it to
 * allow only one photo capture at a time.
 */
package es.lordevel.samuel.camerax_mvvm.ui.camera.viewModel

import android.media.AudioManager
import android.media.MediaActionSound
import android.os.Vibrator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import es.lordevel.samuel.camerax_mvvm.ui.camera.CameraState
import javax.inject.Inject

@HiltViewModel
class PhotoViewModel @Inject constructor(
    audioManager: AudioManager,
    vibrator: Vibrator
) : CameraViewModel(audioManager, vibrator) {

    private val _cameraState = MutableLiveData(CameraState.Live)
    val cameraState: LiveData<CameraState> = _cameraState

    /**
     * The shutter: feedback, then the still image is taken. False while one is being taken.
     */
    fun shootPhoto(): Boolean {
        // Checked and set on the main thread from the shutter click, so a second tap before
        // resumeLive is refused, with no sound.
        if (_cameraState.value == CameraState.ImageCaptured) return false
        giveFeedback(MediaActionSound.SHUTTER_CLICK)
        _cameraState.value = CameraState.ImageCaptured
        return true
    }

    /**
     * Back to the live preview, when the screen shows again or a capture failed.
     */
    fun resumeLive() {
        _cameraState.value = CameraState.Live
    }
}
