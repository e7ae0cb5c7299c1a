package com.gallevik.chat

/**
 * Basic chat helper that prints outgoing messages to standard output.
 */
object ChatManager {
    /**
     * Only prints the text to standard output; nothing is delivered.
     */
    fun sendMessage(text: String) {
        println("Sending: $text")
    }
}
