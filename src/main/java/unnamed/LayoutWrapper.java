/*
 * Wraps an e56 measure result and forwards every e56 call to it, while carrying layout data: the
 * first line index, bounds limits and a list of FlowItem lines. shiftLines moves the layout by a
 * delta. It checks that the new first line stays in range and that the end items have room. It
 * then rewrites each item's packed offset in place and returns a new wrapper that shares the same
 * list, or null when the shift cannot be applied.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class LayoutWrapper implements e56 {
    public final DensityScale fontFamily;
    public final int maxHeight;
    public final int maxWidth;
    public final float fontSize;
    public final ae5 layoutInput;
    /**
     * The constructor casts its Function1 to Lambda, so passing any other Function1 throws
     * ClassCastException.
     */
    public final Lambda paragraphStyle;
    /**
     * Treated as a List of FlowItem by shiftLines.
     */
    public final Object lines;
    public final e56 delegate;
    public final CoroutineScope bounds;
    public final int maxLines;
    public final float density;
    public final ow6 layoutDirection;
    public final int startOffset;
    public final int endOffset;
    public final boolean isClipped;
    public final int firstLine;
    public final int lineCount;
    public final boolean softWrapped;

    /**
     * Parameters map to fields by position, not by name: i becomes firstLine, z becomes
     * softWrapped and f becomes density. shiftLines relies on this mapping when it builds the
     * shifted copy.
     */
    public LayoutWrapper(ae5 textLayoutInput, int i, boolean z, float f, e56 measureResult, float f2, boolean z2, CoroutineScope bounds, DensityScale densityScale, int maxLines, Function1 function1, List list, int maxWidth, int maxHeight, int lineCount, ow6 orientation, int i5, int i6) {
        this.layoutInput = textLayoutInput;
        this.firstLine = i;
        this.softWrapped = z;
        this.density = f;
        this.delegate = measureResult;
        this.fontSize = f2;
        this.isClipped = z2;
        this.bounds = bounds;
        this.fontFamily = densityScale;
        this.maxLines = maxLines;
        this.paragraphStyle = (Lambda) function1;
        this.lines = list;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.lineCount = lineCount;
        this.layoutDirection = orientation;
        this.startOffset = i5;
        this.endOffset = i6;
    }

    /**
     * This member and the next four forward to delegate, so the wrapper reports the same measure
     * as the result it wraps.
     */
    @Override
    public final int a() {
        return this.delegate.a();
    }

    @Override
    public final int b() {
        return this.delegate.b();
    }

    @Override
    public final Map c() {
        return this.delegate.c();
    }

    @Override
    public final void d() {
        this.delegate.d();
    }

    @Override
    public final Function1 e() {
        return this.delegate.e();
    }

    public final long packedSize() {
        // Puts b() in the high 32 bits and a() in the low 32. The mask stops a negative a() from
        // sign-extending over the high half. For example, b()=3 and a()=5 give 0x0000000300000005.
        return ((long) this.delegate.b() << 32) | (this.delegate.a() & 4294967295L);
    }

    public final LayoutWrapper shiftLines(int i, boolean shiftGlyphs) {
        boolean z;
        // A clipped wrapper, an empty list or a missing input each give null.
        if (!this.isClipped && !((List) this.lines).isEmpty() && this.layoutInput != null) {
            ae5 textLayoutInput = this.layoutInput;
            int i3 = textLayoutInput.lineCount;
            // The new first line is firstLine minus the delta. For example, 5 and 2 give 3, which
            // must fall in [0, lineCount).
            int i4 = this.firstLine - i;
            if (i4 >= 0 && i4 < i3) {
                FlowItem first = (FlowItem) cl1.S0((List) this.lines);
                FlowItem last = (FlowItem) cl1.a1((List) this.lines);
                if (first.isPlaceholder || last.isPlaceholder) {
                    return null;
                }
                int i5 = this.maxHeight;
                int i6 = this.maxWidth;
                ow6 orientation = this.layoutDirection;
                if (i < 0) {
                    // For a negative shift, the smaller overhang must be greater than the shift's
                    // magnitude. That overhang is the first item's end past maxWidth or the last
                    // item's end past maxHeight. For example, an offset of 10, a size of 20 and a
                    // maxWidth of 25 give an overhang of 5, so i=-5 returns null.
                    if (Math.min(ItemPositions.mainAxisOffset(first, orientation) + first.mainAxisSize - i6, ItemPositions.mainAxisOffset(last, orientation) + last.mainAxisSize - i5) <= (-i)) {
                        return null;
                    }
                } else if (Math.min(i6 - ItemPositions.mainAxisOffset(first, orientation), i5 - ItemPositions.mainAxisOffset(last, orientation)) <= i) {
                    return null;
                }
                int size = ((Collection) this.lines).size();
                // Items are changed in place, so this wrapper's shared list sees the new offsets
                // too.
                for (int i7 = 0; i7 < size; i7++) {
                    FlowItem flowItem = (FlowItem) ((List) this.lines).get(i7);
                    flowItem.getClass();
                    if (!flowItem.isPlaceholder) {
                        // keeps the high 32 bits of the packed offset and adds the delta to the low 32 bits
                        long offset = flowItem.offset;
                        // The addition runs in int arithmetic, so the low half wraps within 32
                        // bits and never carries into the high half.
                        flowItem.offset = ((long) (int) (offset >> 32) << 32) | (((int) (offset & 4294967295L) + i) & 4294967295L);
                        if (shiftGlyphs) {
                            int size2 = flowItem.glyphs.size();
                            for (int i8 = 0; i8 < size2; i8++) {
                                flowItem.glyphOperations.shiftGlyph(i8, flowItem.glyphEncoding);
                            }
                        }
                    }
                }
                // Once softWrapped is true it stays true, and any positive shift also sets it.
                if (this.softWrapped || i > 0) {
                    z = true;
                } else {
                    z = false;
                }
                // The delta goes into the f slot, so the copy's density field holds i. All other
                // fields are carried over unchanged.
                return new LayoutWrapper(this.layoutInput, i4, z, i, this.delegate, this.fontSize, this.isClipped, this.bounds, this.fontFamily, this.maxLines, (Function1) this.paragraphStyle, (List) this.lines, this.maxWidth, this.maxHeight, this.lineCount, orientation, this.startOffset, this.endOffset);
            }
        }
        return null;
    }
}
