/*
 * Shows where to send a wallet recharge and collects the proof of a payment. The admin config
 * fills in the Yape number, bank account and QR image when it arrives. Both buttons then read the
 * same form through readRequest: one stores a recharge request through WalletRepository, and the
 * other opens WhatsApp with a prefilled message to the Yape number. Callbacks that land after the
 * view is gone return without touching it.
 */
package com.gallevik.aclasificados.ui.recharge

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.gallevik.aclasificados.databinding.FragmentRechargeBinding
import com.gallevik.core.data.AdminConfigRepository
import com.gallevik.core.data.AuthManager
import com.gallevik.core.data.RechargeRequest
import com.gallevik.core.data.WalletRepository

class RechargeFragment : Fragment() {

    private var _binding: FragmentRechargeBinding? = null
    private val binding get() = _binding!!
    /**
     * Empty until the config callback runs, so a WhatsApp tap before that opens wa.me with no
     * number.
     */
    private var yapeNumber = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRechargeBinding.inflate(inflater, container, false)

        // The config read can end after this view is gone.
        AdminConfigRepository.getConfig { config ->
            val binding = _binding ?: return@getConfig
            yapeNumber = config.yapeNumber
            binding.tvYapeInfo.text = "Yape: ${config.yapeNumber}"
            binding.tvBankInfo.text = "Cuenta bancaria: ${config.bankAccount}"
            if (!config.yapeQrUrl.isNullOrEmpty()) {
                // Glide.with(this) ties the load to this fragment, so it stops when the fragment
                // goes away.
                Glide.with(this).load(config.yapeQrUrl).into(binding.ivYapeQr)
            }
        }

        binding.btnSubmitRechargeRequest.setOnClickListener {
            val request = readRequest() ?: return@setOnClickListener
            // Stays disabled until the repository answers, so one tap sends one request.
            binding.btnSubmitRechargeRequest.isEnabled = false
            WalletRepository.submitRechargeRequest(request) { success ->
                val binding = _binding ?: return@submitRechargeRequest
                binding.btnSubmitRechargeRequest.isEnabled = true
                val message = if (success) "Solicitud enviada. Un administrador validará su recarga." else "Error al enviar la solicitud"
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        }

        binding.btnNotifyWhatsapp.setOnClickListener {
            val request = readRequest() ?: return@setOnClickListener
            // %.2f follows the default locale: an amount of 20.5 prints as 20.50, or as 20,50
            // where the comma is the decimal mark.
            val text = String.format("Hola, envié una recarga de S/ %.2f a su Yape. Código de operación: %s. Correo: %s",
                request.amount, request.operationCode, request.userEmail)
            // wa.me takes the number with its country code (Peru, 51) and no other characters.
            val digits = yapeNumber.filter { it.isDigit() }
            // For example, "987 654 321" gives nine digits and becomes 51987654321; a number that
            // already has its 51 (eleven digits) is left as it is.
            val phone = if (digits.length == 9) "51$digits" else digits
            // Uri.encode percent-encodes the spaces, accents and punctuation of the message so it
            // fits in the query.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$phone?text=${Uri.encode(text)}")))
        }

        return binding.root
    }

    /** The request the form describes, or null after telling the user what is missing. */
    private fun readRequest(): RechargeRequest? {
        val email = AuthManager.getUserEmail()
        val code = binding.etOperationCode.text.toString().trim()
        // Text that is not a number, such as "abc", becomes 0.0 and is reported as an invalid
        // amount.
        val amount = binding.etRechargeAmount.text.toString().trim().toDoubleOrNull() ?: 0.0
        // The checks run in this order, so only the first problem is shown.
        val problem = when {
            email == null -> "Debes iniciar sesión para recargar."
            code.isEmpty() -> "Ingrese el código de operación"
            amount <= 0.0 -> "Monto inválido"
            else -> null
        }
        if (problem != null) {
            Toast.makeText(context, problem, Toast.LENGTH_SHORT).show()
            return null
        }
        // email is not null here because the null case returned above.
        return RechargeRequest(userEmail = email!!, operationCode = code, amount = amount)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
