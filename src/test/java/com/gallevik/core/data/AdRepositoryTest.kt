package com.gallevik.core.data

import android.net.Uri
import android.os.Looper
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AdRepositoryTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Saves a config with only the approval flag given, so every other config field goes back to
     * its default value.
     */
    private fun setApproval(required: Boolean) {
        AdminConfigRepository.setConfig(AdminConfig(isApprovalRequired = required)) {}
        idle()
    }

    /**
     * Takes the ids listed before the call and returns the first listed ad whose id is not among
     * them. Returns null if no new ad appeared, but first asserts that the callback reported true.
     */
    private fun publish(ad: AdItem, image: Uri? = null): AdItem? {
        var ok: Boolean? = null
        val before = AdRepository.ads.value.orEmpty().map { it.id }.toSet()
        AdRepository.addAd(ad, image) { ok = it }
        idle()
        assertEquals(true, ok)
        return AdRepository.ads.value.orEmpty().firstOrNull { it.id !in before }
    }

    @Test
    fun publishesApprovedOrPendingAsTheConfigSays() {
        setApproval(false)
        val open = publish(AdItem(description = "libre", creatorEmail = "a@x.pe"))!!
        assertTrue(open.isApproved)
        assertFalse(AdRepository.getPendingAds().any { it.id == open.id })

        setApproval(true)
        val pending = publish(AdItem(description = "revisar", creatorEmail = "a@x.pe"))!!
        assertFalse(pending.isApproved)
        assertTrue(AdRepository.getPendingAds().any { it.id == pending.id })
        setApproval(false)
    }

    @Test
    fun uploadsTheImageAndKeepsItsUri() {
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "foto.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val ad = publish(AdItem(description = "con foto"), Uri.fromFile(picked))!!
        assertTrue(File(Uri.parse(ad.mediaUri).path!!).readBytes().contentEquals(byteArrayOf(1, 2, 3)))
        // An image-only upload is expected to leave videoUri unset.
        assertNull(ad.videoUri)

        var ok: Boolean? = null
        // The file does not exist, so the upload cannot read it, and the test expects the callback
        // to report false.
        AdRepository.addAd(AdItem(description = "sin archivo"), Uri.fromFile(File("/no/such/file.png"))) { ok = it }
        idle()
        assertEquals(false, ok)
    }

    @Test
    fun approveRejectAndOccupiedChangeTheStoredAd() {
        setApproval(true)
        val first = publish(AdItem(description = "uno"))!!
        val second = publish(AdItem(description = "dos"))!!
        setApproval(false)

        AdRepository.approveAd(first.id)
        AdRepository.rejectAd(second.id)
        idle()
        assertTrue(AdRepository.ads.value!!.first { it.id == first.id }.isApproved)
        assertFalse(AdRepository.ads.value!!.any { it.id == second.id })

        AdRepository.setOccupied(first.id, true)
        idle()
        assertTrue(AdRepository.ads.value!!.first { it.id == first.id }.isOccupied)
    }

    @Test
    fun adsOlderThan240HoursLeaveTheListAndTheStore() {
        val hour = 60L * 60L * 1000L
        // 239 hours is one hour inside the 240-hour limit in the test name, so this ad must still
        // be listed.
        val fresh = publish(AdItem(description = "reciente", timestamp = System.currentTimeMillis() - 239 * hour))
        assertEquals("reciente", fresh?.description)

        val ads = FirebaseFirestore.getInstance().collection("ads")
        // Writes the old ad straight to the store, bypassing addAd, with a timestamp 241 hours
        // back. After idle(), the test expects it to be gone from the list and deleted from the
        // collection.
        val old = ads.document()
        old.set(AdItem(id = old.id, description = "vencido", timestamp = System.currentTimeMillis() - 241 * hour))
        idle()
        assertFalse(AdRepository.ads.value!!.any { it.id == old.id })
        var exists: Boolean? = null
        old.get().addOnSuccessListener { exists = it.exists() }
        idle()
        assertEquals(false, exists)
    }
}
