/*
 * Exposes, as extension properties on Res, read-only views of lazily created maps keyed by name
 * for drawables, strings, string arrays, plurals and fonts. Each map is built with no entries
 * here, so every allX property returns an empty map. The getters hand out the private mutable map
 * typed as Map.
 */
package zalvidor.firebasestorage.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * Created on first access and the same instance is returned on each later read.
 */
private val drawableResourcesMap by lazy  {
  mutableMapOf<String, DrawableResource>(
  )
}

private val stringResourcesMap by lazy  {
  mutableMapOf<String, StringResource>(
  )
}

private val stringArrayResourcesMap by lazy  {
  mutableMapOf<String, StringArrayResource>(
  )
}

private val pluralStringResourcesMap by lazy  {
  mutableMapOf<String, PluralStringResource>(
  )
}

private val fontResourcesMap by lazy  {
  mutableMapOf<String, FontResource>(
  )
}

@ExperimentalResourceApi
public val Res.allDrawableResources: Map<String, DrawableResource>
  get() = drawableResourcesMap

@ExperimentalResourceApi
public val Res.allStringResources: Map<String, StringResource>
  get() = stringResourcesMap

@ExperimentalResourceApi
public val Res.allStringArrayResources: Map<String, StringArrayResource>
  get() = stringArrayResourcesMap

@ExperimentalResourceApi
public val Res.allPluralStringResources: Map<String, PluralStringResource>
  get() = pluralStringResourcesMap

@ExperimentalResourceApi
public val Res.allFontResources: Map<String, FontResource>
  get() = fontResourcesMap
