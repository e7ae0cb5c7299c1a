/*
 * Keeps each user's wallet balance in a Firestore document keyed by email, along with a ledger of
 * balance changes and a queue of recharge requests. Balance changes run inside Firestore
 * transactions. Each one reads the wallet, writes the new total and adds a ledger entry, so the
 * total and its entry commit together or not at all. Listener methods return registrations that
 * the caller must remove to stop updates. Recharge requests are only created and have their status
 * changed here; changing a status does not touch any balance.
 */
package com.gallevik.core.data

import android.content.Context
import com.gallevik.notifications.AppNotificationManager
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query

object WalletRepository {
    private val db = FirebaseFirestore.getInstance()
    private val walletsCollection = db.collection("wallets")
    private val transactionsCollection = db.collection("wallet_transactions")
    private val rechargeRequestsCollection = db.collection("recharge_requests")

    /** Listens until the returned registration is removed; with no email there is nothing to remove. */
    fun getBalance(email: String, onResult: (Double) -> Unit): ListenerRegistration? {
        if (email.isEmpty()) {
            onResult(0.0)
            return null
        }
        // The error argument is ignored: on failure the snapshot is null, so the callback receives
        // 0.0, just as for a missing wallet.
        return walletsCollection.document(email).addSnapshotListener { snapshot, error ->
            val wallet = snapshot?.toObject(Wallet::class.java)
            onResult(wallet?.balance ?: 0.0)
        }
    }

    fun getBalanceOnce(email: String, onResult: (Double) -> Unit) {
        if (email.isEmpty()) {
            onResult(0.0)
            return
        }
        // Only success is handled, so if the read fails, onResult is never called.
        walletsCollection.document(email).get().addOnSuccessListener { snapshot ->
            val wallet = snapshot?.toObject(Wallet::class.java)
            onResult(wallet?.balance ?: 0.0)
        }
    }

    fun addBalance(context: Context, email: String, amount: Double, description: String, onComplete: (Boolean) -> Unit) {
        val walletRef = walletsCollection.document(email)
        
        db.runTransaction { transaction ->
            val snapshot = transaction.get(walletRef)
            val wallet = snapshot.toObject(Wallet::class.java)
            // A missing wallet document counts as 0.0, so the first recharge creates the document.
            val currentBalance = wallet?.balance ?: 0.0
            val newBalance = currentBalance + amount
            
            // set replaces the whole document with the new total; for example, 10.0 plus a 5.5
            // recharge writes 15.5.
            transaction.set(walletRef, Wallet(email, newBalance))
            
            val transactionRef = transactionsCollection.document()
            val walletTx = WalletTransaction(
                id = transactionRef.id,
                userEmail = email,
                amount = amount,
                type = "RECHARGE",
                description = description,
                timestamp = System.currentTimeMillis()
            )
            transaction.set(transactionRef, walletTx)
        }.addOnCompleteListener {
            if (it.isSuccessful) {
                // The notification is shown only after a committed transaction, and before the
                // caller hears the result.
                AppNotificationManager.showWalletNotification(context, "Recarga Exitosa", amount)
            }
            onComplete(it.isSuccessful)
        }
    }

    fun deductBalance(email: String, amount: Double, description: String, onComplete: (Boolean) -> Unit) {
        val walletRef = walletsCollection.document(email)
        
        db.runTransaction { transaction ->
            val snapshot = transaction.get(walletRef)
            val wallet = snapshot.toObject(Wallet::class.java)
            val currentBalance = wallet?.balance ?: 0.0
            
            // The balance may reach exactly zero: 10.0 minus 10.0 passes, while 10.0 minus 10.01
            // throws. Throwing aborts the transaction, so neither write happens and onComplete
            // receives false.
            if (currentBalance >= amount) {
                val newBalance = currentBalance - amount
                transaction.set(walletRef, Wallet(email, newBalance))
                
                val transactionRef = transactionsCollection.document()
                // Payments are stored with a negative amount, so summing a user's entries gives
                // the net change.
                val walletTx = WalletTransaction(
                    id = transactionRef.id,
                    userEmail = email,
                    amount = -amount,
                    type = "PAYMENT",
                    description = description,
                    timestamp = System.currentTimeMillis()
                )
                transaction.set(transactionRef, walletTx)
                true
            } else {
                throw Exception("Saldo insuficiente")
            }
        }.addOnCompleteListener {
            onComplete(it.isSuccessful)
        }
    }

    fun getTransactions(email: String, onResult: (List<WalletTransaction>) -> Unit): ListenerRegistration {
        // Newest entries come first. A query error gives an empty list rather than a failure
        // signal.
        return transactionsCollection.whereEqualTo("userEmail", email)
            .orderBy("timestamp", Query.Direction.DESCENDING)
            .addSnapshotListener { snapshot, error ->
                val transactions = snapshot?.documents?.mapNotNull { it.toObject(WalletTransaction::class.java) } ?: emptyList()
                onResult(transactions)
            }
    }

    fun submitRechargeRequest(request: RechargeRequest, onComplete: (Boolean) -> Unit) {
        // The id is generated before writing and copied into the request, so the stored id matches
        // its document path and can be passed to updateRechargeStatus.
        val docRef = rechargeRequestsCollection.document()
        val finalRequest = request.copy(id = docRef.id)
        docRef.set(finalRequest).addOnCompleteListener { onComplete(it.isSuccessful) }
    }

    fun getPendingRechargeRequests(onResult: (List<RechargeRequest>) -> Unit): ListenerRegistration {
        return rechargeRequestsCollection.whereEqualTo("status", "PENDING")
            .orderBy("timestamp", Query.Direction.DESCENDING)
            .addSnapshotListener { snapshot, error ->
                val requests = snapshot?.documents?.mapNotNull { it.toObject(RechargeRequest::class.java) } ?: emptyList()
                onResult(requests)
            }
    }

    fun updateRechargeStatus(requestId: String, status: String, onComplete: (Boolean) -> Unit) {
        // update fails when no request has that id, and the callback then reports false.
        rechargeRequestsCollection.document(requestId).update("status", status)
            .addOnCompleteListener { onComplete(it.isSuccessful) }
    }
}
