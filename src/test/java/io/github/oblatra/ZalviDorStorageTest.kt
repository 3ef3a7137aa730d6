/*
 * Tests ZalviDorStorage's callback-based upload, download and delete against storage kept in a
 * temporary folder. The call helper turns each callback job into a returned Result, so every
 * assertion reads the outcome right after the call.
 */
package io.github.oblatra

import java.net.URI
import kotlin.io.path.createTempDirectory
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class ZalviDorStorageTest {
    /**
     * Runs before storage below is built, since initializers run in declaration order, and points
     * the storage property at a new temporary folder for this instance.
     */
    init {
        System.setProperty("firebase.storage.dir", createTempDirectory().toString())
    }

    private val storage = ZalviDorStorage()
    private val bytes = "some bytes".toByteArray()

    /**
     * Works only if the job invokes its callback before returning; otherwise result stays null and
     * the !! throws.
     */
    private fun <T> call(job: ((Result<T>) -> Unit) -> Unit): Result<T> {
        var result: Result<T>? = null
        job { result = it }
        return result!!
    }

    private fun upload(filePath: String) = call { storage.uploadFile(filePath, bytes, it) }

    @Test
    fun `upload stores the bytes behind the download url`() {
        val (url, path) = upload("docs/a.txt").getOrThrow()
        assertEquals("docs/a.txt", path)
        assertContentEquals(bytes, URI(url).toURL().readBytes())
    }

    @Test
    fun `download names the file by the text after the last slash and dot`() {
        upload("docs/a.tar.gz")
        val file = call { storage.downloadFile("docs/a.tar.gz", it) }.getOrThrow()
        assertEquals("a.tar.gz", file.fileName)
        assertEquals("gz", file.fileExtension)
        assertContentEquals(bytes, file.fileBytes)
        upload("docs/README")
        // README has no dot after its last slash, so the extension is expected to be empty.
        assertEquals("", call { storage.downloadFile("docs/README", it) }.getOrThrow().fileExtension)
    }

    @Test
    fun `delete removes the object`() {
        upload("docs/a.txt")
        assertEquals(Unit, call { storage.deleteFile("docs/a.txt", it) }.getOrThrow())
        assertTrue(call { storage.downloadFile("docs/a.txt", it) }.isFailure)
    }

    @Test
    fun `jobs on a path with nothing stored, or a failed upload, fail`() {
        assertTrue(call { storage.downloadFile("docs/none", it) }.isFailure)
        assertTrue(call { storage.deleteFile("docs/none", it) }.isFailure)
        upload("docs/a.txt")
        // Once docs/a.txt is stored as an object, a path beneath it cannot be created, so this
        // upload is expected to fail.
        assertTrue(upload("docs/a.txt/b.txt").isFailure)
    }
}
