/*
 * Holds a media Uri paired with its eMediaType as plain immutable data.
 */
package es.lordevel.samuel.camerax_mvvm.domain.models

import android.net.Uri

import es.lordevel.samuel.camerax_mvvm.core.eMediaType

data class LastSavedMediaItem(
    val mediaUri: Uri,
    val mediaType: eMediaType
)
