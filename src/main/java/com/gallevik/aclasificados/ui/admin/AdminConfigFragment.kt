/*
 * Admin screen that edits the payment settings kept by AdminConfigRepository and credits user
 * wallets through WalletRepository. onCreateView fills the form from the stored config, wires the
 * buttons and starts a live listener on pending recharge requests. Async callbacks re-read
 * _binding because they can arrive after onDestroyView has cleared it. A payment save with a newly
 * picked image goes through uploadQrAndSave to Storage and then saveConfig. Both save paths
 * re-read the stored config and replace only their own fields. onDestroyView stops the listener
 * before dropping the binding.
 */
package com.gallevik.aclasificados.ui.admin

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gallevik.aclasificados.databinding.FragmentAdminConfigBinding
import com.gallevik.core.data.AdminConfigRepository
import com.gallevik.core.data.WalletRepository
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.storage.FirebaseStorage

class AdminConfigFragment : Fragment() {

    private var _binding: FragmentAdminConfigBinding? = null
    /**
     * Throws once onDestroyView has run, so async callbacks take a local copy of _binding instead
     * of using this getter.
     */
    private val binding get() = _binding!!
    
    /**
     * Set only by the initial load in onCreateView and used as the fallback URL when no new image
     * is picked.
     */
    private var currentQrUrl: String? = null
    /**
     * Set by the image picker; a non-null value sends the payment save through uploadQrAndSave.
     */
    private var selectedQrUri: Uri? = null
    /**
     * Kept so onDestroyView can stop the pending-requests listener.
     */
    private var pendingRequests: ListenerRegistration? = null

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started. A cancelled pick returns null, which leaves the previous
     * selection and preview in place.
     */
    private val pickQrImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let {
            selectedQrUri = it
            binding.ivAdminQrPreview.setImageURI(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAdminConfigBinding.inflate(inflater, container, false)

        // Cargar configuración actual
        AdminConfigRepository.getConfig { config ->
            // The read can end after this view is gone.
            val binding = _binding ?: return@getConfig
            binding.etYapeNumber.setText(config.yapeNumber)
            binding.etBankAccount.setText(config.bankAccount)
            binding.switchCharging.isChecked = config.isChargingEnabled
            binding.switchApproval.isChecked = config.isApprovalRequired
            currentQrUrl = config.yapeQrUrl
            if (!config.yapeQrUrl.isNullOrEmpty()) {
                // Glide.with(this) ties the image load to this fragment's lifecycle.
                Glide.with(this).load(config.yapeQrUrl).into(binding.ivAdminQrPreview)
            }
        }

        binding.btnSaveRules.setOnClickListener {
            // Reads the config again at click time, so only the two switch values are replaced and
            // the payment fields saved by the other button are kept.
            AdminConfigRepository.getConfig { current ->
                val binding = _binding ?: return@getConfig
                val newConfig = current.copy(
                    isChargingEnabled = binding.switchCharging.isChecked,
                    isApprovalRequired = binding.switchApproval.isChecked
                )
                AdminConfigRepository.setConfig(newConfig) { success ->
                    // The view's context stays valid after the screen is left.
                    if (success) Toast.makeText(binding.root.context, "Reglas actualizadas", Toast.LENGTH_SHORT).show()
                }
            }
        }

        binding.btnUploadQr.setOnClickListener { pickQrImage.launch("image/*") }

        binding.btnSaveConfig.setOnClickListener {
            // Stays disabled until the setConfig callback in saveConfig or an upload failure
            // enables it again.
            binding.btnSaveConfig.isEnabled = false
            if (selectedQrUri != null) {
                uploadQrAndSave()
            } else {
                // With no new image picked, the URL loaded at startup is written back; while that
                // load has not returned, it is null and the stored URL stays.
                saveConfig(currentQrUrl)
            }
        }

        binding.btnValidateRecharge.setOnClickListener {
            val email = binding.etUserEmailRecharge.text.toString().trim()
            val amountStr = binding.etAmountRecharge.text.toString().trim()
            if (email.isNotEmpty() && amountStr.isNotEmpty()) {
                // Input that does not parse becomes 0.0 and is then rejected like zero. For
                // example, "abc" gives 0.0 and shows "Monto inválido", while "12.5" is credited as
                // 12.5.
                val amount = amountStr.toDoubleOrNull() ?: 0.0
                if (!(amount <= 0.0)) {
                    binding.btnValidateRecharge.isEnabled = false
                    // The button stays disabled while the credit is in flight, so a second tap
                    // cannot send a second credit.
                    WalletRepository.addBalance(requireContext(), email, amount, "Recarga validada por Admin") { success ->
                        val binding = _binding ?: return@addBalance
                        binding.btnValidateRecharge.isEnabled = true
                        if (success) {
                            Toast.makeText(context, "Recarga de S/ $amount aplicada a $email", Toast.LENGTH_LONG).show()
                            binding.etUserEmailRecharge.text?.clear()
                            binding.etAmountRecharge.text?.clear()
                        } else {
                            Toast.makeText(context, "Error al procesar recarga", Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    Toast.makeText(context, "Monto inválido", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(context, "Complete correo y monto", Toast.LENGTH_SHORT).show()
            }
        }

        setupPendingRechargesList()

        return binding.root
    }

    private fun setupPendingRechargesList() {
        binding.rvPendingRecharges.layoutManager = LinearLayoutManager(context)
        // The callback runs on each update of the pending list. Each run installs a new adapter
        // that captures that snapshot of requests, so every row is rebuilt.
        pendingRequests = WalletRepository.getPendingRechargeRequests { requests ->
            val binding = _binding ?: return@getPendingRechargeRequests
            binding.rvPendingRecharges.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    // The built-in two-line layout provides the text1 and text2 views read in
                    // onBindViewHolder.
                    val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
                    return object : RecyclerView.ViewHolder(view) {}
                }
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val req = requests[position]
                    val tv1 = holder.itemView.findViewById<TextView>(android.R.id.text1)
                    val tv2 = holder.itemView.findViewById<TextView>(android.R.id.text2)
                    // An amount of 20.0 shows as "S/ 20.00 - " followed by the email.
                    // String.format uses the default locale, so the decimal separator can be a
                    // comma.
                    tv1.text = String.format("S/ %.2f - %s", req.amount, req.userEmail)
                    tv2.text = String.format("Código: %s - Click para aprobar", req.operationCode)
                    
                    // "SÍ, ABONAR" credits the wallet first and marks the request APPROVED only if
                    // that credit succeeds. "RECHAZAR" marks it REJECTED without touching the
                    // balance.
                    holder.itemView.setOnClickListener {
                        AlertDialog.Builder(context)
                            .setTitle("Aprobar Recarga")
                            .setMessage("¿Deseas abonar S/ ${req.amount} a ${req.userEmail}?")
                            .setPositiveButton("SÍ, ABONAR") { _, _ ->
                                WalletRepository.addBalance(requireContext(), req.userEmail, req.amount, "Recarga validada por Admin (Cod: ${req.operationCode})") { success ->
                                    if (success) {
                                        WalletRepository.updateRechargeStatus(req.id, "APPROVED") {
                                            Toast.makeText(context, "Recarga aprobada", Toast.LENGTH_SHORT).show()
                                        }
                                    } else {
                                        Toast.makeText(context, "Error al procesar recarga", Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                            .setNegativeButton("RECHAZAR") { _, _ ->
                                WalletRepository.updateRechargeStatus(req.id, "REJECTED") {
                                    Toast.makeText(context, "Solicitud rechazada", Toast.LENGTH_SHORT).show()
                                }
                            }
                            .show()
                    }
                }
                override fun getItemCount() = requests.size
            }
        }
    }

    private fun uploadQrAndSave() {
        // Every upload goes to the same fixed path, so a new QR replaces the previous file.
        val storageRef = FirebaseStorage.getInstance().getReference("admin/yape_qr.png")
        // The same answer whether the upload or the download link fails.
        val uploadFailed = OnFailureListener {
            val binding = _binding ?: return@OnFailureListener
            Toast.makeText(context, "Error al subir QR", Toast.LENGTH_SHORT).show()
            binding.btnSaveConfig.isEnabled = true
        }
        // The download link is requested only after putFile succeeds, and that link is what
        // saveConfig stores.
        selectedQrUri?.let { uri ->
            storageRef.putFile(uri).addOnSuccessListener {
                storageRef.downloadUrl.addOnSuccessListener { downloadUri ->
                    saveConfig(downloadUri.toString())
                }.addOnFailureListener(uploadFailed)
            }.addOnFailureListener(uploadFailed)
        }
    }

    private fun saveConfig(qrUrl: String?) {
        // Fetches the latest config so the switch rules saved separately are not overwritten by
        // stale values. The form's views are held, so leaving the screen does not drop the save.
        val binding = _binding ?: return
        // Reading the config is what makes this save asynchronous, and the setConfig callback
        // inside it is what enables the save button again.
        AdminConfigRepository.getConfig { current ->
            val config = current.copy(
                yapeNumber = binding.etYapeNumber.text.toString(),
                bankAccount = binding.etBankAccount.text.toString(),
                yapeQrUrl = qrUrl ?: current.yapeQrUrl
            )
            // A null qrUrl in the copy above keeps the stored URL instead of clearing it.
            AdminConfigRepository.setConfig(config) { success ->
                binding.btnSaveConfig.isEnabled = true
                if (success) {
                    Toast.makeText(binding.root.context, "Configuración guardada", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(binding.root.context, "Error al guardar", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the registration stops further snapshots from rebuilding a list whose views are
        // being destroyed.
        pendingRequests?.remove()
        _binding = null
    }
}
