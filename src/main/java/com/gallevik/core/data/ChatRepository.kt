/*
 * Keeps chat conversations in the Firestore "chats" collection, with one document per ad and pair
 * of participant emails, and stores their messages in a "messages" subcollection. startOrGetChat
 * derives that document id, creates the conversation or refreshes participant names, and returns
 * the id through a callback. sendMessage then appends messages and copies the latest text and time
 * onto the parent document. getMessages and getMyConversations return LiveData fed by Firestore
 * snapshot listeners that are attached only while the LiveData has active observers.
 */
package com.gallevik.core.data

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import java.util.UUID

object ChatRepository {
    private val db = FirebaseFirestore.getInstance()
    private val chatsCollection = db.collection("chats")

    fun startOrGetChat(context: Context, ad: AdItem, readerEmail: String, readerName: String, onComplete: (String) -> Unit) {
        // Validar que no sea el mismo anunciante
        if (ad.creatorEmail == readerEmail) {
            // An empty id is passed when the reader created the ad, so callers must treat "" as no
            // chat.
            onComplete("") 
            return
        }
        
        // Generar ID único basado en el ID del anuncio + emails de participantes ordenados
        // Esto previene duplicados si se repite la creación
        val participants = listOf(ad.creatorEmail, readerEmail).sorted()
        val uniqueId = ad.id + "_" + participants[0].replace(".", "_") + "_" + participants[1].replace(".", "_")
        
        val docRef = chatsCollection.document(uniqueId)
        
        // onComplete runs only from success listeners, so if the get fails the callback is never
        // invoked.
        docRef.get().addOnSuccessListener { snapshot ->
            if (snapshot.exists()) {
                // Si ya existe, actualizar el nombre del lector
                val currentChat = snapshot.toObject(ChatConversation::class.java)
                // A document that cannot be converted yields a null chat, which falls back to an
                // empty map of names.
                val updatedNames = currentChat?.participantNames?.toMutableMap() ?: mutableMapOf()
                // Asegurar que el anunciante siempre tenga nombre
                if (!updatedNames.containsKey(ad.creatorEmail)) {
                    updatedNames[ad.creatorEmail] = "Anunciante"
                }
                updatedNames[readerEmail] = readerName
                // The update is not awaited, so onComplete fires before the name change is stored.
                docRef.update("participantNames", updatedNames)
                onComplete(uniqueId)
            } else {
                // Crear nuevo chat solo si no existe
                val newChat = ChatConversation(
                    id = uniqueId,
                    adId = ad.id,
                    adDescription = ad.description,
                    participantEmails = participants,
                    participantNames = mapOf(
                        ad.creatorEmail to "Anunciante",
                        readerEmail to readerName
                    ),
                    lastMessage = "Ha iniciado una conversación",
                    lastSenderEmail = readerEmail,
                    timestamp = System.currentTimeMillis(),
                    creatorEmail = ad.creatorEmail // Identificamos quién lanzó el anuncio
                )
                // A new chat reports its id only after the write succeeds.
                docRef.set(newChat).addOnSuccessListener {
                    onComplete(uniqueId)
                }
            }
        }
    }

    fun sendMessage(chatId: String, senderEmail: String, senderName: String, text: String) {
        // add() below assigns its own document id, so this UUID lives only in the message's id
        // field.
        val messageId = UUID.randomUUID().toString()
        val message = ChatMessage(
            id = messageId,
            senderEmail = senderEmail,
            senderName = senderName,
            text = text,
            timestamp = System.currentTimeMillis()
        )
        chatsCollection.document(chatId).collection("messages").add(message)
        // The message and the preview fields are written separately, so neither write waits for
        // the other.
        chatsCollection.document(chatId).update(
            mapOf(
                "lastMessage" to text,
                "lastSenderEmail" to senderEmail,
                "timestamp" to message.timestamp
            )
        )
    }

    fun getMessages(chatId: String): LiveData<List<ChatMessage>> {
        return ListeningLiveData { liveData ->
            chatsCollection.document(chatId).collection("messages")
                .orderBy("timestamp", Query.Direction.ASCENDING)
                .addSnapshotListener { snapshot, _ ->
                    val messages = snapshot?.documents?.mapNotNull { it.toObject(ChatMessage::class.java) } ?: emptyList()
                    // A null snapshot, as when the listener reports an error, publishes an empty
                    // list.
                    liveData.value = messages
                }
        }
    }

    fun getMyConversations(userEmail: String): LiveData<List<ChatConversation>> {
        return ListeningLiveData { liveData ->
            // Solo escuchar chats donde el usuario es participante
            chatsCollection.whereArrayContains("participantEmails", userEmail)
                .addSnapshotListener { snapshot, error ->
                    if (error != null) {
                        Log.e("ChatRepository", "Error getting conversations: ${error.message}")
                        // On error the previously published list is kept.
                        return@addSnapshotListener
                    }
                    // The query only filters by participant, so ordering is done here in memory.
                    val conversations = snapshot?.documents?.mapNotNull { it.toObject(ChatConversation::class.java) } ?: emptyList()

                    // Ordenar por timestamp descendente (lo más reciente arriba)
                    liveData.value = conversations.sortedByDescending { it.timestamp }
                }
        }
    }

    /** Listens to Firestore only while observed, so a LiveData that is let go leaves no listener. */
    private class ListeningLiveData<T>(private val listen: (MutableLiveData<T>) -> ListenerRegistration) : MutableLiveData<T>() {
        private var registration: ListenerRegistration? = null

        override fun onActive() {
            // A new listener is attached on every activation, and onInactive removes it, so at
            // most one listener is live at a time.
            registration = listen(this)
        }

        override fun onInactive() {
            registration?.remove()
        }
    }
}
