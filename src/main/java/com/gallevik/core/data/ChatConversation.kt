/*
 * One chat thread tied to an ad. Every field has a default, which gives a no-argument constructor,
 * and timestamp defaults to the construction time in epoch milliseconds.
 */
package com.gallevik.core.data

data class ChatConversation(
    val id: String = "",
    val adId: String = "",
    val adDescription: String = "",
    val participantEmails: List<String> = emptyList(),
    val participantNames: Map<String, String> = emptyMap(),
    val lastMessage: String = "",
    val lastSenderEmail: String = "",
    val timestamp: Long = System.currentTimeMillis(),
    val creatorEmail: String = ""
)
