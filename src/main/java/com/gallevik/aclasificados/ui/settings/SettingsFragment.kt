/*
 * Shows Google sign-in and, once the user is signed in, their name, wallet balance and
 * transactions, plus links to the recharge and admin screens. Signing in goes through the system
 * account chooser and AuthManager.login. The login LiveData then switches the cards and calls
 * showUser, which opens live wallet listeners for that email. Those listeners are kept in
 * walletListeners and removed before new ones are added and when the view is destroyed; their
 * callbacks check _binding before touching views.
 */
package com.gallevik.aclasificados.ui.settings

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.gallevik.aclasificados.R
import com.gallevik.aclasificados.databinding.FragmentSettingsBinding
import com.gallevik.core.data.AuthManager
import com.gallevik.core.data.WalletRepository
import com.gallevik.core.data.WalletTransaction
import com.google.firebase.firestore.ListenerRegistration

class SettingsFragment : Fragment() {

    private var _binding: FragmentSettingsBinding? = null
    private val binding get() = _binding!!
    /**
     * Created with the fragment rather than the view, so it outlives a rebuilt view and is
     * attached again in onCreateView.
     */
    private val transactionsAdapter = TransactionsAdapter()
    /** The wallet listeners of the account shown, removed with the view. */
    private val walletListeners = mutableListOf<ListenerRegistration?>()

    /**
     * The system account chooser hands back the chosen Google account; its email logs in, with the
     * part before "@" as the name.
     */
    private val chooseAccount = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val email = result.data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
        if (result.resultCode == Activity.RESULT_OK && !email.isNullOrEmpty()) {
            AuthManager.login(email.substringBefore("@"), email)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        binding.rvTransactions.adapter = transactionsAdapter

        binding.btnGoogleLogin.setOnClickListener {
            // The chooser lists only accounts of the Google type.
            chooseAccount.launch(AccountManager.newChooseAccountIntent(null, null, arrayOf(GOOGLE_ACCOUNT_TYPE), null, null, null, null))
        }
        binding.btnCreateAccount.setOnClickListener {
            // Opens the system screen for adding an account, limited to the Google type.
            startActivity(Intent(Settings.ACTION_ADD_ACCOUNT).putExtra(Settings.EXTRA_ACCOUNT_TYPES, arrayOf(GOOGLE_ACCOUNT_TYPE)))
        }
        binding.btnLogout.setOnClickListener { AuthManager.logout() }
        binding.btnRechargeFromSettings.setOnClickListener { findNavController().navigate(R.id.nav_recharge) }
        binding.btnAdminApproval.setOnClickListener { findNavController().navigate(R.id.nav_approval) }
        binding.btnAdminConfig.setOnClickListener { findNavController().navigate(R.id.nav_admin_config) }

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, and LiveData
        // delivers its current value at once, so the right card shows on entry.
        AuthManager.isLoggedIn().observe(viewLifecycleOwner) { isLoggedIn ->
            binding.cardAuth.visibility = if (isLoggedIn) View.GONE else View.VISIBLE
            binding.layoutUserInfo.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
            val email = AuthManager.getUserEmail()
            // With no stored email, the user block is shown but not filled.
            if (isLoggedIn && email != null) showUser(email)
        }
        return binding.root
    }

    private fun showUser(email: String) {
        binding.tvUserName.text = AuthManager.getUserName()
        binding.tvUserEmail.text = email
        // Both callbacks run again on every wallet change, until the view is gone or another
        // login shows an account again.
        removeWalletListeners()
        walletListeners += WalletRepository.getBalance(email) { balance ->
            _binding?.tvUserBalance?.text = String.format("S/ %.2f", balance)
        }
        walletListeners += WalletRepository.getTransactions(email) { transactions ->
            if (_binding != null) transactionsAdapter.submit(transactions)
        }
    }

    private fun removeWalletListeners() {
        walletListeners.forEach { it?.remove() }
        walletListeners.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listeners are removed first, so no wallet callback arrives for a view that is gone.
        removeWalletListeners()
        _binding = null
    }

    class TransactionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items = emptyList<WalletTransaction>()

        fun submit(transactions: List<WalletTransaction>) {
            items = transactions
            // The whole list redraws on each wallet update.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val tx = items[position]
            // The timestamp is read as milliseconds since the epoch and shown as day/month/year
            // with 24-hour time in the default time zone.
            val dateFormat = java.text.SimpleDateFormat("dd/MM/yyyy HH:mm", java.util.Locale.getDefault())
            // An amount of 10 shows as S/ 10.00, followed by a dash and the description.
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = String.format("S/ %.2f - %s", tx.amount, tx.description)
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = dateFormat.format(java.util.Date(tx.timestamp))
        }

        override fun getItemCount() = items.size
    }

    companion object {
        private const val GOOGLE_ACCOUNT_TYPE = "com.google"
    }
}
