/*
 * Shows either one chat or the signed-in user's conversation list on a single screen, choosing the
 * mode from the "chatId" argument. onCreateView sets the toolbar title, watches the login state
 * and calls setupChat or setupConversationList. Both modes reconfigure the same RecyclerView with
 * a fresh adapter and swap the observed LiveData through the shown field. Tapping a conversation
 * switches to chat mode in place, and the toolbar's back icon then either leaves the screen or
 * returns to the list. The binding exists only between onCreateView and onDestroyView.
 */
package com.gallevik.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gallevik.chat.databinding.FragmentChatBinding
import com.gallevik.core.data.AuthManager
import com.gallevik.core.data.ChatConversation
import com.gallevik.core.data.ChatMessage
import com.gallevik.core.data.ChatRepository

class ChatFragment : Fragment() {

    private var _binding: FragmentChatBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView, so only
     * code tied to the view's lifetime should call it.
     */
    private val binding get() = _binding!!
    /** The list and each chat share one recycler, so only the one on screen is observed. */
    private var shown: LiveData<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChatBinding.inflate(inflater, container, false)
        
        val chatId = arguments?.getString("chatId")
        val adTitle = arguments?.getString("adTitle")

        if (adTitle != null) {
            // The title is parsed as HTML, so markup in it is rendered as styled text instead of
            // shown literally.
            binding.chatToolbar.title = HtmlCompat.fromHtml(adTitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            binding.chatToolbar.title = "Mis Chats"
        }

        // VALIDACIÓN: Solo usuarios logueados
        AuthManager.isLoggedIn().observe(viewLifecycleOwner) { isLogged ->
            if (!isLogged) {
                Toast.makeText(context, "Debes iniciar sesión para chatear.", Toast.LENGTH_LONG).show()
                // LiveData delivers only once the view lifecycle is started, so the setup call
                // below has already run when a logged-out user is sent back.
                findNavController().navigateUp()
            }
        }

        // A chatId opens that chat directly; without one the list is shown.
        if (chatId != null) {
            setupChat(chatId)
        } else {
            setupConversationList()
        }

        return binding.root
    }

    private fun setupChat(chatId: String) {
        binding.etChatMessage.visibility = View.VISIBLE
        binding.btnChatSend.visibility = View.VISIBLE
        
        // The empty fallback means no message counts as the user's own in getItemViewType unless
        // its sender email is also empty.
        val currentUserEmail = AuthManager.getUserEmail() ?: ""
        val adapter = ChatMessageAdapter(currentUserEmail)
        
        binding.rvChatMessages.apply {
            layoutManager = LinearLayoutManager(context).apply {
                // Anchors short chats to the bottom of the list, as new messages arrive there.
                stackFromEnd = true
            }
            this.adapter = adapter
        }

        // The old observer keeps its own adapter and callbacks, such as the empty-list toast, so
        // it must be detached before observing the new source.
        shown?.removeObservers(viewLifecycleOwner)
        ChatRepository.getMessages(chatId).also { shown = it }.observe(viewLifecycleOwner) { messages ->
            adapter.submitList(messages)
            if (messages.isNotEmpty()) {
                // Scrolls to the last index, e.g. 5 messages scroll to position 4.
                binding.rvChatMessages.smoothScrollToPosition(messages.size - 1)
            }
        }

        // Botón para volver a la lista de chats
        binding.chatToolbar.setNavigationIcon(android.R.drawable.ic_menu_revert) 
        binding.chatToolbar.setNavigationOnClickListener {
            // Si venimos de un acceso directo (argumentos contienen el chatId), volvemos a la pantalla anterior
            if (arguments?.containsKey("chatId") == true) {
                findNavController().navigateUp()
            } else {
                // Si estábamos en una lista, volvemos a la lista
                setupConversationList()
            }
        }

        binding.btnChatSend.setOnClickListener {
            val text = binding.etChatMessage.text.toString()
            // Only exactly empty text is skipped; whitespace-only text is still sent.
            if (text.isNotEmpty()) {
                // With no signed-in email the click does nothing and the typed text stays.
                val email = AuthManager.getUserEmail() ?: return@setOnClickListener
                val name = AuthManager.getUserName() ?: "Usuario"
                ChatRepository.sendMessage(chatId, email, name, text)
                // The list is not changed here; the sent message only appears when getMessages
                // emits.
                binding.etChatMessage.text.clear()
            }
        }
    }

