package com.gallevik.core.data

import android.os.Looper
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns the id handed to the callback, or null if the callback has not run by the time
     * idle() finishes.
     */
    private fun start(ad: AdItem, email: String, name: String): String? {
        var chatId: String? = null
        ChatRepository.startOrGetChat(context, ad, email, name) { chatId = it }
        idle()
        return chatId
    }

    @Test
    fun startOrGetGivesOneChatPerAdAndReaderAndNoneOnOnesOwnAd() {
        val ad = AdItem(id = "ad1", description = "Bici", creatorEmail = "vende@x.pe")
        val first = start(ad, "compra@x.pe", "Ana")!!
        // A second start by the same reader on the same ad must return the same chat, even under a
        // new name. Starting a chat on one's own ad gives an empty id.
        assertEquals(first, start(ad, "compra@x.pe", "Ana María"))
        assertEquals("", start(ad, "vende@x.pe", "Vendedor"))

        val conversations = ChatRepository.getMyConversations("vende@x.pe")
        conversations.observeForever {}
        idle()
        val chat = conversations.value!!.single { it.id == first }
        assertEquals("Ana María", chat.participantNames["compra@x.pe"])
        // The creator's name is never passed in; the test expects the fixed label stored for the
        // advertiser, and the reader's name updated to the latest one given.
        assertEquals("Anunciante", chat.participantNames["vende@x.pe"])
    }

    @Test
    fun messagesAreReadInOrderAndConversationsNewestFirst() {
        val older = start(AdItem(id = "ad2", description = "Mesa", creatorEmail = "duena@x.pe"), "lee@x.pe", "Luis")!!
        val newer = start(AdItem(id = "ad3", description = "Silla", creatorEmail = "otra@x.pe"), "lee@x.pe", "Luis")!!
        ChatRepository.sendMessage(older, "lee@x.pe", "Luis", "¿Sigue disponible?")
        // The pause keeps the two messages from sharing a millisecond, so their time order is not
        // a tie.
        Thread.sleep(2)
        ChatRepository.sendMessage(older, "duena@x.pe", "Dueña", "Sí")

        val messages = ChatRepository.getMessages(older)
        messages.observeForever {}
        val conversations = ChatRepository.getMyConversations("lee@x.pe")
        conversations.observeForever {}
        idle()
        assertEquals(listOf("¿Sigue disponible?", "Sí"), messages.value!!.map { it.text })
        // older received the latest message, so it must come first even though it was started
        // before newer.
        assertEquals(listOf(older, newer), conversations.value!!.map { it.id })
        assertEquals("Sí", conversations.value!![0].lastMessage)
    }

    @Test
    fun chatDataListensOnlyWhileObserved() {
        val chat = start(AdItem(id = "ad4", description = "Lámpara", creatorEmail = "luz@x.pe"), "mira@x.pe", "Mia")!!
        val messages = ChatRepository.getMessages(chat)
        val conversations = ChatRepository.getMyConversations("mira@x.pe")
        val observer = Observer<Any> {}
        messages.observeForever(observer)
        conversations.observeForever(observer)
        idle()
        messages.removeObserver(observer)
        conversations.removeObserver(observer)
        ChatRepository.sendMessage(chat, "mira@x.pe", "Mia", "Hola")
        idle()
        // With no observer attached, the new message is not delivered. The messages keep their
        // earlier empty list, and the conversation keeps its opening text as the last message.
        assertEquals(0, messages.value!!.size)
        assertEquals("Ha iniciado una conversación", conversations.value!!.single().lastMessage)

        messages.observeForever(observer)
        conversations.observeForever(observer)
        idle()
        // Observing again must bring in the message that was sent while no one was listening.
        assertEquals(listOf("Hola"), messages.value!!.map { it.text })
        assertEquals("Hola", conversations.value!!.single().lastMessage)
    }
}
