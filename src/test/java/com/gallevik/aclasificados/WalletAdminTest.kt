/*
 * Covers wallet recharges, ad approval, the user's own ads and the admin configuration screen,
 * moving between destinations through the drawer menu and the bottom tabs. menu() opens a drawer
 * entry and asserts the navigation landed there. type() sets an EditText, and row() finds a list
 * row by the text its text1 view contains. Tests log in and seed ads before building an AppRobot.
 * The @After step logs out and restores a default AdminConfig through AppRobot.setConfig, so saved
 * rules do not carry into later tests.
 */
package com.gallevik.aclasificados

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.gallevik.core.data.AdItem
import com.gallevik.core.data.AdRepository
import com.gallevik.core.data.AdminConfig
import com.gallevik.core.data.AdminConfigRepository
import com.gallevik.core.data.AuthManager
import com.google.android.material.navigation.NavigationView
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WalletAdminTest {
    @After
    fun reset() {
        AuthManager.logout()
        AppRobot.setConfig(AdminConfig())
    }

    /** Opens a destination from the drawer menu. */
    private fun menu(robot: AppRobot, id: Int) {
        // performIdentifierAction runs the item's action as if it were tapped, and the assertion
        // fails if navigation did not reach that destination.
        robot.view<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        robot.settle()
        assertEquals(id, robot.navController.currentDestination?.id)
    }

    private fun type(robot: AppRobot, id: Int, text: String) = robot.view<EditText>(id).setText(text)

    /**
     * Safe calls let rows without a text1 view be skipped; first() throws NoSuchElementException
     * when no row matches.
     */
    private fun row(robot: AppRobot, list: Int, text: String) =
        robot.rows(list).first { row -> row.findViewById<TextView>(android.R.id.text1)?.text?.contains(text) == true }

    @Test
    fun anApprovedRechargeRequestReachesTheWalletAndPostsTheNotification() {
        AppRobot.login("Yoli", "yoli@x.pe")
        val robot = AppRobot()
        robot.click(R.id.btn_recharge_wallet)
        assertEquals(R.id.nav_recharge, robot.navController.currentDestination?.id)
        // An empty form is refused first for its missing operation code; the second submit
        // succeeds with a code and an amount of 15.
        robot.click(R.id.btn_submit_recharge_request)
        assertEquals("Ingrese el código de operación", ShadowToast.getTextOfLatestToast())
        type(robot, R.id.et_operation_code, "OP-555")
        type(robot, R.id.et_recharge_amount, "15")
        robot.click(R.id.btn_submit_recharge_request)
        assertEquals("Solicitud enviada. Un administrador validará su recarga.", ShadowToast.getTextOfLatestToast())

        menu(robot, R.id.nav_admin_config)
        row(robot, R.id.rv_pending_recharges, "yoli@x.pe").performClick()
        // Tapping the pending row opens an alert dialog, and its positive button approves the
        // recharge.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        robot.settle()
        assertEquals("Recarga aprobada", ShadowToast.getTextOfLatestToast())
        // Once approved, the request is gone from the pending list and a notification titled
        // Recarga Exitosa is posted.
        assertTrue(robot.rows(R.id.rv_pending_recharges).none { it.findViewById<TextView>(android.R.id.text1).text.contains("yoli@x.pe") })
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals("Recarga Exitosa", shadowOf(shadowOf(manager).allNotifications.last()).contentTitle)

        menu(robot, R.id.nav_settings)
        // The approved 15 shows as "S/ 15.00", and the single transaction row carries the
        // operation code.
        assertEquals("S/ 15.00", robot.view<TextView>(R.id.tv_user_balance).text.toString())
        assertTrue(robot.rows(R.id.rv_transactions).single().findViewById<TextView>(android.R.id.text1).text.contains("OP-555"))
    }

    @Test
    fun approvalPublishesOrRemovesPendingAds() {
        val keep = AppRobot.publish(AdItem(description = "Pendiente bueno", templateName = "Básico"), approved = false)
        val drop = AppRobot.publish(AdItem(description = "Pendiente malo", templateName = "Básico"), approved = false)
        val robot = AppRobot()
        menu(robot, R.id.nav_approval)
        fun pendingRow(ad: AdItem) = robot.rows(R.id.rv_approval_list).first { it.findViewById<TextView>(R.id.tv_ad_description).text == ad.description }
        // One pending ad is approved and the other rejected. Both leave the pending list, the
        // rejected one is removed from all ads, and the approved one appears on the home list.
        pendingRow(keep).findViewById<View>(R.id.btn_approve).performClick()
        robot.settle()
        pendingRow(drop).findViewById<View>(R.id.btn_reject).performClick()
        robot.settle()
        assertEquals("Anuncio rechazado", ShadowToast.getTextOfLatestToast())
        assertTrue(AdRepository.getPendingAds().none { it.id == keep.id || it.id == drop.id })
        assertFalse(AdRepository.ads.value!!.any { it.id == drop.id })

        menu(robot, R.id.nav_transform)
        assertTrue(robot.rows().any { it.findViewById<TextView>(R.id.tv_description)?.text?.startsWith("Pendiente bueno") == true })
    }

    @Test
    fun myAdsMarksOccupiedAndDeletes() {
        AppRobot.login("Marta", "marta@x.pe")
        val occupied = AppRobot.publish(AdItem(description = "Cuarto", templateName = "Básico", creatorEmail = "marta@x.pe"))
        val deleted = AppRobot.publish(AdItem(description = "Cochera", templateName = "Básico", creatorEmail = "marta@x.pe"))
        val robot = AppRobot()
        robot.tab(R.id.nav_my_ads)
        fun myRow(ad: AdItem) = robot.rows().first { it.findViewById<TextView>(R.id.tv_my_ad_title).text.toString() == ad.description }
        // A freshly published ad reads as active until it is marked occupied.
        assertEquals("Estado: Activo", myRow(occupied).findViewById<TextView>(R.id.tv_my_ad_status).text.toString())

        myRow(occupied).findViewById<View>(R.id.btn_mark_occupied).performClick()
        robot.settle()
        assertEquals("Estado: OCUPADO", myRow(occupied).findViewById<TextView>(R.id.tv_my_ad_status).text.toString())

        // The delete confirmation is an androidx AlertDialog, so it is fetched through
        // ShadowDialog and cast, not through ShadowAlertDialog.
        myRow(deleted).findViewById<View>(R.id.btn_delete_ad).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        robot.settle()
        assertEquals("Anuncio eliminado correctamente", ShadowToast.getTextOfLatestToast())
        assertFalse(AdRepository.ads.value!!.any { it.id == deleted.id })

        // View opens the detail screen. Back on the home list the occupied ad is hidden, and the
        // deleted one is already gone from the repository.
        myRow(occupied).findViewById<View>(R.id.btn_view_ad).performClick()
        robot.settle()
        assertEquals(R.id.nav_detail, robot.navController.currentDestination?.id)
        robot.tab(R.id.nav_transform)
        assertTrue(robot.rows().none { it.findViewById<TextView>(R.id.tv_description)?.text?.startsWith("Cuarto") == true })
    }

    @Test
    fun turningThePhoneBeforeAdminConfigsAnswersKeepsTheSaveAndTheCredit() {
        AppRobot.login("Admin", "admin@x.pe")
        val robot = AppRobot()
        // The drawer action runs without settle, and both buttons are clicked before rotate. The
        // saved number and the manual 3.0 credit must still be stored after the activity is
        // recreated.
        robot.view<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_admin_config, 0)
        robot.switchNow()
        type(robot, R.id.et_yape_number, "911222333")
        robot.view<View>(R.id.btn_save_config).performClick()
        type(robot, R.id.et_user_email_recharge, "apurado@x.pe")
        type(robot, R.id.et_amount_recharge, "3")
        robot.view<View>(R.id.btn_validate_recharge).performClick()
        robot.rotate()
        robot.settle()
        assertEquals("911222333", AdminConfigRepository.getCurrentConfig()!!.yapeNumber)
        assertEquals(3.0, AppRobot.balance("apurado@x.pe"), 0.001)
    }

    @Test
    fun adminConfigSavesWhatRechargeShowsAndCreditsByHand() {
        AppRobot.login("Admin", "admin@x.pe")
        val robot = AppRobot()
        menu(robot, R.id.nav_admin_config)
        type(robot, R.id.et_yape_number, "987654321")
        type(robot, R.id.et_bank_account, "BCP 191-123")
        robot.pickPicture(R.id.btn_upload_qr, "qr.png")
        robot.click(R.id.btn_save_config)
        assertEquals("Configuración guardada", ShadowToast.getTextOfLatestToast())
        // The approval switch is saved by its own rules button, separately from the payment
        // details saved just before.
        robot.view<SwitchMaterial>(R.id.switch_approval).isChecked = true
        robot.click(R.id.btn_save_rules)
        assertEquals("Reglas actualizadas", ShadowToast.getTextOfLatestToast())
        val saved = AdminConfigRepository.getCurrentConfig()!!
        // The uploaded QR picture is stored as a file URI in yapeQrUrl.
        assertTrue(saved.isApprovalRequired && saved.yapeQrUrl!!.startsWith("file:"))
        assertEquals("BCP 191-123", saved.bankAccount)

        // Manual credit validation runs in order: missing email or amount first, then an amount of
        // 0 rejected as invalid. Then 8.5 is applied, and the toast repeats the amount as typed
        // rather than with two decimals.
        robot.click(R.id.btn_validate_recharge)
        assertEquals("Complete correo y monto", ShadowToast.getTextOfLatestToast())
        type(robot, R.id.et_user_email_recharge, "cliente@x.pe")
        type(robot, R.id.et_amount_recharge, "0")
        robot.click(R.id.btn_validate_recharge)
        assertEquals("Monto inválido", ShadowToast.getTextOfLatestToast())
        type(robot, R.id.et_amount_recharge, "8.5")
        robot.click(R.id.btn_validate_recharge)
        assertEquals("Recarga de S/ 8.5 aplicada a cliente@x.pe", ShadowToast.getTextOfLatestToast())

        menu(robot, R.id.nav_recharge)
        // The recharge screen shows the payment details just saved on the admin screen.
        assertEquals("Yape: 987654321", robot.view<TextView>(R.id.tv_yape_info).text.toString())
        assertEquals("Cuenta bancaria: BCP 191-123", robot.view<TextView>(R.id.tv_bank_info).text.toString())
        type(robot, R.id.et_operation_code, "OP-9")
        type(robot, R.id.et_recharge_amount, "20")
        // The notify button starts an ACTION_VIEW intent whose link is built from the saved number
        // and carries the operation code in its text query parameter.
        robot.click(R.id.btn_notify_whatsapp)
        val whatsapp = shadowOf(robot.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, whatsapp.action)
        assertTrue(whatsapp.data.toString().startsWith("https://wa.me/51987654321?text="))
        assertTrue(whatsapp.data!!.getQueryParameter("text")!!.contains("OP-9"))
    }
}
