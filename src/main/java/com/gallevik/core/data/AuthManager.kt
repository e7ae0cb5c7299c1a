package com.gallevik.core.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object AuthManager {
    // Current session data
    var userName: String? = null
    var userEmail: String? = null

    private val _isLoggedIn = MutableLiveData(false)
    val isLoggedIn: LiveData<Boolean> = _isLoggedIn

    /**
     * login and logout both set LiveData.value, so call them on the main thread.
     */
    fun login(name: String, email: String) {
        userName = name
        userEmail = email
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
