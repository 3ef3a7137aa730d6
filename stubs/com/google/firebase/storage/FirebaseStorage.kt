// Stand-in for the Firebase Storage SDK and Google's storage service, which no registry here serves.
// It keeps each object as a file under the folder named by the system property firebase.storage.dir,
// else firebase-storage under java.io.tmpdir. Each task completes at once.
package com.google.firebase.storage

import java.io.File
import java.io.FileNotFoundException
import java.net.URI

class FirebaseStorage private constructor() {
    val reference = StorageReference("")

    companion object {
        private val instance = FirebaseStorage()

        fun getInstance() = instance
    }
}

class StorageReference internal constructor(private val path: String) {
    private val file: File
        get() = File(System.getProperty("firebase.storage.dir")
            ?: File(System.getProperty("java.io.tmpdir"), "firebase-storage").path, path)

    fun child(pathString: String) = StorageReference(if (path.isEmpty()) pathString else "$path/$pathString")

    fun putBytes(bytes: ByteArray) = StorageTask.run { file.parentFile.mkdirs(); file.writeBytes(bytes) }

    val downloadUrl: StorageTask<URI>
        get() = StorageTask.run { stored().toURI() }

    fun getBytes(maxDownloadSizeBytes: Long) = StorageTask.run {
        stored().also { require(it.length() <= maxDownloadSizeBytes) { "$path exceeds $maxDownloadSizeBytes bytes" } }.readBytes()
    }

    fun delete() = StorageTask.run { stored().delete(); Unit }

    private fun stored() = file.takeIf { it.isFile } ?: throw FileNotFoundException("Object does not exist at location: $path")
}

class StorageTask<T> private constructor(private val result: Result<T>) {
    fun addOnSuccessListener(listener: (T) -> Unit) = apply { result.onSuccess(listener) }

    fun addOnFailureListener(listener: (Exception) -> Unit) = apply { result.exceptionOrNull()?.let { listener(it as Exception) } }

    companion object {
        fun <T> run(work: () -> T) =
            try { StorageTask(Result.success(work())) } catch (e: Exception) { StorageTask<T>(Result.failure(e)) }
    }
}
