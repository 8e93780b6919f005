/*
 * Records video from a CameraX VideoCapture into the shared MediaStore video collection and
 * publishes whether a recording is running. startRecording builds the MediaStore target, prepares
 * and starts the recording with the caller's event listener, and sets isRecording true.
 * stopRecording stops it and sets isRecording false. The active Recording is the only state; it is
 * held between those two calls and closed when the view model is cleared.
 */
package es.lordevel.samuel.camerax_mvvm.ui.camera.viewModel

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaActionSound
import android.os.Build
import android.os.Vibrator
import android.provider.MediaStore
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class VideoViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    audioManager: AudioManager,
    vibrator: Vibrator
) : CameraViewModel(audioManager, vibrator) {

    /**
     * Non-null only between startRecording and stopRecording. onCleared closes it if the view
     * model goes away mid-recording.
     */
    private var recording: Recording? = null

    private val _isRecording = MutableLiveData(false)
    val isRecording: LiveData<Boolean> = _isRecording

    /**
     * Starts a recording into the device's movies, with sound where the permission allows it.
     */
    @SuppressLint("MissingPermission")
    fun startRecording(videoCapture: VideoCapture<Recorder>, listener: Consumer<VideoRecordEvent>) {
        // The name carries the time down to milliseconds, so two recordings started within the
        // same second still get distinct names.
        val name = "VID_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, name)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            // RELATIVE_PATH exists only from Android Q onward; on older versions the entry keeps
            // the collection's default location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/CameraX-MVVM")
            }
        }
        val outputOptions = MediaStoreOutputOptions
            .Builder(context.contentResolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            .setContentValues(values)
            .build()
        val pendingRecording = videoCapture.output.prepareRecording(context, outputOptions)
        // Sound is added only when RECORD_AUDIO is already granted; otherwise the recording
        // carries video alone.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            pendingRecording.withAudioEnabled()
        }
        giveFeedback(MediaActionSound.START_VIDEO_RECORDING)
        // VideoRecordEvents reach the listener on the main thread. The returned Recording is kept
        // so stopRecording can end it.
        recording = pendingRecording.start(ContextCompat.getMainExecutor(context), listener)
        _isRecording.value = true
    }

    /**
     * With no active recording, only the stop call is skipped; the feedback still plays and
     * isRecording is still set to false.
     */
    fun stopRecording() {
        recording?.stop()
        recording = null
        giveFeedback(MediaActionSound.STOP_VIDEO_RECORDING)
        _isRecording.value = false
    }

    override fun onCleared() {
        recording?.close()
        super.onCleared()
    }
}
