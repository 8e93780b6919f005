/*
 * Saves a bitmap through the picture use case inside the view model's coroutine scope and
 * publishes the outcome on didSavePhoto. The value is true when the use case returns anything
 * non-null and false when it returns null, so observers learn of a failed save as well as a
 * successful one.
 */
package es.lordevel.samuel.camerax_mvvm.ui.preview.viewModel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.lordevel.samuel.camerax_mvvm.domain.SavePictureUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PhotoPreviewViewModel @Inject constructor(
    private val savePictureUseCase: SavePictureUseCase
) : ViewModel() {

    private val _didSavePhoto = MutableLiveData<Boolean>()
    val didSavePhoto: LiveData<Boolean> = _didSavePhoto

    fun savePhoto(photo: Bitmap) {
        viewModelScope.launch {
            _didSavePhoto.value = savePictureUseCase(photo) != null
        }
    }
}
