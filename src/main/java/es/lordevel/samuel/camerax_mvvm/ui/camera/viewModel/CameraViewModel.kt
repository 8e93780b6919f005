/*
 * The base view model for the camera screens. It holds state that must outlive view recreation and
 * rebinding: the chosen lens, the flash toggle as LiveData, and a sound player that is released
 * when the model is cleared.
 */
package es.lordevel.samuel.camerax_mvvm.ui.camera.viewModel

import android.media.AudioManager
import android.media.MediaActionSound
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import es.lordevel.samuel.camerax_mvvm.ui.camera.CameraFacing

/**
 * What the photo and video screens share: the lens, the flash (or torch) and the feedback, which
 * follows the ringer mode: the camera sound when it rings, a short vibration in vibrate mode,
 * nothing when silent.
 */
abstract class CameraViewModel(
    private val audioManager: AudioManager,
    private val vibrator: Vibrator
) : ViewModel() {

    private val sound = MediaActionSound()

    var cameraFacing = CameraFacing.Back
        private set

    private val _isFlashOn = MutableLiveData(false)
    val isFlashOn: LiveData<Boolean> = _isFlashOn

    fun flipCamera() {
        cameraFacing = if (cameraFacing == CameraFacing.Back) CameraFacing.Front else CameraFacing.Back
    }

    fun toggleFlash() {
        // A null value counts as off, so the first toggle turns the flash on.
        _isFlashOn.value = _isFlashOn.value != true
    }

    /**
     * soundName is one of MediaActionSound's constants, such as SHUTTER_CLICK.
     */
    protected fun giveFeedback(soundName: Int) {
        when (audioManager.ringerMode) {
            AudioManager.RINGER_MODE_NORMAL -> sound.play(soundName)
            AudioManager.RINGER_MODE_VIBRATE -> vibrate()
        }
    }

    @Suppress("DEPRECATION")
    private fun vibrate() {
        // VibrationEffect exists from Android 8 (O); older versions use the duration-only call,
        // and both vibrate for 50 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(VIBRATION_MS, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(VIBRATION_MS)
        }
    }

    override fun onCleared() {
        sound.release()
    }

    private companion object {
        const val VIBRATION_MS = 50L
    }
}
