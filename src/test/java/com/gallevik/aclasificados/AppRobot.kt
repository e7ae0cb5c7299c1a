package com.gallevik.aclasificados

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gallevik.core.data.AdItem
import com.gallevik.core.data.AdRepository
import com.gallevik.core.data.AdminConfig
import com.gallevik.core.data.AdminConfigRepository
import com.gallevik.core.data.AuthManager
import com.gallevik.core.data.WalletRepository
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration

/** Starts MainActivity as the launcher does and drives it the way a user would. */
class AppRobot {
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** The activity on screen; turning the phone replaces it. */
    val activity: MainActivity get() = controller.get()

    init {
        settle()
    }

    val navController get() = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment_content_main)

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    fun click(id: Int) {
        view<View>(id).performClick()
        settle()
    }

    /** Opens a destination from the bottom bar. */
    fun tab(id: Int) {
        view<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = id
        settle()
    }

    /** Changes screens at once, while what the screens posted still waits to run. */
    fun switchNow() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager.executePendingTransactions()

    /** Turns the phone: the activity and its screens are destroyed and made again at once. */
    fun rotate() {
        controller.recreate()
    }

    /** Opens a bottom-bar destination at once, so what the screen left behind still waits to run. */
    fun leaveTo(id: Int) {
        view<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = id
        switchNow()
    }

    /** Runs the main thread until list diffs, store listeners and layout have all landed. */
    fun settle() = Companion.settle()

    fun rows(id: Int = R.id.recyclerview_transform): List<View> {
        val list = view<RecyclerView>(id)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Answers the next GetContent request with a small PNG behind a content Uri; returns its bytes. */
    fun pickPicture(button: Int, name: String): ByteArray {
        val bytes = ByteArrayOutputStream().also { Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val picked = Uri.parse("content://com.android.externalstorage.documents/document/$name")
        shadowOf(activity.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(bytes) }
        click(button)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        settle()
        return bytes
    }

    companion object {
        fun settle() {
            repeat(4) {
                Thread.sleep(25)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
        }

        fun login(name: String, email: String) {
            AuthManager.login(name, email)
            settle()
        }

        fun setConfig(config: AdminConfig) {
            AdminConfigRepository.setConfig(config) {}
            settle()
        }

        /** The wallet balance of [email] as stored now. */
        fun balance(email: String): Double {
            var balance = -1.0
            WalletRepository.getBalanceOnce(email) { balance = it }
            settle()
            return balance
        }

        /** Publishes through AdRepository with approval as given; returns the stored ad. */
        fun publish(ad: AdItem, approved: Boolean = true): AdItem {
            setConfig(AdminConfig(isApprovalRequired = !approved))
            val before = AdRepository.ads.value.orEmpty().map { it.id }.toSet()
            AdRepository.addAd(ad, null) {}
            settle()
            setConfig(AdminConfig())
            return AdRepository.ads.value.orEmpty().first { it.id !in before }
        }
    }
}
