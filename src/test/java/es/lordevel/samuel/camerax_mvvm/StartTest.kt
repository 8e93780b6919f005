package es.lordevel.samuel.camerax_mvvm

import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun appAndActivityStartOnTheMainPage() {
        assertTrue(RuntimeEnvironment.getApplication() is CameraXMvvmApp)
        val activity = Robolectric.setupActivity(MainActivity::class.java)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        assertEquals(R.id.mainPageFragment, host.navController.currentDestination?.id)
        assertEquals("CameraX MVVM", activity.supportActionBar?.title)
    }
}
