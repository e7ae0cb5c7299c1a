package com.gallevik.core.data

import android.os.Looper
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    class UserDocument(val fcmToken: String = "", val lastActive: Long = 0)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun adminConfigStartsWithDefaultsAndKeepsWhatIsSaved() {
        var config: AdminConfig? = null
        AdminConfigRepository.getConfig { config = it }
        idle()
        assertEquals(AdminConfig(), config)
        assertEquals(AdminConfig(), AdminConfigRepository.getCurrentConfig())

        val saved = AdminConfig(yapeNumber = "987654321", bankAccount = "BCP 123", isChargingEnabled = true)
        AdminConfigRepository.setConfig(saved) {}
        idle()
        AdminConfigRepository.getConfig { config = it }
        idle()
        assertEquals(saved, config)
        assertEquals(saved, AdminConfigRepository.getCurrentConfig())
        /**
         * Restores the default config, so tests that read it later do not see this save.
         */
        AdminConfigRepository.setConfig(AdminConfig()) {}
        idle()
    }

    @Test
    fun loginStoresTheMessagingTokenOnTheUsersDocument() {
        AuthManager.login("Rosa", "rosa@x.pe")
        idle()
        var user: UserDocument? = null
        FirebaseFirestore.getInstance().collection("users").document("rosa@x.pe").get()
            .addOnSuccessListener { user = it.toObject(UserDocument::class.java) }
        idle()
        assertTrue(user!!.fcmToken.isNotEmpty())
        assertEquals(true, AuthManager.isLoggedIn().value)
        assertEquals("rosa@x.pe", AuthManager.getUserEmail())
        AuthManager.logout()
    }
}
