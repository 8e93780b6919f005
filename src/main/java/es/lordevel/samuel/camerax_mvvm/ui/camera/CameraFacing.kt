/*
 * Enumerates exactly two facing values, Front and Back, in that order.
 */
package es.lordevel.samuel.camerax_mvvm.ui.camera

enum class CameraFacing {
    Front,
    Back
}
