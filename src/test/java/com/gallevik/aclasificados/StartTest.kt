/*
 * Checks the home screen and the settings login under Robolectric. Tests seed ads through
 * AppRobot.publish, which returns the stored AdItem, then build an AppRobot and inspect its list
 * rows, views and toasts. rowTexts is shared by several tests. It reads each row's text from
 * tv_description or, when a row has no such view, from text_view_item_transform, so template cards
 * and plain rows both yield a string. Assertions look for particular descriptions rather than
 * exact row counts. The @After step logs out so login state does not carry into the next test.
 */
package com.gallevik.aclasificados

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallevik.aclasificados.ui.transform.TransformFragment
import com.gallevik.core.data.AdItem
import com.gallevik.core.data.AdRepository
import com.gallevik.core.data.AuthManager
import com.gallevik.core.data.WalletRepository
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun logout() = AuthManager.logout()

    /**
     * The elvis falls back to text_view_item_transform for rows without tv_description. A row
     * lacking both views makes the second findViewById return null and .text throw.
     */
    private fun rowTexts(robot: AppRobot) = robot.rows().map { row ->
        row.findViewById<TextView>(R.id.tv_description)?.text?.toString()
            ?: row.findViewById<TextView>(R.id.text_view_item_transform).text.toString()
    }

    @Test
    fun startShowsTheFrameAndApprovedAdsInTheirTemplateLayouts() {
        val basico = AppRobot.publish(AdItem(description = "Clases de guitarra", templateName = "Básico"))
        val destacado = AppRobot.publish(AdItem(description = "Bicicleta", templateName = "Destacado"))
        val premium = AppRobot.publish(AdItem(description = "Departamento", templateName = "Premium"))
        val otro = AppRobot.publish(AdItem(description = "Sin plantilla"))
        // approved = false keeps this ad pending, and the occupied ad below is published and then
        // marked occupied; neither may reach the home list.
        AppRobot.publish(AdItem(description = "Aún sin revisar", templateName = "Básico"), approved = false)
        val ocupado = AppRobot.publish(AdItem(description = "Ya alquilado", templateName = "Básico"))
        AdRepository.setOccupied(ocupado.id, true)

        val robot = AppRobot()
        assertNotNull(robot.activity.supportActionBar)
        // Starting the activity must have requested the notification permission.
        assertTrue("android.permission.POST_NOTIFICATIONS" in shadowOf(robot.activity).lastRequestedPermission.requestedPermissions)
        listOf(R.id.drawer_layout, R.id.bottom_nav_view, R.id.role_header, R.id.role_filters, R.id.fab)
            .forEach { assertEquals(View.VISIBLE, robot.view<View>(it).visibility) }
        // Every destination but the detail screen is one menu tap away.
        val menus = robot.view<NavigationView>(R.id.nav_view).menu
        // Every node of the navigation graph except nav_detail needs a drawer menu item; exactly
        // nine such destinations are expected.
        val destinations = robot.navController.graph.map { it.id }.filter { it != R.id.nav_detail }
        assertTrue(destinations.size == 9 && destinations.all { menus.findItem(it) != null })

        val rows = robot.rows()
        val byId = listOf(basico to R.id.card_ad_basico, destacado to R.id.card_ad_destacado, premium to R.id.card_ad_premium)
        for ((ad, card) in byId) {
            assertTrue(rows.any { it.id == card && it.findViewById<TextView>(R.id.tv_description).text.startsWith(ad.description) })
        }
        // With the nullable view type, a row lacking text_view_item_transform yields the string
        // "null" and simply fails the match.
        assertTrue(rows.any { it.findViewById<TextView?>(R.id.text_view_item_transform)?.text.toString() == otro.description })
        val texts = rowTexts(robot)
        assertTrue(texts.none { it.startsWith("Aún sin revisar") || it.startsWith("Ya alquilado") })

        // Closing the wallet bubble hides the whole recharge container.
        robot.click(R.id.btn_close_wallet_bubble)
        assertEquals(View.GONE, robot.view<View>(R.id.container_recharge_wallet).visibility)
    }

    @Test
    fun aRecycledPremiumRowShowsOnlyItsOwnAd() {
        // A real 8x8 PNG is written to filesDir, so the rich ad's mediaUri points at an image that
        // can actually be loaded.
        val png = File(RuntimeEnvironment.getApplication().filesDir, "casa.png")
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val rich = AppRobot.publish(AdItem(description = "Casa con video", templateName = "Premium", category = "Educación",
            backgroundColor = "#0000FF", textColor = "#FFFFFF", videoUri = "file:///casa.mp4", mediaUri = Uri.fromFile(png).toString()))
        val plain = AppRobot.publish(AdItem(description = "Casa sin video", templateName = "Premium", backgroundColor = "azul"))
        val robot = AppRobot()
        val list = robot.view<RecyclerView>(R.id.recyclerview_transform)
        val adapter = list.adapter as TransformFragment.TransformAdapter
        fun position(ad: AdItem) = adapter.currentList.indexOfFirst { it.id == ad.id }
        // A single holder is created for the rich ad's view type and then bound first to the rich
        // ad and then to the plain ad. This is the same reuse a scrolling list performs, and both
        // ads are Premium, so the type fits either.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position(rich)))
        val row = holder.itemView
        // Measuring at an exact 1080 width with free height, then laying out, gives the row a real
        // size before binding.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        row.layout(0, 0, 1080, row.measuredHeight)

        adapter.bindViewHolder(holder, position(rich))
        adapter.bindViewHolder(holder, position(plain))
        val image = row.findViewById<ImageView>(R.id.iv_ad_image)
        // The drawable left by binding the plain ad is kept. After ten settle calls it must still
        // be the same object, so work started by the rich bind must not paint into the reused row.
        val placeholder = image.drawable
        repeat(10) { robot.settle() }
        assertSame(placeholder, image.drawable)
        // The plain ad has no videoUri, so the rich ad's video thumbnail must not remain.
        assertNull(row.findViewById<ImageView>(R.id.iv_video_thumbnail).drawable)
        // The plain ad's backgroundColor "azul" is not a hex value, and the row must show the
        // expected default header color and black text rather than the rich ad's blue and white.
        assertEquals(0xFFFF8C00.toInt(), (row.findViewById<View>(R.id.header_bar).background as ColorDrawable).color)
        assertEquals(Color.BLACK, row.findViewById<TextView>(R.id.tv_header_text).currentTextColor)
        // The plain ad was published without a category, so tapping its thumbnail must show no
        // toast at all; only the toast count is compared.
        val toasts = ShadowToast.shownToastCount()
        row.findViewById<View>(R.id.iv_category_thumbnail).performClick()
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun searchAndCategoryChipsNarrowTheList() {
        AppRobot.publish(AdItem(description = "Laptop usada", templateName = "Básico", category = "Tecnología"))
        AppRobot.publish(AdItem(description = "Ropero", templateName = "Básico", category = "Muebles"))
        val robot = AppRobot()

        // Searching "laptop" in lower case must still match "Laptop usada", so the search does not
        // depend on letter case.
        robot.view<TextView>(R.id.et_search_code).text = "laptop"
        robot.settle()
        assertTrue(rowTexts(robot).isNotEmpty())
        assertTrue(rowTexts(robot).all { it.startsWith("Laptop") })
        robot.view<TextView>(R.id.et_search_code).text = ""

        val chips = robot.view<ChipGroup>(R.id.header_category_chip_group)
        (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == "Muebles" }.performClick()
        robot.settle()
        assertTrue(rowTexts(robot).isNotEmpty())
        assertTrue(rowTexts(robot).all { it.startsWith("Ropero") })

        // chip_all clears the category filter, and both ads show again.
        robot.click(R.id.chip_all)
        assertTrue(rowTexts(robot).any { it.startsWith("Laptop") } && rowTexts(robot).any { it.startsWith("Ropero") })

        fun ropero() = robot.rows().first { it.findViewById<TextView>(R.id.tv_description)?.text?.startsWith("Ropero") == true }
        // Tapping a row's category thumbnail filters by that ad's category and shows a toast; a
        // second tap after the favorites toast lifts the filter again.
        ropero().findViewById<View>(R.id.iv_category_thumbnail).performClick()
        robot.settle()
        assertEquals("Filtrando por: Muebles", ShadowToast.getTextOfLatestToast())
        assertTrue(rowTexts(robot).all { it.startsWith("Ropero") })
        ropero().findViewById<View>(R.id.tv_favoritos).performClick()
        assertEquals("Agregado a favoritos", ShadowToast.getTextOfLatestToast())
        ropero().findViewById<View>(R.id.iv_category_thumbnail).performClick()
        robot.settle()
        assertTrue(rowTexts(robot).any { it.startsWith("Laptop") })
    }

    @Test
    fun aRowTapLoggedOutLandsOnSettings() {
        AppRobot.publish(AdItem(description = "Zapatillas", templateName = "Básico"))
        val robot = AppRobot()
        // A logged-out tap on a row sends the user to settings with a toast instead of opening the
        // detail screen.
        robot.rows().first().performClick()
        robot.settle()
        assertEquals(R.id.nav_settings, robot.navController.currentDestination?.id)
        assertEquals("Debes iniciar sesión para ver los detalles.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun loggingInThroughTheAccountChooserShowsTheAccountAndLoggingOutHidesIt() {
        val robot = AppRobot()
        robot.activity.openOptionsMenu()
        // Settings is reached here through the options menu, not the drawer or a tab.
        shadowOf(robot.activity).clickMenuItem(R.id.nav_settings)
        robot.settle()
        assertEquals(R.id.nav_settings, robot.navController.currentDestination?.id)
        assertEquals(View.VISIBLE, robot.view<View>(R.id.card_auth).visibility)

        // Create account must start the system add-account screen limited to Google accounts.
        robot.click(R.id.btn_create_account)
        val addAccount = shadowOf(robot.activity).nextStartedActivity
        assertEquals(Settings.ACTION_ADD_ACCOUNT, addAccount.action)
        assertEquals(listOf("com.google"), addAccount.getStringArrayExtra(Settings.EXTRA_ACCOUNT_TYPES)?.toList())

        // The balance is seeded before login so the settings screen shows it. 12.5 is shown as "S/
        // 12.50", and this one recharge gives a single transaction row.
        WalletRepository.addBalance(RuntimeEnvironment.getApplication(), "lucia@gmail.com", 12.5, "Recarga") {}
        robot.click(R.id.btn_google_login)
        // The chooser is started for a result. receiveResult feeds back an account name as if the
        // user had picked it, which logs that account in.
        val chooser = shadowOf(robot.activity).nextStartedActivityForResult
        assertEquals(listOf("com.google"), chooser.intent.getStringArrayExtra("allowableAccountTypes")?.toList())
        shadowOf(robot.activity).receiveResult(chooser.intent, Activity.RESULT_OK,
            Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "lucia@gmail.com"))
        robot.settle()

        assertEquals(View.GONE, robot.view<View>(R.id.card_auth).visibility)
        // The displayed name is the part of the account name before the @ sign.
        assertEquals("lucia", robot.view<TextView>(R.id.tv_user_name).text.toString())
        assertEquals("lucia@gmail.com", robot.view<TextView>(R.id.tv_user_email).text.toString())
        assertEquals("S/ 12.50", robot.view<TextView>(R.id.tv_user_balance).text.toString())
        assertEquals(1, robot.rows(R.id.rv_transactions).size)

        // Logging out shows the auth card again and hides the user info block.
        robot.click(R.id.btn_logout)
        assertEquals(View.VISIBLE, robot.view<View>(R.id.card_auth).visibility)
        assertEquals(View.GONE, robot.view<View>(R.id.layout_user_info).visibility)
    }
}
