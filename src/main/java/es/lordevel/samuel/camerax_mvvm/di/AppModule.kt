package es.lordevel.samuel.camerax_mvvm.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The application-wide module the component lists; its bindings live in DataModule and
 * SystemServicesModule.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule
