package com.gallevik.core.data

/**
 * Modelo para solicitudes de recarga de saldo.
 */
data class RechargeRequest(
    val id: String = "",
    val userEmail: String = "",
    val operationCode: String = "",
    val amount: Double = 0.0,
    val status: String = "PENDING",
    val timestamp: Long = System.currentTimeMillis()
)
