/*
 * Enumerates two state values, Live and ImageCaptured, with ordinals zero and one.
 */
package es.lordevel.samuel.camerax_mvvm.ui.camera

enum class CameraState {
    Live,
    ImageCaptured
}
