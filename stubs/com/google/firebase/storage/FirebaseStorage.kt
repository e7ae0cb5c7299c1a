// Stand-in for Firebase Storage (not served by the registries here): uploads copy the picked file
// into the app's files folder, and a download URL is the Uri of that copy.
package com.google.firebase.storage

import android.app.ActivityThread
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File

class FirebaseStorage private constructor() {
    fun getReference(path: String): StorageReference = StorageReference(path)

    companion object {
        private val INSTANCE by lazy { FirebaseStorage() }

        fun getInstance(): FirebaseStorage = INSTANCE
    }
}

class StorageReference internal constructor(private val path: String) {
    private val file: File
        get() = File(ActivityThread.currentApplication().filesDir, "storage/$path")

    /** Copies the bytes behind [uri]; an unreadable Uri fails the Task. */
    fun putFile(uri: Uri): Task<Uri> = try {
        val input = ActivityThread.currentApplication().contentResolver.openInputStream(uri)
            ?: throw StorageException("Cannot read $uri")
        file.parentFile?.mkdirs()
        input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
        Tasks.forResult(Uri.fromFile(file))
    } catch (e: Exception) {
        Tasks.forException(e as? StorageException ?: StorageException("Upload of $uri failed", e))
    }

    fun child(name: String): StorageReference = StorageReference("$path/$name")

    val downloadUrl: Task<Uri>
        get() = if (file.exists()) Tasks.forResult(Uri.fromFile(file)) else Tasks.forException(StorageException("No object at $path"))
}

class StorageException(message: String, cause: Throwable? = null) : Exception(message, cause)
