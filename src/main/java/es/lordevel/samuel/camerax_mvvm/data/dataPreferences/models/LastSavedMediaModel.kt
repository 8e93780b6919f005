/*
 * Holds the Uri of the last saved media together with its media type, both mutable.
 */
package es.lordevel.samuel.camerax_mvvm.data.dataPreferences.models

import android.net.Uri
import es.lordevel.samuel.camerax_mvvm.core.eMediaType

data class LastSavedMediaModel(
    var uri: Uri,
    var mediaType: eMediaType
)
