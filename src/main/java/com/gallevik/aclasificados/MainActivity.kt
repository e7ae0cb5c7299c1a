/*
 * Builds the main screen: the toolbar, drawer and bottom bar all follow one NavController taken
 * from the nav host, and the floating button and the wallet bubble navigate through it. The search
 * box and the category chips in the header write straight into TransformViewModel, which the
 * activity shares with the list screen, so filtering needs no navigation. On a first creation from
 * Android 13 on, it also asks for notification permission. Menu items and the up arrow go through
 * the same controller, using the top-level destinations set in onCreate.
 */
package com.gallevik.aclasificados

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.gallevik.aclasificados.databinding.ActivityMainBinding
import com.gallevik.aclasificados.ui.reflow.CategoryPickerBottomSheet
import com.gallevik.aclasificados.ui.transform.TransformViewModel
import com.google.android.material.chip.Chip

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    /** The same instance TransformFragment gets through activityViewModels(). */
    private val transformViewModel: TransformViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val appBar = binding.appBarMain
        val content = appBar.contentMain
        setSupportActionBar(appBar.toolbar)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = navHostFragment.navController
        // The five destinations listed count as top level: on them the toolbar shows the drawer
        // button instead of an up arrow, and navigateUp opens the drawer.
        appBarConfiguration = AppBarConfiguration(
            setOf(R.id.nav_transform, R.id.nav_favorites, R.id.nav_my_ads, R.id.nav_slideshow, R.id.nav_settings),
            binding.drawerLayout
        )
        setupActionBarWithNavController(navController, appBarConfiguration)
        // View binding makes these views nullable because some layout variants lack them; with ?.
        // a missing drawer or bottom bar is simply skipped.
        binding.navView?.setupWithNavController(navController)
        content.bottomNavView?.setupWithNavController(navController)
        // Each bottom icon keeps its own colour.
        content.bottomNavView?.itemIconTintList = null

        appBar.fab?.setOnClickListener { navController.navigate(R.id.nav_reflow) }
        content.btnRechargeWallet?.setOnClickListener { navController.navigate(R.id.nav_recharge) }
        content.btnCloseWalletBubble?.setOnClickListener { content.containerRechargeWallet?.visibility = View.GONE }

        setupFilters()

        // The wallet notifications need this permission from Android 13 on; a refusal changes nothing else.
        if (savedInstanceState == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
        }
    }

    private fun setupFilters() {
        val filters = binding.appBarMain.roleFilters
        // Every edit passes the whole text; a cleared box gives an empty string, and a null
        // Editable gives null.
        filters.etSearchCode.doAfterTextChanged { transformViewModel.setSearchQuery(it?.toString()) }

        val chipGroup = filters.headerCategoryChipGroup
        // The chips come from the same list as the category picker, so header filters and ad
        // categories use the same names.
        CategoryPickerBottomSheet.categories(this).forEach { category ->
            chipGroup.addView(Chip(this, null, com.google.android.material.R.attr.chipStyle).apply {
                // A generated id lets the group report which chip is checked through checkedId.
                id = View.generateViewId()
                text = category.name
                isCheckable = true
            })
        }
        // With nothing checked, checkedId is View.NO_ID, findViewById returns null and the filter
        // is cleared; the chip_all chip from the layout also clears it, and any other chip filters
        // by its label text.
        chipGroup.setOnCheckedChangeListener { group, checkedId ->
            val chip = group.findViewById<Chip>(checkedId)
            transformViewModel.setCategoryFilter(if (chip == null || checkedId == R.id.chip_all) null else chip.text.toString())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.overflow, menu)
        return true
    }

    /**
     * An item whose id matches a navigation destination navigates there; otherwise the default
     * handling runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        item.onNavDestinationSelected(navController) || super.onOptionsItemSelected(item)

    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
}