    private fun setupConversationList() {
        binding.chatToolbar.title = "Mis Chats"
        binding.etChatMessage.visibility = View.GONE
        binding.btnChatSend.visibility = View.GONE
        // Removing the icon hides the back button; the listener set in setupChat stays but has
        // nothing to tap.
        binding.chatToolbar.navigationIcon = null

        // With no signed-in email the method stops after hiding the input, so no conversations are
        // loaded.
        val currentUserEmail = AuthManager.getUserEmail() ?: return
        val adapter = ConversationAdapter(currentUserEmail) { conv ->
            // Como ya estamos en el ChatFragment, simplemente cambiamos de modo
            setupChat(conv.id)
            // Runs after setupChat, so the conversation's ad description becomes the title.
            binding.chatToolbar.title = HtmlCompat.fromHtml(conv.adDescription, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        binding.rvChatMessages.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        shown?.removeObservers(viewLifecycleOwner)
        ChatRepository.getMyConversations(currentUserEmail).also { shown = it }.observe(viewLifecycleOwner) { convs ->
            adapter.submitList(convs)
            if (convs.isEmpty()) {
                // Shown on every empty emission, not only the first.
                Toast.makeText(context, "No tienes chats activos", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Binds each message as "name: text" in the platform's single-line item layout.
     */
    class ChatMessageAdapter(private val currentUserEmail: String) : 
        ListAdapter<ChatMessage, ChatMessageAdapter.ViewHolder>(DiffUtilCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            return ViewHolder(view)
        }

        override fun getItemViewType(position: Int): Int {
            // Type 1 marks the current user's messages and 0 all others; onCreateViewHolder
            // ignores it, so both use the same layout.
            return if (getItem(position).senderEmail == currentUserEmail) 1 else 0
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val message = getItem(position)
            // Si el nombre está vacío, sacamos el nombre del email
            val displayName = message.senderName.ifEmpty { message.senderEmail.substringBefore("@") }
            holder.text.text = "${displayName}: ${message.text}"
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val text: TextView = view.findViewById(android.R.id.text1)
        }
    }

    /**
     * Rows show the ad description, last message and other participant; a tap hands the whole
     * conversation to onClick.
     */
    class ConversationAdapter(
        private val currentUserEmail: String,
        private val onClick: (ChatConversation) -> Unit
    ) : ListAdapter<ChatConversation, ConversationAdapter.ViewHolder>(DiffUtilConvCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_conversation, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val conv = getItem(position)
            holder.adTitle.text = HtmlCompat.fromHtml(conv.adDescription, HtmlCompat.FROM_HTML_MODE_LEGACY)
            holder.lastMsg.text = conv.lastMessage
            
            // Buscamos el nombre del otro usuario
            val otherEmail = conv.participantEmails.find { it != currentUserEmail }
            val otherName = if (otherEmail != null) {
                // A missing entry in participantNames falls back to the part of the email before
                // "@".
                conv.participantNames[otherEmail] ?: otherEmail.substringBefore("@")
            } else {
                "Usuario"
            }
            
            holder.participants.text = "Chat con: $otherName"
            
            // Set on every bind so a recycled row calls back with the conversation it now shows.
            holder.itemView.setOnClickListener { onClick(conv) }
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val adTitle: TextView = view.findViewById(R.id.tv_conv_ad_title)
            val lastMsg: TextView = view.findViewById(R.id.tv_conv_last_message)
            val participants: TextView = view.findViewById(R.id.tv_conv_participants)
        }
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<ChatMessage>() {
        /**
         * Rows are matched by id, and equals decides whether a matched row needs rebinding.
         */
        override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean = oldItem == newItem
    }

    class DiffUtilConvCallback : DiffUtil.ItemCallback<ChatConversation>() {
        /**
         * Same rule as for messages: same id means same row, and any difference by equals rebinds
         * it.
         */
        override fun areItemsTheSame(oldItem: ChatConversation, newItem: ChatConversation): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ChatConversation, newItem: ChatConversation): Boolean = oldItem == newItem
    }
}
