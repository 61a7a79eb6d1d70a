/*
 * Backs a graphics layer with a platform RenderNode. Property setters forward alpha, scale,
 * shadows, elevation and rotation straight to the node, while compositing strategy and blend mode
 * together pick the node's layer type and paint. drawInto records drawing into the node by
 * temporarily pointing the owner's canvas wrapper and the shared draw scope at the node's
 * recording canvas, and drawToCanvas replays the recorded node into a display-list canvas. Layer
 * and outline sizes travel as packed Longs, with width in the high 32 bits and height in the low
 * 32 bits. A centered pivot is recomputed from the stored size whenever setPosition changes that
 * size.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.LayoutDirection
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

class RenderNodeGraphicsLayer(
    view: AndroidComposeView,
    private val owner: CanvasOwner,
    private val drawScope: DrawScopeImpl
) : GraphicsLayerBackend {

    private val renderNode: RenderNode = RenderNode.create("Compose", view)

    // Size of the layer, width in the upper 32 bits and height in the lower 32 bits
    private var size: Long = 0L

    // Size passed along with the last outline, packed like size
    private var outlineSize: Long = 0L

    /**
     * Created only when a blend mode change is first set; until then null is passed to the node as
     * the layer paint.
     */
    private var layerPaint: Paint? = null

    /**
     * Reused by getMatrix, so callers get the same instance each time and the next call overwrites
     * it.
     */
    private var matrix: Matrix? = null

    init {
        // Only the first instance of this class runs this block, and getAndSet makes the check
        // atomic so two layers built concurrently cannot both run it. Each property is written
        // back with its own current value, so the node's visible state stays as it was.
        if (isFirstInit.getAndSet(false)) {
            renderNode.scaleX = renderNode.scaleX
            renderNode.scaleY = renderNode.scaleY
            renderNode.translationX = renderNode.translationX
            renderNode.translationY = renderNode.translationY
            renderNode.elevation = renderNode.elevation
            renderNode.rotation = renderNode.rotation
            renderNode.rotationX = renderNode.rotationX
            renderNode.rotationY = renderNode.rotationY
            renderNode.cameraDistance = renderNode.cameraDistance
            renderNode.pivotX = renderNode.pivotX
            renderNode.pivotY = renderNode.pivotY
            renderNode.clipToOutline = renderNode.clipToOutline
            renderNode.setClipToBounds(false)
            renderNode.alpha = renderNode.alpha
            renderNode.isValid
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            if (Build.VERSION.SDK_INT >= 28) {
                RenderNodeApi28.setAmbientShadowColor(
                    renderNode,
                    RenderNodeApi28.getAmbientShadowColor(renderNode)
                )
                RenderNodeApi28.setSpotShadowColor(
                    renderNode,
                    RenderNodeApi28.getSpotShadowColor(renderNode)
                )
            }
            if (Build.VERSION.SDK_INT >= 24) {
                RenderNodeApi24.discardDisplayList(renderNode)
            } else {
                RenderNodeUtil.releaseDisplayList(renderNode)
            }
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        // Runs for every instance and matches appliedClipToBounds, which starts false, so
        // updateClipping's cache agrees with the node.
        renderNode.setClipToBounds(false)
        // Passes strategy 0 directly because the compositingStrategy and blendMode fields declared
        // below are not initialized yet when this init block runs.
        applyLayerType(0)
    }

    override var compositingStrategy: Int = 0
        set(value) {
            // Reapplies the layer type even when the value is unchanged; a non-default blend mode
            // can still force a hardware layer.
            field = value
            updateLayerType()
        }

    override var blendMode: Int = 3
        set(value) {
            if (field != value) {
                field = value
                // The paint is created lazily and kept afterwards. The new xfermode reaches the
                // node through updateLayerType, which hands layerPaint to setLayerPaint.
                val paint = layerPaint ?: Paint().also { layerPaint = it }
                paint.xfermode = PorterDuffXfermode(value.toPorterDuffMode())
                updateLayerType()
            }
        }

    override var alpha = 1f
        set(value) {
            field = value
            renderNode.alpha = value
        }

    override var scaleX = 1f
        set(value) {
            field = value
            renderNode.scaleX = value
        }

    override var scaleY = 1f
        set(value) {
            field = value
            renderNode.scaleY = value
        }

    override var ambientShadowColor = ColorConstants.defaultShadowColor
        set(value) {
            // Below API 28 the call is ignored and the field keeps its previous value, so the
            // getter never reports a color the node did not receive.
            if (Build.VERSION.SDK_INT >= 28) {
                field = value
                RenderNodeApi28.setAmbientShadowColor(renderNode, value.toColorInt())
            }
        }

    override var spotShadowColor = ColorConstants.defaultShadowColor
        set(value) {
            // Same API 28 guard as ambientShadowColor.
            if (Build.VERSION.SDK_INT >= 28) {
                field = value
                RenderNodeApi28.setSpotShadowColor(renderNode, value.toColorInt())
            }
        }

    // The render node receives the negated distance
    override var cameraDistance = 8.0f
        set(value) {
            field = value
            renderNode.cameraDistance = -value
        }

    override var elevation: Float = 0f
        set(value) {
            field = value
            renderNode.elevation = value
        }

    override var rotation = 0f
        set(value) {
            field = value
            renderNode.rotation = value
        }

    /**
     * Translation and X/Y rotation are not stored here: these getters always return 0, and the
     * reset methods below only write 0 into the node.
     */
    override val translationX: Float
        get() = 0f

    override val translationY: Float
        get() = 0f

    override val rotationX: Float
        get() = 0f

    override val rotationY: Float
        get() = 0f

    override val renderEffect: ColorFilterSpec?
        get() = null

    override val isValid: Boolean
        get() = renderNode.isValid

    /**
     * Set by applyClip; hasOutline decides whether clipping uses the outline or the bounds.
     */
    private var clip: Boolean = false

    /**
     * True when setOutline last received a non-null outline.
     */
    private var hasOutline: Boolean = false

    /**
     * Set by setPivot for an unspecified pivot; it tells setPosition to recompute the center pivot
     * when the size changes.
     */
    private var pivotAtCenter: Boolean = false

    // Cached value of whether RenderNode#setClipToBounds was last invoked
    private var appliedClipToBounds: Boolean = false

    // Cached value of whether RenderNode#setClipToOutline was last invoked
    private var appliedClipToOutline: Boolean = false

    override fun resetTranslationX() {
        renderNode.translationX = 0f
    }

    override fun resetTranslationY() {
        renderNode.translationY = 0f
    }

    override fun resetRotationX() {
        renderNode.rotationX = 0f
    }

    override fun resetRotationY() {
        renderNode.rotationY = 0f
    }

    override fun applyClip(clip: Boolean) {
        this.clip = clip
        updateClipping()
    }

    override fun getMatrix(): Matrix {
        val matrix = this.matrix ?: Matrix().also { this.matrix = it }
        renderNode.getMatrix(matrix)
        return matrix
    }

    private fun updateClipping() {
        // The two modes never apply together. With clip on, an outline wins: clip=true and
        // hasOutline=true gives outline clipping with bounds clipping off, and clip=false turns
        // both off.
        val clipToOutline = clip && hasOutline
        val clipToBounds = clip && !hasOutline
        // Only touch the render node when the clipping state changed
        if (clipToBounds != appliedClipToBounds) {
            appliedClipToBounds = clipToBounds
            renderNode.setClipToBounds(clipToBounds)
        }

        if (clipToOutline != appliedClipToOutline) {
            appliedClipToOutline = clipToOutline
            renderNode.clipToOutline = clipToOutline
        }
    }

    private fun applyLayerType(compositingStrategy: Int) {
        // Strategy 1 forces an offscreen hardware layer, 2 draws directly with overlapping
        // rendering disabled, and any other value draws directly with overlapping rendering
        // enabled. Each branch passes the current layerPaint, which may be null.
        if (compositingStrategy == 1) {
            renderNode.setLayerType(View.LAYER_TYPE_HARDWARE)
            renderNode.setLayerPaint(layerPaint)
            renderNode.setHasOverlappingRendering(true)
        } else if (compositingStrategy == 2) {
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setLayerPaint(layerPaint)
            renderNode.setHasOverlappingRendering(false)
        } else {
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setLayerPaint(layerPaint)
            renderNode.setHasOverlappingRendering(true)
        }
    }

    /**
     * Derives the effective strategy from both compositingStrategy and blendMode. For example,
     * strategy 2 with blendMode 5 still yields a hardware layer, while strategy 2 with blendMode 3
     * keeps strategy 2.
     */
    private fun updateLayerType() {
        val layerType = compositingStrategy
        // Any blend mode other than the default needs a hardware layer
        if (layerType == 1 || blendMode != 3) {
            applyLayerType(1)
        } else {
            applyLayerType(layerType)
        }
    }

    override fun drawInto(
        density: DensityScale,
        layoutDirection: LayoutDirection,
        layer: LayerHandle,
        block: DrawScopeImpl.() -> Unit
    ) {
        // The recording area covers both the layer and its outline, taking the larger value per
        // dimension: size 100x50 and outline 120x40 give a 120x50 area.
        val recordingAreaWidth = max((size shr 32).toInt(), (outlineSize shr 32).toInt())
        val recordingAreaHeight = max((size and 0xffffffffL).toInt(), (outlineSize and 0xffffffffL).toInt())
        val canvas = renderNode.start(recordingAreaWidth, recordingAreaHeight)
        try {
            // The owner's canvas wrapper and the shared draw context are repointed to the
            // recording canvas for the block and then set back, so these shared objects return to
            // their previous state.
            val androidCanvas = owner.canvas
            val previousCanvas = androidCanvas.canvas
            androidCanvas.canvas = canvas
            val graphicsContext = drawScope.drawContext
            val previousDensity = graphicsContext.density
            val previousLayoutDirection = graphicsContext.layoutDirection
            val previousDrawCanvas = graphicsContext.canvas
            val previousSize = graphicsContext.size
            val previousLayer = graphicsContext.graphicsLayer

            graphicsContext.density = density
            graphicsContext.layoutDirection = layoutDirection
            graphicsContext.canvas = androidCanvas
            // The draw scope sees only the layer size, not the possibly larger recording area.
            graphicsContext.size = size.toFloatSize()
            graphicsContext.graphicsLayer = layer
            // exit sits in the inner finally, so it runs even if the block throws.
            androidCanvas.enter()
            try {
                drawScope.block()
            } finally {
                androidCanvas.exit()
                graphicsContext.density = previousDensity
                graphicsContext.layoutDirection = previousLayoutDirection
                graphicsContext.canvas = previousDrawCanvas
                graphicsContext.size = previousSize
                graphicsContext.graphicsLayer = previousLayer
            }
            androidCanvas.canvas = previousCanvas
        } finally {
            // end always pairs with start, so the node finishes recording even when drawing fails.
            renderNode.end(canvas)
        }
    }

    /**
     * Requires the platform canvas to be a DisplayListCanvas; any other canvas fails the cast.
     */
    override fun drawToCanvas(canvas: DrawCanvas) {
        (canvas.platformCanvas as DisplayListCanvas).drawRenderNode(renderNode)
    }

    /**
     * The node's bounds always update, but the stored size and a centered pivot change only when
     * the packed size differs. For example, width 200 and height 100 put a centered pivot at (100,
     * 50).
     */
    override fun setPosition(left: Int, top: Int, size: Long) {
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        renderNode.setLeftTopRightBottom(left, top, left + width, top + height)
        if (size != this.size) {
            if (pivotAtCenter) {
                renderNode.pivotX = width / 2.0f
                renderNode.pivotY = height / 2.0f
            }
            this.size = size
        }
    }

    /**
     * The mask clears the sign bit of each 32-bit half before comparing. Any other value is read
     * as two raw float bit patterns, x in the high half and y in the low half.
     */
    override fun setPivot(pivot: Long) {
        // An unspecified pivot keeps the pivot at the center of the layer
        if ((pivot and 0x7fffffff7fffffffL) == 9205357640488583168L) {
            pivotAtCenter = true
            // Uses the size stored by the last setPosition; before any setPosition that size is 0,
            // which gives a pivot of (0, 0).
            renderNode.pivotX = (size shr 32).toInt() / 2.0f
            renderNode.pivotY = (size and 0xffffffffL).toInt() / 2.0f
        } else {
            pivotAtCenter = false
            renderNode.pivotX = Float.fromBits((pivot shr 32).toInt())
            renderNode.pivotY = Float.fromBits((pivot and 0xffffffffL).toInt())
        }
    }

    override fun setOutline(outline: Outline?, outlineSize: Long) {
        // Kept only to enlarge the recording area in drawInto. A null outline switches clipping
        // back to bounds when clip is on.
        this.outlineSize = outlineSize
        renderNode.setOutline(outline)
        hasOutline = outline != null
        updateClipping()
    }

    override fun discardDisplayList() {
        // API 24 and later discard the display list and earlier versions release it, the same
        // split the init block uses.
        if (Build.VERSION.SDK_INT >= 24) {
            RenderNodeApi24.discardDisplayList(renderNode)
        } else {
            RenderNodeUtil.releaseDisplayList(renderNode)
        }
    }

    override fun refreshLayer() {
        // Reapplies the layer type and paint from the current compositingStrategy and blendMode
        // without changing either.
        updateLayerType()
    }

    companion object {
        // The first layer created touches every render node property once
        private val isFirstInit = AtomicBoolean(true)
    }
}
