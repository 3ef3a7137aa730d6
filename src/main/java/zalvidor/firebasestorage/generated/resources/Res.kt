/*
 * Declares the Res object for this module's Compose resources, with one empty nested object per
 * resource kind. readBytes and getUri prefix a relative path with the module's composeResources
 * folder before passing it to the resource library.
 */
package zalvidor.firebasestorage.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
public object Res {

  public object drawable

  public object string

  public object array

  public object plurals

  public object font

  /**
   * The path is relative to this module's resource folder. For example, "files/a.bin" reads
   * "composeResources/zalvidor.firebasestorage.generated.resources/files/a.bin".
   */
  @ExperimentalResourceApi
  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/zalvidor.firebasestorage.generated.resources/$path")

  /**
   * Unlike readBytes this does not suspend and returns a URI string rather than the file's
   * contents.
   */
  @ExperimentalResourceApi
  public fun getUri(path: String): String = getResourceUri("composeResources/zalvidor.firebasestorage.generated.resources/$path")
}
