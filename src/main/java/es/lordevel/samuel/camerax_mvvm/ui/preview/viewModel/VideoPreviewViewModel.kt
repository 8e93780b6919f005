/*
 * Holds the URI of a just-recorded video and carries out the user's choice on it. Accepting hands
 * the URI to the save-video use case, while rejecting deletes the media entry through the
 * application's content resolver on the IO dispatcher. Each action reports completion by posting
 * true on its own LiveData, and neither ever posts false.
 */
package es.lordevel.samuel.camerax_mvvm.ui.preview.viewModel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import es.lordevel.samuel.camerax_mvvm.domain.SaveVideoUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class VideoPreviewViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val saveVideoUseCase: SaveVideoUseCase
) : ViewModel() {

    private val _recordedVideo = MutableLiveData<Uri>()
    val recordedVideo: LiveData<Uri> = _recordedVideo

    private val _didAcceptVideo = MutableLiveData<Boolean>()
    val didAcceptVideo: LiveData<Boolean> = _didAcceptVideo

    private val _didRejectVideo = MutableLiveData<Boolean>()
    val didRejectVideo: LiveData<Boolean> = _didRejectVideo

    fun onCreate(videoUri: Uri) {
        _recordedVideo.value = videoUri
    }

    /**
     * Keeps the recording as the last saved media.
     */
    fun acceptRecordedVideo() {
        // onCreate must run first: with no URI held, both accept and reject return at once and
        // post nothing.
        val videoUri = _recordedVideo.value ?: return
        viewModelScope.launch {
            saveVideoUseCase(videoUri)
            // Set on the main thread once the use case returns; nothing is posted if the use case
            // throws.
            _didAcceptVideo.value = true
        }
    }

    /**
     * Removes the recording from the device.
     */
    fun rejectRecordedVideo() {
        val videoUri = _recordedVideo.value ?: return
        viewModelScope.launch {
            withContext(Dispatchers.IO) { context.contentResolver.delete(videoUri, null, null) }
            _didRejectVideo.value = true
        }
    }
}
