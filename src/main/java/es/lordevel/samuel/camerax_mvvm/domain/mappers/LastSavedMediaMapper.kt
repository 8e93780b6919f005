/*
 * Converts between LastSavedMediaModel and LastSavedMediaItem by copying the URI and media type
 * field by field, in either direction, with no checks or defaults.
 */
package es.lordevel.samuel.camerax_mvvm.domain.mappers

import es.lordevel.samuel.camerax_mvvm.data.dataPreferences.models.LastSavedMediaModel
import es.lordevel.samuel.camerax_mvvm.domain.models.LastSavedMediaItem

fun LastSavedMediaModel.toItem(): LastSavedMediaItem {
    return LastSavedMediaItem(
        mediaUri = uri,
        mediaType = mediaType
    )
}

fun LastSavedMediaItem.toModel(): LastSavedMediaModel {
    return LastSavedMediaModel(
        uri = mediaUri,
        mediaType = mediaType
    )
}
