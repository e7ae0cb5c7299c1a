package com.gallevik.core.data

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Repositorio para gestionar metadatos de usuario, principalmente tokens FCM.
 */
object UserRepository {
    private val db = FirebaseFirestore.getInstance()
    /**
     * Documents are keyed by the raw email address.
     */
    private val usersCollection = db.collection("users")

    /**
     * Obtiene el token FCM actual y lo guarda en el documento del usuario en Firestore.
     */
    fun updateFcmToken(email: String) {
        // An empty email cannot form a document path.
        if (email.isEmpty()) return
        // The token arrives asynchronously, and nothing is written if fetching it fails.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            val data = mapOf(
                "fcmToken" to token,
                "lastActive" to System.currentTimeMillis()
            )
            // Usar merge para no sobreescribir otros datos del usuario
            usersCollection.document(email).set(data, SetOptions.merge())
        }
    }
}
