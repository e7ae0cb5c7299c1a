// Stand-in for Firebase Firestore (not served by the registries here): a small in-memory document
// store. Documents are field maps keyed by collection path and id; objects are written as their
// Kotlin fields and rebuilt through their no-argument constructor. After every write, each snapshot
// listener whose result changed is told again, on the main thread.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Modifier

class FirebaseFirestore private constructor() {
    internal val collections = mutableMapOf<String, LinkedHashMap<String, Map<String, Any?>>>()
    private val listeners = mutableListOf<() -> Unit>()

    fun collection(path: String): CollectionReference = CollectionReference(this, path)

    /** Runs [function] at once; its writes land together, and a throw fails the Task with nothing written. */
    fun <T> runTransaction(function: (Transaction) -> T): Task<T> {
        val transaction = Transaction()
        return try {
            val result = function(transaction)
            transaction.writes.forEach { it() }
            if (transaction.writes.isNotEmpty()) notifyListeners()
            Tasks.forResult(result)
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    internal fun read(collection: String, id: String): Map<String, Any?>? = collections[collection]?.get(id)

    internal fun write(collection: String, id: String, data: Map<String, Any?>?) {
        val docs = collections.getOrPut(collection) { LinkedHashMap() }
        if (data == null) docs.remove(id) else docs[id] = data
    }

    /** Delivers [read]'s snapshot now and again after each write that changes it, until removed. */
    internal fun <S> listen(read: () -> S, deliver: (S) -> Unit): ListenerRegistration {
        var delivered = false
        var last: S? = null
        var removed = false
        val listener = {
            val now = read()
            if (!removed && (!delivered || now != last)) {
                delivered = true
                last = now
                deliver(now)
            }
        }
        listeners.add(listener)
        post(listener)
        return ListenerRegistration {
            removed = true
            listeners.remove(listener)
        }
    }

    internal fun notifyListeners() = listeners.toList().forEach { post(it) }

    private fun post(deliver: () -> Unit) {
        Handler(Looper.getMainLooper()).post(deliver)
    }

    companion object {
        private val INSTANCE by lazy { FirebaseFirestore() }

        fun getInstance(): FirebaseFirestore = INSTANCE

        /** A map is stored as it is; any other object as its instance fields. */
        internal fun toMap(obj: Any): Map<String, Any?> {
            if (obj is Map<*, *>) return obj.entries.associate { it.key.toString() to it.value }
            return fields(obj.javaClass).associate { it.name to it.get(obj) }
        }

        internal fun <T> toObject(data: Map<String, Any?>, type: Class<T>): T {
            val obj = type.getDeclaredConstructor().newInstance()
            for (field in fields(type)) {
                if (!data.containsKey(field.name)) continue
                val value = data[field.name]
                field.set(obj, when {
                    value !is Number -> value
                    field.type == Double::class.javaPrimitiveType || field.type == Double::class.javaObjectType -> value.toDouble()
                    field.type == Long::class.javaPrimitiveType || field.type == Long::class.javaObjectType -> value.toLong()
                    field.type == Int::class.javaPrimitiveType || field.type == Int::class.javaObjectType -> value.toInt()
                    else -> value
                })
            }
            return obj
        }

        private fun fields(type: Class<*>) = type.declaredFields
            .filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic }
            .onEach { it.isAccessible = true }
    }
}
