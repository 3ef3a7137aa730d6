/*
 * Holds a downloaded file's bytes with the name and extension taken from its storage path.
 */
package io.github.oblatra

data class ZalviDorStorageDownloadedFile(
    val fileName: String,
    val fileExtension: String,
    val fileBytes: ByteArray
)
