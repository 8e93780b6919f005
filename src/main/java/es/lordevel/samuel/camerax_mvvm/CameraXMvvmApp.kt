/*
 * Application entry point, whose base builds and injects the singleton component.
 */
package es.lordevel.samuel.camerax_mvvm

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class CameraXMvvmApp : Hilt_CameraXMvvmApp()
