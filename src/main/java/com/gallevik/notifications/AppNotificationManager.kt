/*
 * Posts the local wallet notification that tells the user how much was credited. From Android 8
 * on, it first creates the wallet channel; the system keeps that channel, so later calls find it
 * again. The notification always uses the same id, so each new one replaces the previous one
 * instead of stacking.
 */
package com.gallevik.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * Notificaciones locales de la app, en su propio canal.
 */
object AppNotificationManager {
    private const val WALLET_CHANNEL_ID = "wallet"
    private const val WALLET_NOTIFICATION_ID = 1001

    fun showWalletNotification(context: Context, title: String, amount: Double) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(WALLET_CHANNEL_ID, "Billetera", NotificationManager.IMPORTANCE_DEFAULT)
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
        val notification = NotificationCompat.Builder(context, WALLET_CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title)
            .setContentText(String.format("Se abonaron S/ %.2f a su billetera.", amount))
            .setAutoCancel(true)
            .build()
        NotificationManagerCompat.from(context).notify(WALLET_NOTIFICATION_ID, notification)
    }
}
