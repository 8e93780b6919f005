/*
 * Provides the audio manager and the vibrator from the application context. They are unscoped, so
 * each injection asks the system for the service again.
 */
package es.lordevel.samuel.camerax_mvvm.di

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.os.Vibrator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The system services the camera view models give their feedback through.
 */
@Module
@InstallIn(SingletonComponent::class)
object SystemServicesModule {

    @Provides
    fun provideAudioManager(application: Application): AudioManager =
        application.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * The vibrator service constant is deprecated from Android 12 in favour of VibratorManager,
     * hence the suppression.
     */
    @Provides
    @Suppress("DEPRECATION")
    fun provideVibrator(application: Application): Vibrator =
        application.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
}
