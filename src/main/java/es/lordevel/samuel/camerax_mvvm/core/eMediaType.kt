/*
 * Picture or video, telling the thumbnail loader how to read the saved uri.
 */
package es.lordevel.samuel.camerax_mvvm.core

/**
 * The kinds of media the app saves; the name is what DataStore keeps.
 */
@Suppress("ClassName")
enum class eMediaType {
    Picture,
    Video
}
