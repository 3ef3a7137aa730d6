/*
 * Checks the generated Res accessor: it reads bytes and resolves a URI for a file in the module's
 * resources, fails for a missing path, and has empty lists for every kind of generated resource.
 */
@file:OptIn(ExperimentalResourceApi::class)

package zalvidor.firebasestorage.generated.resources

import java.net.URI
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFails
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.MissingResourceException

class ResTest {
    @Test
    fun `readBytes reads the module's resource file and throws for a missing one`(): Unit = runBlocking {
        assertEquals("hello", Res.readBytes("files/hello.txt").decodeToString())
        // A missing path must raise MissingResourceException specifically, while the getUri test
        // below accepts any failure.
        assertFailsWith<MissingResourceException> { Res.readBytes("files/none.txt") }
    }

    @Test
    fun `getUri points at the resource file and throws for a missing one`() {
        assertEquals("hello", URI(Res.getUri("files/hello.txt")).toURL().readText())
        assertFails { Res.getUri("files/none.txt") }
    }

    @Test
    fun `the module declares no generated resources`() {
        listOf(Res.allDrawableResources, Res.allStringResources, Res.allStringArrayResources,
            Res.allPluralStringResources, Res.allFontResources).forEach { assertTrue(it.isEmpty()) }
    }
}
