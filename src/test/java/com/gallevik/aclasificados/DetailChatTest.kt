/*
 * Robolectric tests that publish ads through AppRobot, log in, start MainActivity and move from
 * the ad list to the detail screen. They check what each template shows, the favourite, call and
 * share actions, and a chat written by a buyer and read by the advertiser. Ads and login are set
 * through the static helpers before each AppRobot is built, so the activity starts with them in
 * place. Logging out after every test keeps one test's login from reaching the next.
 */
package com.gallevik.aclasificados

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.gallevik.chat.R as ChatR
import com.gallevik.core.data.AdItem
import com.gallevik.core.data.AuthManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DetailChatTest {
    @After
    fun logout() = AuthManager.logout()

    /**
     * The list shows the description rendered from HTML, so the row is found by the rendered text:
     * "<b>Clases</b>" is looked up as "Clases"; startsWith allows more text after it, such as
     * emojis.
     */
    private fun openDetail(robot: AppRobot, ad: AdItem) {
        val shown = HtmlCompat.fromHtml(ad.description, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        robot.rows().first { it.findViewById<TextView>(R.id.tv_description)?.text?.startsWith(shown) == true }.performClick()
        robot.settle()
        assertEquals(R.id.nav_detail, robot.navController.currentDestination?.id)
    }

    private fun text(robot: AppRobot, id: Int) = robot.view<TextView>(id).text.toString()

    @Test
    fun eachTemplateOpensInItsDetailLayout() {
        // A one-byte file, so the ad's media Uri points at a file that exists.
        val image = File(RuntimeEnvironment.getApplication().filesDir, "foto.png").apply { writeBytes(byteArrayOf(1)) }
        val place = AdItem(region = "Lima", province = "Lima", district = "Miraflores")
        val basico = AppRobot.publish(place.copy(description = "<b>Clases</b>", emojis = "🎸", templateName = "Básico"))
        val destacado = AppRobot.publish(place.copy(description = "Bici", templateName = "Destacado", subHeader = "Casi nueva",
            headerText = "OFERTA", mediaUri = Uri.fromFile(image).toString()))
        val premium = AppRobot.publish(place.copy(description = "Depa", templateName = "Premium", videoUri = "file:///video.mp4"))
        AppRobot.login("Ana", "ana@x.pe")
        val robot = AppRobot()

        openDetail(robot, basico)
        // Templates without their own header text show a default header: "ANUNCIO" for Básico
        // here, and "PREMIUM" further down.
        assertEquals("ANUNCIO", text(robot, R.id.tv_header))
        assertEquals("Clases 🎸", text(robot, R.id.tv_description))
        assertEquals("Lima > Lima > Miraflores", text(robot, R.id.tv_location))
        // No address was given, so the address block is hidden.
        assertEquals(View.GONE, robot.view<View>(R.id.layout_address).visibility)
        robot.click(R.id.btn_back)

        openDetail(robot, destacado)
        assertEquals("Casi nueva", text(robot, R.id.tv_subheader))
        robot.click(R.id.iv_main_image)
        val host = robot.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        // The full-screen viewer opens as a dialog in the nav host's child fragment manager under
        // the tag "FullScreenMedia".
        val media = host.childFragmentManager.findFragmentByTag("FullScreenMedia") as DialogFragment
        assertEquals(View.VISIBLE, media.requireView().findViewById<View>(R.id.iv_full_screen).visibility)
        media.requireView().findViewById<View>(R.id.btn_close_full_screen).performClick()
        robot.settle()
        robot.click(R.id.btn_back)

        openDetail(robot, premium)
        assertEquals("PREMIUM", text(robot, R.id.tv_header))
        // An ad with a video shows the player and hides the main image.
        assertEquals(View.VISIBLE, robot.view<View>(R.id.video_player_container).visibility)
        assertEquals(View.GONE, robot.view<View>(R.id.iv_main_image).visibility)
    }

    @Test
    fun detailActionsFavouriteShareAndCall() {
        val ad = AppRobot.publish(AdItem(description = "Guitarra", templateName = "Básico"))
        // This second ad is never saved, which shows that the favourites tab lists only the saved
        // one.
        AppRobot.publish(AdItem(description = "Piano", templateName = "Básico"))
        AppRobot.login("Ana", "ana@x.pe")
        val robot = AppRobot()
        openDetail(robot, ad)

        robot.click(R.id.btn_favorite_detail)
        assertEquals("Guardado en Mis Favoritos", ShadowToast.getTextOfLatestToast())
        robot.click(R.id.btn_call)
        assertEquals("Llamando al anunciante...", ShadowToast.getTextOfLatestToast())
        robot.click(R.id.btn_share_detail)
        val chooser = shadowOf(robot.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share goes out as a chooser wrapping the real send intent, whose text must hold the
        // description and the ad code.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared.contains("Guitarra") && shared.contains("Código de publicación: ${ad.id}"))

        robot.tab(R.id.nav_favorites)
        val favourites = robot.rows().mapNotNull { it.findViewById<TextView>(R.id.tv_description)?.text?.toString() }
        assertTrue(favourites.any { it.startsWith("Guitarra") } && favourites.none { it.startsWith("Piano") })
    }

    @Test
    fun aBuyerStartsAChatAndTheAdvertiserReadsIt() {
        val ad = AppRobot.publish(AdItem(description = "Mesa de roble", templateName = "Básico", creatorEmail = "roble@x.pe"))
        AppRobot.login("compra", "compra@x.pe")
        val robot = AppRobot()
        openDetail(robot, ad)
        robot.click(R.id.btn_chat)
        // The chat button opens the chat destination, nav_slideshow.
        assertEquals(R.id.nav_slideshow, robot.navController.currentDestination?.id)
        robot.view<EditText>(R.id.et_chat_message).setText("¿Aún disponible?")
        robot.click(ChatR.id.btn_chat_send)
        // Each message row reads as the sender's name, a colon and the text.
        assertEquals(listOf("compra: ¿Aún disponible?"), robot.rows(ChatR.id.rv_chat_messages).map { (it as TextView).text.toString() })

        // Logging out and back in as the advertiser, then building a new AppRobot, starts a fresh
        // activity for the other user.
        AuthManager.logout()
        robot.settle()
        AppRobot.login("roble", "roble@x.pe")
        val seller = AppRobot()
        seller.tab(R.id.nav_slideshow)
        // single() fails unless exactly one conversation is listed.
        val conversation = seller.rows(ChatR.id.rv_chat_messages).single()
        assertEquals("Mesa de roble", conversation.findViewById<TextView>(ChatR.id.tv_conv_ad_title).text.toString())
        assertEquals("¿Aún disponible?", conversation.findViewById<TextView>(ChatR.id.tv_conv_last_message).text.toString())
        assertEquals("Chat con: compra", conversation.findViewById<TextView>(ChatR.id.tv_conv_participants).text.toString())
        // Opening the conversation must show the same message the buyer sent.
        conversation.performClick()
        seller.settle()
        assertEquals(listOf("compra: ¿Aún disponible?"), seller.rows(ChatR.id.rv_chat_messages).map { (it as TextView).text.toString() })
    }

    @Test
    fun chatLoggedOutLeavesWithAToast() {
        val robot = AppRobot()
        robot.tab(R.id.nav_slideshow)
        // Without a login, the chat tab shows a toast and returns to the ad list, nav_transform.
        assertEquals("Debes iniciar sesión para chatear.", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.nav_transform, robot.navController.currentDestination?.id)
    }
}
