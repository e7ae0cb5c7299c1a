/*
 * Holds the signed-in user's name and email in memory only and publishes the login state as
 * LiveData, so everything resets when the process ends.
 */
package com.gallevik.core.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object AuthManager {
    // Current session data
    private var userName: String? = null
    private var userEmail: String? = null

    private val _isLoggedIn = MutableLiveData(false)
    fun isLoggedIn(): LiveData<Boolean> = _isLoggedIn
    fun getUserName(): String? = userName
    fun getUserEmail(): String? = userEmail

    fun login(name: String, email: String) {
        userName = name
        userEmail = email
        // Setting value directly must happen on the main thread, so login and logout must be
        // called there.
        _isLoggedIn.value = true

        // Auto-upload FCM token for this user
        UserRepository.updateFcmToken(email)
    }

    fun logout() {
        userName = null
        userEmail = null
        _isLoggedIn.value = false
    }
}
