/*
 * Exposes the last saved media and its thumbnail, taken from the domain use cases, as LiveData for
 * the main page, and loads a full picture on request. Both LiveData collect their flows only while
 * they are observed.
 */
package es.lordevel.samuel.camerax_mvvm.ui.mainPage.viewModel

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import es.lordevel.samuel.camerax_mvvm.domain.GetLastSavedMediaThumbnailUseCase
import es.lordevel.samuel.camerax_mvvm.domain.GetLastSavedMediaUseCase
import es.lordevel.samuel.camerax_mvvm.domain.models.LastSavedMediaItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

@HiltViewModel
class MainPageViewModel @Inject constructor(
    private val getLastSavedMediaThumbnailUseCase: GetLastSavedMediaThumbnailUseCase,
    getLastSavedMediaUseCase: GetLastSavedMediaUseCase
) : ViewModel() {

    val lastSavedMediaThumbnail: LiveData<Bitmap?> =
        getLastSavedMediaThumbnailUseCase().flowOn(Dispatchers.IO).asLiveData()

    val lastSavedMediaItem: LiveData<LastSavedMediaItem?> = getLastSavedMediaUseCase().asLiveData()

    /**
     * Goes past the use case straight to its mediaRepository and returns whatever that gives, null
     * included; the caller skips navigation on null.
     */
    suspend fun loadPicture(pictureUri: Uri): Bitmap? =
        getLastSavedMediaThumbnailUseCase.mediaRepository.loadPicture(pictureUri)
}
