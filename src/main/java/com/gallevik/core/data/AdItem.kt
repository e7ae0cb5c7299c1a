/*
 * Holds one ad record for Firestore: text, styling, contact, media and location fields, each with
 * a default so an instance can be built without arguments when a document is read.
 */
package com.gallevik.core.data

import com.google.firebase.firestore.PropertyName

/**
 * The annotations fix the stored name of isApproved, since bean-style getter mapping would drop
 * its is prefix; timestamp defaults to creation time in epoch milliseconds.
 */
data class AdItem(
    val id: String = "",
    val description: String = "",
    val templateName: String = "",
    val mediaUri: String? = null, // Image URI
    val category: String? = null,
    @get:PropertyName("isApproved")
    @set:PropertyName("isApproved")
    var isApproved: Boolean = false,
    val timestamp: Long = System.currentTimeMillis(),
    
    // Designer Attributes
    val headerText: String = "", // Top header text
    val backgroundColor: String? = null,
    val textColor: String? = null,
    val emojis: String = "",
    val phoneNumber: String? = null,
    val creatorEmail: String = "", // Who created the item
    val isOccupied: Boolean = false,
    val subHeader: String = "", // Secondary text
    val videoUri: String? = null,
    val region: String? = null, // Hierarchical Location
    val province: String? = null,
    val district: String? = null,
    val address: String? = null
)
