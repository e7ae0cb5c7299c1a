package com.gallevik.core.data

/**
 * Representa el saldo de un usuario.
 */
data class Wallet(
    val email: String = "",
    val balance: Double = 0.0
)
