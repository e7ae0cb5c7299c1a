// Stand-in for Firebase Firestore (not served by the registries here): one document of the
// in-memory store, with its reads, writes and snapshots.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(
    private val db: FirebaseFirestore,
    private val collectionPath: String,
    val id: String
) {
    fun collection(path: String): CollectionReference = CollectionReference(db, "$collectionPath/$id/$path")

    fun set(data: Any): Task<Void?> = write(FirebaseFirestore.toMap(data))

    /**
     * Merging here replaces each top-level field whole, whereas Firestore's merge combines nested
     * maps field by field.
     */
    fun set(data: Any, options: SetOptions): Task<Void?> =
        write(if (options.merge) (current() ?: emptyMap()) + FirebaseFirestore.toMap(data) else FirebaseFirestore.toMap(data))

    fun update(data: Map<String, Any?>): Task<Void?> {
        val existing = current() ?: return Tasks.forException(FirebaseFirestoreException("No document to update: $collectionPath/$id"))
        return write(existing + data)
    }

    fun update(field: String, value: Any?): Task<Void?> = update(mapOf(field to value))

    fun delete(): Task<Void?> = write(null)

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(snapshot())

    /**
     * This stub always passes a null error, whereas Firestore can report a
     * FirebaseFirestoreException to the listener.
     */
    fun addSnapshotListener(listener: (DocumentSnapshot?, FirebaseFirestoreException?) -> Unit): ListenerRegistration =
        db.listen(::snapshot) { listener(it, null) }

    internal fun current(): Map<String, Any?>? = db.read(collectionPath, id)

    internal fun snapshot() = DocumentSnapshot(id, current())

    internal fun store(data: Map<String, Any?>?) = db.write(collectionPath, id, data)

    private fun write(data: Map<String, Any?>?): Task<Void?> {
        store(data)
        db.notifyListeners()
        return Tasks.forResult(null)
    }
}

data class DocumentSnapshot internal constructor(val id: String, private val data: Map<String, Any?>?) {
    fun exists(): Boolean = data != null

    fun <T> toObject(type: Class<T>): T? = data?.let { FirebaseFirestore.toObject(it, type) }
}

class Transaction internal constructor() {
    internal val writes = mutableListOf<() -> Unit>()

    fun get(ref: DocumentReference): DocumentSnapshot = ref.snapshot()

    fun set(ref: DocumentReference, data: Any): Transaction {
        val map = FirebaseFirestore.toMap(data)
        writes.add { ref.store(map) }
        return this
    }
}
