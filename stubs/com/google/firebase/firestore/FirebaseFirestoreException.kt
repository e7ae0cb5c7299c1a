// Stand-in for Firebase Firestore (not served by the registries here): the store's error type.
package com.google.firebase.firestore

class FirebaseFirestoreException(message: String, cause: Throwable? = null) : Exception(message, cause)
