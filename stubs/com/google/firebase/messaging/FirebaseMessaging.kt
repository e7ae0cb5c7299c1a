// Stand-in for Firebase Cloud Messaging (not served by the registries here): hands out this
// install's token, made once and kept in the app's preferences.
package com.google.firebase.messaging

import android.app.ActivityThread
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    val token: Task<String>
        get() {
            val prefs = ActivityThread.currentApplication().getSharedPreferences("firebase_messaging", 0)
            val token = prefs.getString("token", null) ?: UUID.randomUUID().toString().also {
                prefs.edit().putString("token", it).apply()
            }
            return Tasks.forResult(token)
        }

    companion object {
        private val INSTANCE by lazy { FirebaseMessaging() }

        fun getInstance(): FirebaseMessaging = INSTANCE
    }
}
