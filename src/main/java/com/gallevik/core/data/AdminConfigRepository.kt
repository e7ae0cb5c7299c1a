/*
 * Reads and writes the single Firestore document admin_config/app_settings as an AdminConfig. The
 * first access to the object attaches a snapshot listener that keeps a cached copy. getConfig does
 * a one-shot read, and setConfig replaces the whole document.
 */
package com.gallevik.core.data

import com.google.firebase.firestore.FirebaseFirestore

object AdminConfigRepository {
    private val db = FirebaseFirestore.getInstance()
    private val configCollection = db.collection("admin_config")
    private const val CONFIG_DOC = "app_settings"

    private var _currentConfig: AdminConfig? = null
    /**
     * Null until the listener's first snapshot arrives; after that, a missing document or a
     * listener error gives a default AdminConfig.
     */
    fun getCurrentConfig(): AdminConfig? = _currentConfig

    init {
        configCollection.document(CONFIG_DOC).addSnapshotListener { snap, _ ->
            _currentConfig = snap?.toObject(AdminConfig::class.java) ?: AdminConfig()
        }
    }

    fun getConfig(onResult: (AdminConfig) -> Unit) {
        // A single read, so each call leaves no listener behind and onResult runs once.
        configCollection.document(CONFIG_DOC).get().addOnCompleteListener { task ->
            val snap = if (task.isSuccessful) task.result else null
            onResult(snap?.toObject(AdminConfig::class.java) ?: AdminConfig())
        }
    }

    fun setConfig(config: AdminConfig, onComplete: (Boolean) -> Unit) {
        configCollection.document(CONFIG_DOC).set(config).addOnCompleteListener {
            onComplete(it.isSuccessful)
        }
    }
}
