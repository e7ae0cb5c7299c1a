// Stand-in for Firebase Firestore (not served by the registries here): write options of set().
package com.google.firebase.firestore

class SetOptions private constructor(val merge: Boolean) {
    companion object {
        fun merge(): SetOptions = SetOptions(true)
    }
}
