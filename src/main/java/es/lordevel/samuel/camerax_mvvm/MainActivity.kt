/*
 * The single host activity inflates its layout, makes the toolbar the action bar, and ties the
 * action bar and the up button to the fragment container's navigation controller.
 */
package es.lordevel.samuel.camerax_mvvm

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import dagger.hilt.android.AndroidEntryPoint
import es.lordevel.samuel.camerax_mvvm.databinding.ActivityMainBinding

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding

    /**
     * Looked up on every read, so it works only after setContentView; the cast fails if the
     * container isn't a NavHostFragment.
     */
    private val navController
        get() = (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar is the action bar; its title and up button follow the nav graph.
        setSupportActionBar(binding.toolbar)
        setupActionBarWithNavController(navController)
    }

    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp() || super.onSupportNavigateUp()
}
