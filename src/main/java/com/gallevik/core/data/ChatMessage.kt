/*
 * One chat message; timestamp defaults to the construction time in epoch milliseconds.
 */
package com.gallevik.core.data

data class ChatMessage(
    val id: String = "",
    val senderEmail: String = "",
    val senderName: String = "",
    val text: String = "",
    val timestamp: Long = System.currentTimeMillis()
)
