// Stand-in for Firebase Firestore (not served by the registries here): the handle that stops a
// snapshot listener.
package com.google.firebase.firestore

fun interface ListenerRegistration {
    fun remove()
}
