/*
 * Tests WalletRepository's balance, transaction history, credit notification and recharge requests
 * on the in-memory store. The helpers idle the main looper before returning, so each callback
 * result has settled when it is read. balance starts its result at -1.0, so a callback that never
 * ran shows up as that value rather than as a real zero.
 */
package com.gallevik.core.data

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun balance(email: String): Double {
        var result = -1.0
        WalletRepository.getBalanceOnce(email) { result = it }
        idle()
        return result
    }

    private fun credit(email: String, amount: Double): Boolean? {
        var ok: Boolean? = null
        WalletRepository.addBalance(context, email, amount, "Recarga") { ok = it }
        idle()
        return ok
    }

    private fun debit(email: String, amount: Double): Boolean? {
        var ok: Boolean? = null
        WalletRepository.deductBalance(email, amount, "Pago") { ok = it }
        idle()
        return ok
    }

    @Test
    fun creditAndDebitMoveTheBalanceAndRecordTransactions() {
        val email = "cartera@x.pe"
        assertEquals(true, credit(email, 10.0))
        assertEquals(true, debit(email, 2.5))
        assertEquals(7.5, balance(email), 0.001)

        var history = emptyList<WalletTransaction>()
        WalletRepository.getTransactions(email) { history = it }
        idle()
        // Expected newest first: the payment was recorded after the recharge, and a payment is
        // stored as a negative amount.
        assertEquals(listOf("PAYMENT", "RECHARGE"), history.map { it.type })
        assertEquals(listOf(-2.5, 10.0), history.map { it.amount })
    }

    @Test
    fun debitPastTheBalanceFailsAndLeavesIt() {
        val email = "corto@x.pe"
        credit(email, 1.0)
        // Debiting 2.0 from a balance of 1.0 must fail. The balance must stay 1.0, and the history
        // must hold only the credit.
        assertEquals(false, debit(email, 2.0))
        assertEquals(1.0, balance(email), 0.001)
        var history = emptyList<WalletTransaction>()
        WalletRepository.getTransactions(email) { history = it }
        idle()
        assertEquals(1, history.size)
    }

    @Test
    fun aCreditPostsTheWalletNotification() {
        credit("aviso@x.pe", 5.0)
        // Robolectric's shadow of the notification manager keeps the posted notifications, so the
        // title and text can be read. The 5.0 credit is expected to appear with two decimals.
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications
        assertEquals(1, posted.size)
        assertEquals("Recarga Exitosa", shadowOf(posted[0]).contentTitle)
        assertTrue(shadowOf(posted[0]).contentText.toString().contains("5.00"))
    }

    @Test
    fun rechargeRequestsAreListedWhilePending() {
        var ok: Boolean? = null
        WalletRepository.submitRechargeRequest(RechargeRequest(userEmail = "pide@x.pe", operationCode = "OP1", amount = 20.0)) { ok = it }
        WalletRepository.submitRechargeRequest(RechargeRequest(userEmail = "pide@x.pe", operationCode = "OP2", amount = 30.0)) {}
        idle()
        assertEquals(true, ok)

        var pending = emptyList<RechargeRequest>()
        WalletRepository.getPendingRechargeRequests { list -> pending = list.filter { it.userEmail == "pide@x.pe" } }
        idle()
        assertEquals(setOf("OP1", "OP2"), pending.map { it.operationCode }.toSet())

        // pending is refilled by the listener, which is still active, so after the approval it
        // must hold only OP2 without being read again.
        WalletRepository.updateRechargeStatus(pending.first { it.operationCode == "OP1" }.id, "APPROVED") {}
        idle()
        assertEquals(listOf("OP2"), pending.map { it.operationCode })

        var updated: Boolean? = null
        // For an id with no stored request, the test expects the callback to report false.
        WalletRepository.updateRechargeStatus("no-existe", "REJECTED") { updated = it }
        idle()
        assertEquals(false, updated)
    }

    @Test
    fun aRemovedWalletListenerHearsNoMoreChanges() {
        val email = "deja@x.pe"
        var calls = 0
        // Each registration delivers once, giving 3 calls. Once all three are removed, the credit
        // and the new request must add no further calls.
        val listeners = listOf(
            WalletRepository.getBalance(email) { calls++ }!!,
            WalletRepository.getTransactions(email) { calls++ },
            WalletRepository.getPendingRechargeRequests { calls++ })
        idle()
        assertEquals(3, calls)
        listeners.forEach { it.remove() }
        credit(email, 4.0)
        WalletRepository.submitRechargeRequest(RechargeRequest(userEmail = email, operationCode = "OP3", amount = 4.0)) {}
        idle()
        assertEquals(3, calls)
    }
}
