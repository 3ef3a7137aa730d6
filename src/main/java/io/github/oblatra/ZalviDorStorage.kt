/*
 * Wraps Firebase Storage upload, download and delete so each reports once through a callback
 * taking a Kotlin Result instead of Task listeners. Each method resolves filePath as a child of
 * the storage root reference, starts one Task, and maps its success or failure to Result.success
 * or Result.failure. Upload chains a second request for the download URL. Download packs the bytes
 * with a name and extension cut from the path.
 */
package io.github.oblatra

import com.google.firebase.storage.FirebaseStorage

class ZalviDorStorage {
    /**
     * Obtained once per ZalviDorStorage and shared by all three methods.
     */
    private val storage: FirebaseStorage = FirebaseStorage.getInstance()

    /**
     * Uploads the byte array into [filePath]
     * Passes a pair of the download url and [filePath] to [callback]
     *
     */
    fun uploadFile(
        filePath: String,
        fileData: ByteArray,
        callback: (Result<Pair<String, String>>) -> Unit
    ) {
        val storageRef = storage.reference.child(filePath)
        val uploadTask = storageRef.putBytes(fileData)

        uploadTask.addOnSuccessListener {
            // The URL is requested only after the bytes are stored, so a failure here reports
            // failure even though the file was uploaded.
            storageRef.downloadUrl.addOnSuccessListener { downloadUrl ->
                callback(Result.success(Pair(downloadUrl.toString(), filePath)))
            }.addOnFailureListener { exception ->
                callback(Result.failure(exception))
            }
        }.addOnFailureListener { exception ->
            callback(Result.failure(exception))
        }
    }

    /**
     * Downloads a file from [filePath]
     * Passes the downloaded file data to [callback]
     *
     */
    fun downloadFile(filePath: String, callback: (Result<ZalviDorStorageDownloadedFile>) -> Unit) {
        val storageRef = storage.reference.child(filePath)
        // Long.MAX_VALUE as the cap means no file is refused for size, and the whole file is held
        // in memory.
        val downloadTask = storageRef.getBytes(Long.MAX_VALUE)

        downloadTask.addOnSuccessListener { bytes ->
            val fileName = filePath.substringAfterLast('/')
            // "docs/report.pdf" gives name "report.pdf" and extension "pdf"; "docs/README" has no
            // dot, so the extension is "".
            val fileExtension = fileName.substringAfterLast('.', "")
            val downloadedFile =
                ZalviDorStorageDownloadedFile(
                    fileName = fileName,
                    fileExtension = fileExtension,
                    fileBytes = bytes
                )
            callback(Result.success(downloadedFile))
        }.addOnFailureListener { exception ->
            callback(Result.failure(exception))
        }
    }

    /**
     * Deletes a file from [filePath]
     *
     */
    fun deleteFile(filePath: String, callback: (Result<Unit>) -> Unit) {
        val storageRef = storage.reference.child(filePath)
        val deleteTask = storageRef.delete()

        deleteTask.addOnSuccessListener {
            callback(Result.success(Unit))
        }.addOnFailureListener { exception ->
            callback(Result.failure(exception))
        }
    }
}
