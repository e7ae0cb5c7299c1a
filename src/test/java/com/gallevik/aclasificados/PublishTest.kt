/*
 * Drives the publish screen end to end under Robolectric. Each test logs in a user, opens the
 * editor from the floating button and fills fields through small helpers. It then checks the
 * toast, the repository and the home list. openEditor must run first so the category picker, the
 * rich text editor and the location combos exist. mine() filters AdRepository by this instance's
 * email, so ads published by other tests are ignored. Admin rules and wallet balance are set on
 * statically reached objects before the AppRobot is built, and the @After step logs out and
 * restores a default AdminConfig.
 */
package com.gallevik.aclasificados

import android.graphics.Typeface
import android.net.Uri
import android.text.ParcelableSpan
import android.text.Selection
import android.text.style.StyleSpan
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.gallevik.core.data.AdRepository
import com.gallevik.core.data.AdminConfig
import com.gallevik.core.data.AuthManager
import com.gallevik.core.data.WalletRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PublishTest {
    /**
     * JUnit builds a new instance for each test method, and System.nanoTime() gives each one a
     * different address. That is what lets mine() pick out only this test's ads from a repository
     * that every test reaches statically.
     */
    private val email = "publica${System.nanoTime()}@x.pe"

    @Before
    fun login() = AppRobot.login("Pablo", email)

    /**
     * AuthManager and the admin config are reached statically, so a login or a charging or
     * approval rule would otherwise carry into the next test.
     */
    @After
    fun logout() {
        AuthManager.logout()
        AppRobot.setConfig(AdminConfig())
    }

    /**
     * Dialog fragments are looked up by tag in the nav host's child fragment manager, not in the
     * activity's own manager. The cast throws if no fragment with that tag is present, which fails
     * the test early.
     */
    private fun dialog(robot: AppRobot, tag: String): View {
        val host = robot.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        return (host.childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    /**
     * template is a row index into rv_templates. The default 1 picks the second row, which the
     * first test shows is saved as the Destacado template; the approval test passes 0. The
     * destination assertion confirms the fab opened nav_reflow before a row is tapped.
     */
    private fun openEditor(robot: AppRobot, template: Int = 1) {
        robot.click(R.id.fab)
        assertEquals(R.id.nav_reflow, robot.navController.currentDestination?.id)
        robot.rows(R.id.rv_templates)[template].performClick()
        robot.settle()
    }

    /**
     * setText with filter set to false fills the field without opening the dropdown. The item
     * click listener is then called by hand with null views and position 0, so whatever runs on a
     * selection sees the field's text already set.
     */
    private fun choose(robot: AppRobot, combo: Int, value: String) {
        val field = robot.view<AutoCompleteTextView>(combo)
        field.setText(value, false)
        field.onItemClickListener?.onItemClick(null, null, 0, 0)
    }

    /**
     * Fills region, province and district in that order with fixed values; the first test expects
     * Miraflores back as ad.district.
     */
    private fun fillLocation(robot: AppRobot) {
        choose(robot, R.id.combo_publish_region, "Lima")
        choose(robot, R.id.combo_publish_provincia, "Lima")
        choose(robot, R.id.combo_publish_distrito, "Miraflores")
    }

    private fun pickCategory(robot: AppRobot, name: String) {
        robot.click(R.id.btn_select_category)
        val list = dialog(robot, "CategoryPicker").findViewById<RecyclerView>(R.id.rv_categories)
        // The picker's RecyclerView is measured and laid out by hand at 1080 by 5000 pixels so it
        // creates its child rows. Without that pass childCount would be zero and first() would
        // throw NoSuchElementException.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_category_name).text == name }.performClick()
        robot.settle()
    }

    /** Types the comment in the rich text editor, makes it bold and applies it. */
    private fun writeComment(robot: AppRobot, text: String) {
        robot.click(R.id.card_edit_comment)
        val editor = dialog(robot, "RichTextEditor")
        val field = editor.findViewById<EditText>(R.id.et_dialog_comment)
        field.setText(text)
        // Selecting the whole text before pressing bold makes the style cover the entire comment.
        // The first test then finds a StyleSpan over its first four characters and a <b> tag
        // around it in ad.description.
        Selection.selectAll(field.text)
        editor.findViewById<View>(R.id.btn_bold).performClick()
        editor.findViewById<View>(R.id.btn_apply).performClick()
        robot.settle()
    }

    /**
     * orEmpty turns a null ads value into an empty list, so the emptiness checks hold even before
     * anything is published.
     */
    private fun mine() = AdRepository.ads.value.orEmpty().filter { it.creatorEmail == email }

    @Test
    fun publishesADestacadoAdWithItsImageIntoTheHomeList() {
        val robot = AppRobot()
        openEditor(robot)
        assertEquals(View.VISIBLE, robot.view<View>(R.id.til_subheader).visibility)
        robot.view<EditText>(R.id.et_subheader).setText("Como nueva")
        pickCategory(robot, "Muebles")
        writeComment(robot, "Vendo mesa")
        // The bold span must survive the trip from the dialog back into et_ad_comment on the
        // publish form.
        assertTrue(robot.view<EditText>(R.id.et_ad_comment).text.getSpans(0, 4, StyleSpan::class.java).isNotEmpty())
        fillLocation(robot)
        // pickPicture returns the picture's bytes; they are compared later with the file that the
        // saved ad points to.
        val picked = robot.pickPicture(R.id.btn_upload_design_large, "anuncio.png")
        assertEquals(View.VISIBLE, robot.view<View>(R.id.iv_ad_preview).visibility)
        robot.click(R.id.btn_submit_ad)

        assertEquals("Anuncio publicado con éxito.", ShadowToast.getTextOfLatestToast())
        val ad = mine().single()
        assertEquals("Destacado", ad.templateName)
        assertEquals("Muebles", ad.category)
        assertEquals("Como nueva", ad.subHeader)
        assertEquals("Miraflores", ad.district)
        assertTrue(ad.description.contains("<b>Vendo mesa</b>"))
        // mediaUri must be a file URI whose content equals the picked bytes, so the ad keeps its
        // image through a file of its own.
        assertTrue(File(Uri.parse(ad.mediaUri).path!!).readBytes().contentEquals(picked))
        // After a successful publish the flipper is back on its first child.
        assertEquals(0, robot.view<ViewFlipper>(R.id.view_flipper_publish).displayedChild)

        robot.tab(R.id.nav_transform)
        // The list row is the destacado card, and its description starts with the plain words
        // because the bold markup is rendered, not shown as tags.
        assertTrue(robot.rows().any { it.id == R.id.card_ad_destacado && it.findViewById<TextView>(R.id.tv_description).text.startsWith("Vendo mesa") })
    }

    @Test
    fun withApprovalOnTheAdWaitsInThePendingList() {
        // The rule is set before AppRobot is built, so the screen starts with approval already
        // required.
        AppRobot.setConfig(AdminConfig(isApprovalRequired = true))
        val robot = AppRobot()
        openEditor(robot, template = 0)
        pickCategory(robot, "Chambas")
        writeComment(robot, "Busco ayudante")
        fillLocation(robot)
        robot.click(R.id.btn_submit_ad)
        val ad = mine().single()
        assertTrue(AdRepository.getPendingAds().contains(ad))
        robot.tab(R.id.nav_transform)
        // Safe calls are used because rows of other layouts may lack tv_description; a pending ad
        // must not appear on the home list.
        assertTrue(robot.rows().none { it.findViewById<TextView>(R.id.tv_description)?.text?.startsWith("Busco") == true })
    }

    @Test
    fun eachMissingFieldStopsThePublishWithItsToast() {
        val robot = AppRobot()
        openEditor(robot)
        // Validation runs in a fixed order: location first, then category, then comment. Each step
        // fills only the field the previous toast asked for, and no ad is created.
        robot.click(R.id.btn_submit_ad)
        assertEquals("Por favor, completa los campos de ubicación.", ShadowToast.getTextOfLatestToast())
        fillLocation(robot)
        robot.click(R.id.btn_submit_ad)
        assertEquals("Por favor, seleccione una categoría antes de continuar.", ShadowToast.getTextOfLatestToast())
        pickCategory(robot, "Oficios")
        robot.click(R.id.btn_submit_ad)
        assertEquals("Por favor, escribe un comentario.", ShadowToast.getTextOfLatestToast())
        assertTrue(mine().isEmpty())
    }

    @Test
    fun withChargingOnTheTemplatePriceIsCheckedAndDebited() {
        AppRobot.setConfig(AdminConfig(isChargingEnabled = true))
        // A balance of 0.5 is below the S/ 1.00 total that the editor shows for this template, so
        // the first submit must be refused.
        WalletRepository.addBalance(RuntimeEnvironment.getApplication(), email, 0.5, "Recarga") {}
        val robot = AppRobot()
        openEditor(robot)
        assertEquals("Costo Total: S/ 1.00", robot.view<TextView>(R.id.tv_total_cost).text.toString())
        pickCategory(robot, "Tecnología")
        writeComment(robot, "Celular")
        fillLocation(robot)
        robot.click(R.id.btn_submit_ad)
        assertEquals("Saldo insuficiente (S/ 0.50). Por favor, recargue su billetera.", ShadowToast.getTextOfLatestToast())
        assertTrue(mine().isEmpty())

        // Adding 1.0 makes the balance 1.5. After the S/ 1.00 charge 0.5 remains, which the last
        // assertion expects.
        WalletRepository.addBalance(RuntimeEnvironment.getApplication(), email, 1.0, "Recarga") {}
        robot.settle()
        robot.click(R.id.btn_submit_ad)
        assertEquals("Anuncio enviado. S/ 1.00 descontados de su billetera.", ShadowToast.getTextOfLatestToast())
        assertEquals(1, mine().size)
        assertEquals(0.5, AppRobot.balance(email), 0.001)
    }

    @Test
    fun aPaidAdIsPublishedAfterTheUserLeavesWhileItIsCharged() {
        AppRobot.setConfig(AdminConfig(isChargingEnabled = true))
        WalletRepository.addBalance(RuntimeEnvironment.getApplication(), email, 1.0, "Recarga") {}
        val robot = AppRobot()
        openEditor(robot)
        pickCategory(robot, "Tecnología")
        writeComment(robot, "Tablet")
        fillLocation(robot)
        // performClick is used instead of robot.click, and the user leaves at once. The ad still
        // ends up published with header ANUNCIO and the balance drops from 1.0 to 0.0, so charging
        // and publishing finish without the publish screen.
        robot.view<View>(R.id.btn_submit_ad).performClick()
        robot.leaveTo(R.id.nav_transform)
        robot.settle()
        assertEquals("ANUNCIO", mine().single().headerText)
        assertEquals(0.0, AppRobot.balance(email), 0.001)
    }

    @Test
    fun theDraftSurvivesLeavingThePublishScreen() {
        val robot = AppRobot()
        openEditor(robot)
        fillLocation(robot)
        robot.view<EditText>(R.id.et_publish_address).setText("Av. Larco 123")
        // Leaving by tab and coming back through the fab must restore the typed address and the
        // chosen district.
        robot.tab(R.id.nav_transform)
        robot.click(R.id.fab)
        assertEquals("Av. Larco 123", robot.view<EditText>(R.id.et_publish_address).text.toString())
        assertEquals("Miraflores", robot.view<AutoCompleteTextView>(R.id.combo_publish_distrito).text.toString())
    }

    @Test
    fun loggedOutThePublishScreenSendsToSettings() {
        // Logging out before AppRobot is built makes the fab send the user to settings with a
        // toast instead of opening the editor.
        AuthManager.logout()
        val robot = AppRobot()
        robot.click(R.id.fab)
        assertEquals(R.id.nav_settings, robot.navController.currentDestination?.id)
        assertEquals("Debes iniciar sesión para publicar un anuncio.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theRichTextEditorTogglesStylesUndoesAndOnlyApplyHandsTextBack() {
        val robot = AppRobot()
        openEditor(robot)
        robot.click(R.id.card_edit_comment)
        val editor = dialog(robot, "RichTextEditor")
        val field = editor.findViewById<EditText>(R.id.et_dialog_comment)
        // press clicks a toolbar button; bold counts only spans whose style is Typeface.BOLD, so
        // other styles do not affect the undo and redo checks.
        fun press(id: Int) = editor.findViewById<View>(id).performClick()
        fun bold() = field.text.getSpans(0, field.length(), StyleSpan::class.java).count { it.style == Typeface.BOLD }
        field.setText("Hola mundo")
        // Only the first four characters are selected, so bold toggles on that range: on, off,
        // then undo brings it back and redo removes it again.
        Selection.setSelection(field.text, 0, 4)
        press(R.id.btn_bold)
        assertEquals(1, bold())
        press(R.id.btn_bold)
        assertEquals(0, bold())
        press(R.id.btn_undo)
        assertEquals(1, bold())
        press(R.id.btn_redo)
        assertEquals(0, bold())
        press(R.id.btn_align_center)
        press(R.id.btn_underline)
        press(R.id.btn_clear_styles)
        // Alignment, underline and style spans all implement ParcelableSpan, so one empty query
        // shows that clear styles removed all of them.
        assertTrue(field.text.getSpans(0, field.length(), ParcelableSpan::class.java).isEmpty())
        // Cancel must leave et_ad_comment empty; only apply hands the dialog's text back to the
        // form.
        press(R.id.btn_cancel)
        robot.settle()
        assertEquals("", robot.view<EditText>(R.id.et_ad_comment).text.toString())
    }
}
