/*
 * Runs one of thirty single-argument behaviours, picked by the numeric kind given at construction,
 * against the object captured with it. Each branch casts the argument and the captured object to
 * the types it needs, and a mismatch throws ClassCastException at the first failing cast. Most
 * branches forward a call to the captured object or build a new value from the argument. Branch 15
 * builds the draw instructions for a border around a shape, and it keeps a path, a bitmap, a
 * canvas and a draw scope on the captured node between calls. Branch 26 recurses by building a new
 * instance of this class with the same kind.
 */
package unnamed

import androidx.lifecycle.viewModelScope

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.RectF
import android.os.CancellationSignal
import android.os.Handler
import android.view.View
import android.widget.ImageView
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.jalvomex.eld.R
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

/**
 * Moved whole from MultiLambda.kt (lines unchanged but the class name): every case is a
 * copied-library lambda (Stripe financial connections, address element and payment sheet, Compose
 * layout, semantics, focus and drawing, paging load states); the only constructor calls are in other
 * library copies, and no app code constructs any case. Kept as a repeat, out of the build.
 */
class MultiLambdaLibraryCopy(val kind: Int, val captured: Any?) : LambdaBase(1), Function1<Any?, Any?> {
    /**
     * Every side-effect branch returns Unit. Branches 1, 6, 7, 8, 12, 15, 20, 24, 26 and 28 return
     * a computed value instead. Each branch checks only the casts it uses, so one instance is
     * valid only for the argument type of its own kind.
     */
    override fun invoke(p1: Any?): Any? {
        // The captured object is read once into a local so that each branch can smart-cast it
        // after its own `as` check.
        val c = captured
        // Kinds 0 to 28 have their own branches. Any other number, including a negative one, falls
        // to the last branch, which treats the argument as a focus-properties scope.
        when (kind) {
            0 -> {
                val product = p1 as com.stripe.android.financialconnections.model.x
                // The cast on the argument runs first, so a mismatched argument throws before the
                // click callback is reached.
                c as AccountClickHandler
                c.onAccountClicked()
                return Unit
            }
            1 -> {
                val setState = p1 as AccountPickerState
                val pane = c as AccountsSource
                // The first account is taken, or null if the list is empty. The selection becomes
                // a one-element set of its S value, and falls back to the empty set when there is
                // no account or S is null. For example, accounts [a, b] give {a.S}.
                val product = (CollectionOps.firstOrNullOf(pane.accounts()) as com.stripe.android.financialconnections.model.x?)
                // `copy` keeps every other field of the incoming state, so only selectedIds
                // changes.
                return setState.copy(
                    selectedIds = product?.S?.let { SetOps.singletonSetOf(it) } ?: EmptySetObject.INSTANCE,
                )
            }
            2 -> {
                val n = p1 as Number
                // `toInt` truncates toward zero, so 2.9 stores 2. The value is written to the
                // state object returned for the captured owner, not to the owner itself.
                IndexOwner.stateOf(c as IndexOwner).currentIndex = n.toInt()
                return Unit
            }
            3 -> {
                val n = p1 as Number
                c as IndexTarget
                // The truncation is the same as in branch 2, but the value is written straight
                // onto the captured target.
                c.selectedValue = n.toInt()
                return Unit
            }
            4 -> {
                val graph = p1 as NavGraphScope
                // Destinations are registered in order: Loading, InputAddress, and then an
                // Autocomplete route with a country query argument.
                NavDestinations.addDestination(graph, "Loading", null, LoadingContent.INSTANCE, 126)
                c as AddressElementActivity
                // The second constructor argument, 0 here and 1 below, is the only difference
                // between the content handed to the two address routes.
                val r = AddressScreenContent(c, 0)
                NavDestinations.addDestination(graph, "InputAddress", null, ComposableContent(1641668884, r, true), 126)
                // A single text-typed argument is built and passed as the only entry of the
                // argument list, matching the one {country} placeholder in the third route.
                val b = ArgumentBuilder(0)
                b.type = ArgumentTypes.textType
                val h = b.build()
                val args = ListOps.singletonListOf(NamedArgument(h))
                val r2 = AddressScreenContent(c, 1)
                NavDestinations.addDestination(graph, "Autocomplete?country={country}", args, ComposableContent(-423411179, r2, true), 124)
                return Unit
            }
            5 -> {
                val child = p1 as LayoutChild
                c as AlignmentLineCalculator
                // An unplaced child adds no lines, and the branch still returns Unit.
                if (child.isPlaced()) {
                    // Recalculating first when the lines are dirty means the values read next
                    // reflect the latest layout.
                    if (child.alignmentLines().dirty) child.recalculate()
                    for (entry in child.alignmentLines().lineValues.entries) {
                        // Each of the child's own line values is added at the child's own
                        // coordinator, converted to Int.
                        AlignmentLineCalculator.addLine(c, entry.key as AlignmentLine, (entry.value as Number).toInt(), child.coordinator())
                    }
                    // The walk starts one coordinator above the child's. `!!` throws if the chain
                    // reaches null before it reaches the owner's coordinator.
                    var node: LayoutCoordinator = child.coordinator().wrappedBy!!
                    // walk up the coordinator chain until the owner's own coordinator is reached
                    while (node != (c.owner as LayoutChild).coordinator()) {
                        // At each intermediate coordinator, every line it reports is added again
                        // with that coordinator's position. The same line can therefore be added
                        // several times, once per level.
                        for (line in c.linesFor(node).keys) {
                            line as AlignmentLine
                            AlignmentLineCalculator.addLine(c, line, c.positionOf(node, line), node)
                        }
                        // The walk moves outward one wrapper at a time and stops when the node
                        // equals the owner's coordinator.
                        node = node.wrappedBy!!
                    }
                }
                return Unit
            }
            6 -> {
                val product = p1 as SemanticsEntry
                // Only the entry's config is handed to the mapper, not the entry itself.
                return (c as EntryMapper).map(product.config)
            }
            // Text is described using the Resources captured at construction.
            7 -> return SemanticsText.describe(p1 as SemanticsEntry, c as Resources)
            // The argument is ignored, and each call returns a fresh KindLambda of kind 1 over the
            // captured draw owner.
            8 -> return KindLambda(1, c as DrawOwner)
            9 -> {
                val m = p1 as PropertyReceiver
                val key = PropertyKeys.handleInfo
                val handleKind = HandleKind.Cursor
                c as PositionSource
                // The position is read when the receiver is applied, so each call records the
                // current position, not the one at construction.
                val position = c.position()
                val anchor = HandleAnchor.Middle
                // The stored handle info describes a cursor handle anchored at its middle.
                m.set(key, HandleInfo(handleKind, position, anchor, true))
                return Unit
            }
            10 -> {
                val density = p1 as DensityScope
                c as DensityConsumer
                c.applyDensity(density)
                return Unit
            }
            11 -> {
                val k = p1 as CombinedLoadState
                c as LoadStateDispatcher
                // The flag is read on every call. When it is false, listeners run synchronously on
                // the calling thread, in list order.
                if (!(c.dispatchOnMain.value as Boolean)) {
                    // Iterating a CopyOnWriteArrayList walks a snapshot. Listeners added or
                    // removed during dispatch don't affect this pass, and no
                    // ConcurrentModificationException can occur.
                    for (listener in (c.listeners as CopyOnWriteArrayList<Function1<CombinedLoadState, Any?>>).iterator()) {
                        listener.invoke(k)
                    }
                } else {
                    val handler = c.handler.value as Handler
                    val task = c.dispatchTask
                    // The queued task is removed before the new state is stored and the task
                    // reposted. If three states arrive before the handler runs, this code leaves
                    // one task queued, and the reference holds only the third state.
                    handler.removeCallbacks(task)
                    (task.pendingState as AtomicReference<CombinedLoadState?>).set(k)
                    handler.post(task)
                }
                return Unit
            }
            12 -> {
                val ref = p1 as HostInfo
                // The provider is consulted on every call, so a changed override applies from the
                // next call.
                val f = (c as ConfigProvider).get() as HostConfig
                val hostOverride = f.hostOverride
                // A non-null hostOverride wins. The argument is used only when the config has no
                // override.
                return if (hostOverride != null) ContentChain(hostOverride) else ContentChain(ref)
            }
            13 -> {
                val value = p1 as String
                c as InputViewModel
                // The block is launched on the view model's scope, so it is cancelled with the
                // view model. This branch returns before the block runs.
                CoroutineLaunchers.launch(c.viewModelScope, null, null, SuspendBlock(c, value, null, 12), 3)
                return Unit
            }
            14 -> {
                c as BackHandlingFragment
                // The argument is ignored, and every call navigates back once.
                c.navigator().navigateBack()
                return Unit
            }
            15 -> {
                val cacheScope = p1 as CacheScope
                c as BorderNode
                val f2 = c.borderWidth
                // The border is built only when density times width is non-negative and the
                // shorter side is positive. Otherwise only the content is drawn. The branch
                // returns whatever the chosen onDraw call returns.
                val result = if (cacheScope.density() * f2 >= 0.0f && SizeMath.minDimension(cacheScope.params.size()) > 0.0f) {
                    val clipped =
                        if (DpMath.areEqual(c.borderWidth, 0.0f)) 1.0f else Math.ceil((cacheScope.density() * c.borderWidth).toDouble()).toFloat()
                    val width = SizeMath.minDimension(cacheScope.params.size())
                    // The stroke is capped at half the shorter side, rounded up. For a 7 by 20
                    // size the cap is 3.5, which becomes 4, so a scaled width of 6 becomes 4.
                    val csc = Math.min(clipped, Math.ceil((width / 2f).toDouble()).toFloat())
                    val csc2 = csc / 2f
                    // offsets and sizes are packed as two float bit patterns in one long
                    val cornerOffset = (csc2.toRawBits().toLong() shl 32) or (csc2.toRawBits().toLong() and 0xffffffffL)
                    // The size packs the width in the high 32 bits and the height in the low 32
                    // bits, each as float bits.
                    val insetWidth = Float.fromBits((cacheScope.params.size() shr 32).toInt()) - csc
                    val insetHeight = Float.fromBits((cacheScope.params.size() and 0xffffffffL).toInt()) - csc
                    // Each side shrinks by the full stroke, so 100 by 40 with csc 4 gives 96 by
                    // 36, which pairs with the half-stroke offset on both edges.
                    val insetSize = (insetWidth.toRawBits().toLong() shl 32) or (insetHeight.toRawBits().toLong() and 0xffffffffL)
                    val strokeWidth = csc * 2f
                    // the stroke covers the whole shape, so it is drawn filled
                    val boolean = strokeWidth > SizeMath.minDimension(cacheScope.params.size())
                    // The outline's subtype picks one of three strategies, and any other subtype
                    // throws BranchError.
                    val outline = c.shape.createOutline(cacheScope.params.size(), cacheScope.params.layoutDirection, cacheScope)
                    when {
                        outline is GenericOutline -> {
                            val brush = c.brush
                            val genericOutline = outline
                            val outlinePath = genericOutline.path
                            if (boolean) {
                                // The filled case draws through DrawLambda kind 14 and uses no
                                // bitmap.
                                cacheScope.onDraw(DrawLambda(14, genericOutline, brush))
                            } else {
                                val bitmapConfig: Int
                                val colorFilter: TintFilter?
                                if (ObjectChecks.isPresent(brush)) {
                                    val tint = ColorValue.withAlpha(brush.color, 1.0f)
                                    colorFilter = TintFilter(tint, 5)
                                    bitmapConfig = 1
                                } else {
                                    bitmapConfig = 0
                                    colorFilter = null
                                }

                                // The path's bounds set both the bitmap size and the translation
                                // that moves the outline to the bitmap's origin.
                                val rect = outlinePath.bounds()
                                val startY = rect.top
                                val startX = rect.left
                                // The cache and its path, bitmap, canvas and draw scope are
                                // created on first use and reused across calls.
                                if (c.cache == null) {
                                    c.cache = BorderCache()
                                }
                                val borderCache = c.cache!!
                                var borderPath = borderCache.borderPath
                                if (borderPath == null) {
                                    borderPath = PathFactory.newPath()
                                    borderCache.borderPath = borderPath
                                }
                                // The cached path still holds the previous call's contents, so it
                                // is reset before it is rebuilt.
                                borderPath.reset()

                                val left = rect.left
                                val bottom = rect.bottom
                                val right = rect.right
                                val top = rect.top
                                // reportInvalid is called for any NaN edge before the rectangle is
                                // set.
                                if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
                                    PathFactory.reportInvalid("Invalid rectangle, make sure no value is NaN")
                                }

                                if (borderPath.rectF == null) {
                                    borderPath.rectF = RectF()
                                }
                                val clipRect = borderPath.rectF!!
                                clipRect.set(left, top, right, bottom)
                                borderPath.androidPath.addRect(borderPath.rectF!!, Path.Direction.CCW)

                                borderPath.applyOperation(borderPath, outlinePath, 0)

                                val bitmapRef = ObjectHolder()

                                // The bitmap size packs the rounded-up bounds width (high bits)
                                // and height (low bits): bounds 10.2 wide by 5 high give 11 by 5.
                                val mask = (Math.ceil((rect.right - startX).toDouble()).toFloat().toInt().toLong() shl 32) or
                                        (Math.ceil((rect.bottom - startY).toDouble()).toFloat().toInt().toLong() and 0xffffffffL)

                                val so = c.cache!!
                                var bitmap = so.imageBitmap
                                var bitmapCanvas = so.bitmapCanvas

                                val currentConfig = if (bitmap != null) ImageConfig(bitmap.configId()) else null
                                val configMatches: Boolean
                                // An existing bitmap whose config raw value is 0 counts as
                                // matching. Otherwise the bitmap matches only if it exists and its
                                // config equals the wanted one.
                                if (currentConfig == null || currentConfig.raw != 0) {
                                    val currentConfig2 = if (bitmap != null) ImageConfig(bitmap.configId()) else null
                                    configMatches = ObjectChecks.isPresent(currentConfig2) && bitmapConfig == currentConfig2!!.raw
                                } else {
                                    configMatches = true
                                }

                                // A new bitmap is allocated when none exists, the canvas is
                                // missing, the layout size exceeds the cached bitmap in either
                                // dimension, or the config differs. A smaller size reuses the
                                // larger bitmap.
                                if (bitmap == null || bitmapCanvas == null
                                    || Float.fromBits((cacheScope.params.size() shr 32).toInt()) > bitmap.bitmap.width
                                    || Float.fromBits((cacheScope.params.size() and 0xffffffffL).toInt()) > bitmap.bitmap.height
                                    || !configMatches
                                ) {
                                    bitmap = ImageBitmaps.create((mask shr 32).toInt(), (mask and 0xffffffffL).toInt(), bitmapConfig)
                                    so.imageBitmap = bitmap
                                    bitmapCanvas = Canvases.forBitmap(bitmap)
                                    so.bitmapCanvas = bitmapCanvas
                                }

                                var drawScope = so.drawScope
                                if (drawScope == null) {
                                    drawScope = CanvasDrawScope()
                                    so.drawScope = drawScope
                                }

                                val drawContext = drawScope.drawContext
                                val params = drawScope.drawParams

                                val drawSize = Geometry.toSize(mask)
                                val layoutDirection = cacheScope.params.layoutDirection

                                // The shared scope's density, direction, canvas and size are saved
                                // so they can be put back after drawing into the bitmap.
                                val savedDensity = params.density
                                val savedLayoutDirection = params.layoutDirection
                                val savedCanvas = params.canvas
                                val savedSize = params.drawSize

                                // Pointing the scope at the bitmap canvas makes the draws below
                                // land in the bitmap.
                                params.density = cacheScope
                                params.layoutDirection = layoutDirection
                                params.canvas = bitmapCanvas
                                params.drawSize = drawSize

                                bitmapCanvas.save()
                                DrawOps.drawRect(0f, 58, ColorValue.defaultColor, drawSize, drawScope)

                                // Translating by the negative bounds origin puts the bounds at (0,
                                // 0). Bounds starting at (3, 5) shift by (-3, -5).
                                val offsetX = -startX
                                val offsetY = -startY
                                (drawContext.transform as DrawTransform).translate(offsetX, offsetY)
                                // The try/finally pairs undo the translation, and the inner scale,
                                // even if a draw throws.
                                try {
                                    // The outline is stroked at strokeWidth, twice the clamped
                                    // width.
                                    DrawOps.drawPath(drawScope, genericOutline.path, brush, 0.0f, StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 52)
                                    val w = Float.fromBits((drawContext.currentSize() shr 32).toInt())
                                    val one = 1f
                                    // The factors (w+1)/w and (h+1)/h grow the drawing by one unit
                                    // on each axis about the centre. A 10 by 4 area scales by 1.1
                                    // and 1.25.
                                    val w2 = (w + one) / Float.fromBits((drawContext.currentSize() shr 32).toInt())
                                    val h3 = (Float.fromBits((drawContext.currentSize() and 0xffffffffL).toInt()) + one) /
                                            Float.fromBits((drawContext.currentSize() and 0xffffffffL).toInt())

                                    val center = drawScope.center()
                                    val pos = drawContext.currentSize()

                                    drawContext.currentCanvas().save()
                                    try {
                                        (drawContext.transform as DrawTransform).scale(w2, h3, center)
                                        // The combined path is drawn under that scale. The canvas
                                        // save/restore and restoreSize(pos) keep the scale and
                                        // size from lasting beyond this draw.
                                        DrawOps.drawPath(drawScope, borderPath, brush, 0.0f, null, 28)
                                    } finally {
                                        drawContext.currentCanvas().restore()
                                        drawContext.restoreSize(pos)
                                    }
                                } finally {
                                    (drawContext.transform as DrawTransform).translate(-offsetX, -offsetY)
                                }

                                // The bitmap canvas is restored, then every saved param, so the
                                // shared scope returns to its earlier state.
                                bitmapCanvas.restore()
                                params.density = savedDensity
                                params.layoutDirection = savedLayoutDirection
                                params.canvas = savedCanvas
                                params.drawSize = savedSize

                                // prepareToDraw is the platform hint to build the bitmap's drawing
                                // caches before it is first drawn.
                                bitmap.bitmap.prepareToDraw()
                                // The holder is filled only after drawing has finished, and the
                                // draw callback receives the holder.
                                bitmapRef.value = bitmap

                                // The per-frame draw receives the bounds, the bitmap holder, the
                                // packed size and the tint filter.
                                cacheScope.onDraw(CachedBorderDraw(rect, bitmapRef, mask, colorFilter))
                            }
                        }
                        outline is RoundedOutline -> {
                            val brush = c.brush
                            val rounded = outline.roundRect
                            // When Geometry.isSimple holds, only the top-left radius is passed on,
                            // and it is used for the whole border.
                            if (Geometry.isSimple(rounded)) {
                                val corner = rounded.topLeftRadius
                                val corner2 = StrokeStyle(csc, 0.0f, 0, 0, 30)
                                // The fill flag, half and full stroke, packed offset and inset
                                // size computed above are all passed into the draw.
                                cacheScope.onDraw(RoundedBorderDraw(boolean, brush, corner, csc2, csc, cornerOffset, insetSize, corner2))
                            } else {
                                // Other rounded shapes reuse the cached path, which is reset and
                                // rebuilt on every call.
                                if (c.cache == null) {
                                    c.cache = BorderCache()
                                }
                                val lastComputed = c.cache!!
                                var storedPath = lastComputed.borderPath
                                if (storedPath == null) {
                                    storedPath = PathFactory.newPath()
                                    lastComputed.borderPath = storedPath
                                }
                                storedPath.reset()
                                PathBuilders.addRoundedRect(storedPath, rounded)
                                // When not filled, an inner rounded rect inset by csc on every
                                // side is combined into the outer path. When filled, the outer
                                // rounded rect is drawn alone.
                                if (!boolean) {
                                    val innerPath = PathFactory.newPath()
                                    // A 100 by 40 rect with csc 4 gives an inner rect from (4, 4)
                                    // to (96, 36).
                                    val innerRight = rounded.width() - csc
                                    val innerBottom = rounded.height() - csc
                                    // Each corner radius is shrunk by csc so that the inner
                                    // corners follow the outer ones.
                                    val topLeft = CornerMath.shrinkBy(rounded.topLeftRadius, csc)
                                    val topRight = CornerMath.shrinkBy(rounded.topRightRadius, csc)
                                    val bottomLeft = CornerMath.shrinkBy(rounded.bottomLeftRadius, csc)
                                    val bottomRight = CornerMath.shrinkBy(rounded.bottomRightRadius, csc)
                                    // Note the argument order: bottomRight comes before bottomLeft
                                    // in the RoundedRect call.
                                    PathBuilders.addRoundedRect(
                                        innerPath,
                                        RoundedRect(csc, csc, innerRight, innerBottom, topLeft, topRight, bottomRight, bottomLeft),
                                    )
                                    storedPath.applyOperation(storedPath, innerPath, 0)
                                }
                                cacheScope.onDraw(DrawLambda(15, storedPath, brush))
                            }
                        }
                        outline is RectangleOutline -> {
                            val brush = c.brush
                            // The filled case draws at the origin over the full size. The stroked
                            // case offsets by half a stroke and uses the inset size, so with csc 4
                            // on 100 by 40 the rect at (2, 2), 96 by 36, with a 4-unit stroke
                            // spans 0 to 100.
                            val topLeft = if (boolean) 0L else cornerOffset
                            val drawSize = if (boolean) cacheScope.params.size() else insetSize
                            val style = if (boolean) FillStyle.INSTANCE else StrokeStyle(csc, 0.0f, 0, 0, 30)
                            cacheScope.onDraw(RectBorderDraw(brush, topLeft, drawSize, style, 0))
                        }
                        else -> throw BranchError(12)
                    }
                } else {
                    // Only the content is drawn here; no border is added.
                    cacheScope.onDraw(DrawDefaults.drawContentOnly)
                }
                return result
            }
            16 -> {
                ((c as PendingTask).completion as CompletableResult).complete(null)
                return Unit
            }
            17 -> {
                (c as Completer).finish(null)
                return Unit
            }
            18 -> {
                val bitmap = p1 as Bitmap?
                val iv = c as ImageView
                // A null bitmap hides the view with GONE, so it takes no layout space. A non-null
                // bitmap shows the view and sets the image.
                if (bitmap != null) {
                    iv.visibility = View.VISIBLE
                    iv.setImageBitmap(bitmap)
                } else {
                    iv.visibility = View.GONE
                }
                return Unit
            }
            19 -> {
                val handler = c as CanvasAnimatedNode
                // An update is requested only while the node is active; calls on an inactive node
                // do nothing.
                if (handler.isActive) handler.updater.requestUpdate()
                return Unit
            }
            20 -> {
                val ll = p1 as LabComponents
                val fRect = c as ColorSpace
                // Lightness and alpha are clamped to 0..1 and both chroma channels to -0.5..0.5.
                // For example, chromaA 0.8 becomes 0.5 and lightness -0.2 becomes 0.
                var f = ll.lightness.let { if (it < 0.0f) 0.0f else if (it > 1.0f) 1.0f else it }
                val g = ll.chromaA.let { if (it < -0.5f) -0.5f else if (it > 0.5f) 0.5f else it }
                val h = ll.chromaB.let { if (it < -0.5f) -0.5f else if (it > 0.5f) 0.5f else it }
                val k = ll.alpha.let { if (it < 0.0f) 0.0f else if (it > 1.0f) 1.0f else it }
                // The colour is built in the lab space and then converted to the captured colour
                // space.
                val r = ColorFactory.fromComponents(f, g, h, k, ColorSpaces.labSpace)
                val p = ColorValue.convert(r, fRect)
                return ColorValue(p)
            }
            21 -> {
                val handler = c as LayoutAnimatedNode
                if (handler.isActive) handler.updater.requestUpdate()
                return Unit
            }
            22 -> {
                val error = p1 as Throwable?
                val signal = (c as CancellationSignal)
                // The signal is cancelled only for a non-null throwable; a null argument leaves it
                // untouched.
                if (error != null) signal.cancel()
                return Unit
            }
            23 -> {
                c as CustomerSource
                Calendar.getInstance().timeInMillis
                return Unit
            }
            24 -> {
                val result = p1 as ViewState
                c as ConfirmationController
                val action = c.pendingAction
                if (action != null) {
                    c.pendingAction = null
                    CollectionOps.consumeAll(ListOps.singletonListOf(action), null)
                    c.resources.getString(R.string.stripe_paymentsheet_confirm)
                    throw NullPointerException()
                }
                // With no pending action, the incoming state is returned unchanged.
                return result
            }
            25 -> {
                val error = p1 as Throwable?
                c as ResourceSession
                val lazy = c.lazyResource
                // A failure is posted only for a non-null error. The resource is closed in either
                // case, but only if the lazy is already initialized, so closing never forces it to
                // be created.
                if (error != null) c.outcome.post(FailureResult(error))
                if (lazy.isInitialized()) (lazy.value as ClosableResource).close()
                return Unit
            }
            26 -> {
                val m = p1 as TraversalNode
                // Detached nodes skip their subtree. An attached node's pending child is visited
                // by a new instance with the same kind and owner. If that visit returns
                // ContinueTraversal, the child's children are walked with the same visitor.
                return if (!m.node.isAttached) TraversalAction.SkipSubtreeAndContinueTraversal else {
                    val child = m.pendingChild
                    if (child != null) {
                        val visitor = MultiLambdaLibraryCopy(26, c as TraversalOwner)
                        if (visitor.invoke(child) == TraversalAction.ContinueTraversal) TreeWalker.visitChildren(child, visitor)
                    }
                    // The pending child and data are cleared after processing, so a later
                    // traversal won't visit the same child again.
                    m.pendingChild = null
                    m.pendingData = null
                    TraversalAction.ContinueTraversal
                }
            }
            27 -> {
                c as RefreshTrigger
                // The argument is ignored, and every call triggers once.
                c.trigger()
                return Unit
            }
            28 -> {
                p1 as Number
                // The argument is only checked to be a Number. The holder's animator snaps to the
                // default target, and snapTo's result is returned.
                return AnimationHolder.animatorOf(c as AnimationHolder).snapTo(AnimationTargets.DEFAULT)
            }
            else -> {
                val m = p1 as FocusPropertiesScope
                // The node can take focus unless the mode code is 1.
                m.setCanFocus(((c as ModeProvider as ModeProviderImpl).modeState.value as ModeValue).code != 1)
                return Unit
            }
        }
    }
}
