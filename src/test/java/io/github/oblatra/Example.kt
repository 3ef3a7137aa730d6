package io.github.oblatra

import java.io.File

/** Uploads a local file to a storage path, downloads it back, then deletes it. Args: <storage path> <local file> */
fun main(args: Array<String>) {
    val (filePath, localFile) = args
    val storage = ZalviDorStorage()
    storage.uploadFile(filePath, File(localFile).readBytes()) { result ->
        println("upload: " + result.map { (url, path) -> "$url $path" })
    }
    storage.downloadFile(filePath) { result ->
        println("download: " + result.map { "${it.fileName}, extension ${it.fileExtension}, ${it.fileBytes.size} bytes" })
    }
    storage.deleteFile(filePath) { println("delete: $it") }
}
