// Stand-in for Firebase Firestore (not served by the registries here): a filtered, ordered view of
// one collection of the in-memory store.
package com.google.firebase.firestore

open class Query internal constructor(
    internal val db: FirebaseFirestore,
    internal val path: String,
    private val filters: List<(Map<String, Any?>) -> Boolean> = emptyList(),
    private val order: Pair<String, Direction>? = null
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun whereEqualTo(field: String, value: Any?): Query =
        Query(db, path, filters + { doc: Map<String, Any?> -> doc[field] == value }, order)

    fun whereArrayContains(field: String, value: Any): Query =
        Query(db, path, filters + { doc: Map<String, Any?> -> (doc[field] as? List<*>)?.contains(value) == true }, order)

    fun orderBy(field: String, direction: Direction): Query = Query(db, path, filters, field to direction)

    fun addSnapshotListener(listener: (QuerySnapshot?, FirebaseFirestoreException?) -> Unit): ListenerRegistration =
        db.listen(::snapshot) { listener(it, null) }

    @Suppress("UNCHECKED_CAST")
    private fun snapshot(): QuerySnapshot {
        var docs = (db.collections[path] ?: emptyMap<String, Map<String, Any?>>()).entries
            .filter { (_, data) -> filters.all { it(data) } }
        // Documents missing the field are kept and, compared as null, sort first in ascending
        // order. Firestore leaves such documents out of an orderBy query.
        order?.let { (field, direction) ->
            val comparator = compareBy<Map.Entry<String, Map<String, Any?>>> { it.value[field] as Comparable<Any>? }
            docs = docs.sortedWith(if (direction == Direction.DESCENDING) comparator.reversed() else comparator)
        }
        return QuerySnapshot(docs.map { DocumentSnapshot(it.key, it.value) })
    }
}

class CollectionReference internal constructor(db: FirebaseFirestore, path: String) : Query(db, path) {
    fun document(): DocumentReference = document(autoId())

    fun document(id: String): DocumentReference = DocumentReference(db, path, id)

    fun add(data: Any): com.google.android.gms.tasks.Task<DocumentReference> {
        val ref = document()
        return ref.set(data).continueWith { ref }
    }

    private fun autoId(): String {
        val chars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return (1..20).map { chars.random() }.joinToString("")
    }
}

data class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)
