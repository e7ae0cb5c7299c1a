/*
 * One signed wallet ledger entry; defaults on every field let Firestore's toObject construct it.
 */
package com.gallevik.core.data

data class WalletTransaction(
    val id: String = "",
    val userEmail: String = "",
    val amount: Double = 0.0,
    val type: String = "", // "RECHARGE", "PAYMENT"
    val description: String = "",
    val timestamp: Long = System.currentTimeMillis()
)
