/*
 * Acts as a three-argument callback whose kind, set at construction, decides how the two stored
 * values and the three arguments are cast and what is done with them. Kind 0 launches an
 * ImageRenderJob in the renderer's scope with the loaded flag, the error resource id, the incoming
 * bitmap and the stored bitmap. Any other kind resolves a typeface from text style parameters and
 * applies it as a span over a range of a spannable. Values of the wrong type for the kind cause a
 * ClassCastException.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import kotlinx.coroutines.launch

class TextRenderCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val renderer = first as ImageSpanRenderer
                val srcChanged = second as Bitmap
                val loaded = p1 as Boolean
                val errorResId = p2 as Int
                val bitmap = p3 as Bitmap

                // launch returns at once, and the rendering runs later in the renderer's scope.
                renderer.scope.launch(
                    block = ImageRenderJob(
                        loaded,
                        errorResId,
                        renderer,
                        bitmap,
                        srcChanged,
                        null
                    )
                )
            }

            else -> {
                val spannable = first as Spannable
                val resourceFactory = second as ResourceFactory
                val params = p1 as TextStyleParams
                val start = p2 as Int
                val end = p3 as Int

                val family = params.family
                val weight = params.weight
                // Missing parameters fall back to FontWeight.DEFAULT here, style 0 and synthesis
                // 65535 before resolution.
                val resolvedWeight = weight ?: FontWeight.DEFAULT
                val style = params.style
                val styleValue = style?.value ?: 0
                val synthesis = params.synthesis
                val synthesisValue = synthesis?.value ?: 65535

                val fontResolver = resourceFactory.fontResolver as FontResolver
                val result = (fontResolver.fontRequest as FontRequest).resolve(family, resolvedWeight, styleValue, synthesisValue)

                val typeface = if (result is FontResultSuccess) {
                    result.typeface as Typeface
                } else {
                    // Store the result chained to the previous state and take its current typeface
                    val previousState = fontResolver.resolvedState
                    val state = MenuProviderConfig(result, previousState)
                    fontResolver.resolvedState = state
                    state.typeface as Typeface
                }

                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later exactly at start or end
                // outside the span.
                spannable.setSpan(
                    CustomTypefaceSpan(1, typeface),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
