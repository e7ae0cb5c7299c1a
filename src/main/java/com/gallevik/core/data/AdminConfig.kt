/*
 * Admin payment details, charging switch and approval flag, each defaulted when absent.
 */
package com.gallevik.core.data

data class AdminConfig(
    val yapeNumber: String = "No configurado",
    val bankAccount: String = "No configurado",
    val yapeQrUrl: String? = null,
    val isChargingEnabled: Boolean = false,
    val isApprovalRequired: Boolean = false
)
