// Stand-in for Firebase Firestore (not served by the registries here): the annotation that names a
// stored field. This in-memory store keeps Kotlin field names, so it only has to exist.
package com.google.firebase.firestore

@Retention(AnnotationRetention.RUNTIME)
annotation class PropertyName(val value: String)
