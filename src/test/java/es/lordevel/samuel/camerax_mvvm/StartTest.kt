/*
 * Starts the app under Robolectric and checks three things: that the application class is
 * CameraXMvvmApp, that navigation begins at the main page, and that the action bar shows the app's
 * title.
 */
package es.lordevel.samuel.camerax_mvvm

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun appAndActivityStartOnTheMainPage() {
        assertTrue(RuntimeEnvironment.getApplication() is CameraXMvvmApp)
        val activity = startApp()
        assertEquals(R.id.mainPageFragment, activity.navController.currentDestination?.id)
        assertEquals("CameraX MVVM", activity.supportActionBar?.title)
    }
}
