/*
 * Static one-line wrappers that forward single settings to platform RenderNode, Window and
 * TextPaint calls. They fix argument choices for callers, such as true/false flags, zero resets
 * and a left-to-right text run that starts at offset 0. The methods keep no state, and the two
 * cursor methods return the platform result unchanged.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.text.TextPaint;
import android.view.Window;

public abstract class RenderNodeCompat {

    public static RenderNode createGraphicsLayer() {
        // The string is the node's debug name, and every node made here shares it.
        return new RenderNode("graphicsLayer");
    }

    public static void setScaleX(RenderNode node, float value) {
        node.setScaleX(value);
    }

    public static void setScaleY(RenderNode node, float value) {
        node.setScaleY(value);
    }

    public static void setCameraDistance(RenderNode node, float value) {
        node.setCameraDistance(value);
    }

    public static void enableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(true);
    }

    public static void disableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(false);
    }

    public static void enableCompositingLayer(RenderNode node, Paint paint) {
        // The Paint, which may be null, sets how the offscreen layer is drawn back; the disable
        // variant passes false to drop the forced layer.
        node.setUseCompositingLayer(true, paint);
    }

    public static void disableCompositingLayer(RenderNode node, Paint paint) {
        node.setUseCompositingLayer(false, paint);
    }

    public static void setOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    public static void setPivotX(RenderNode renderNode, float x) {
        renderNode.setPivotX(x);
    }

    public static void setPivotY(RenderNode renderNode, float y) {
        renderNode.setPivotY(y);
    }

    public static void resetPivot(RenderNode renderNode) {
        // Drops any explicit pivot, so the platform falls back to the node's center.
        renderNode.resetPivot();
    }

    public static void clearClipToBounds(RenderNode renderNode) {
        renderNode.setClipToBounds(false);
    }

    public static void setClipToOutline(RenderNode renderNode, boolean clipToOutline) {
        renderNode.setClipToOutline(clipToOutline);
    }

    public static void setElevation(RenderNode renderNode, float elevation) {
        renderNode.setElevation(elevation);
    }

    public static void resetTranslationX(RenderNode renderNode) {
        // The reset helpers write 0, the identity value for translation and rotation.
        renderNode.setTranslationX(0f);
    }

    public static void resetRotationX(RenderNode renderNode) {
        renderNode.setRotationX(0f);
    }

    public static void setAlpha(RenderNode renderNode, float alpha) {
        renderNode.setAlpha(alpha);
    }

    public static void disableStatusBarContrastEnforced(Window window) {
        // Stops the system from adding a contrast scrim behind the status bar; this Window call
        // exists only from API 29.
        window.setStatusBarContrastEnforced(false);
    }

    public static void setAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public static int nextTextRunCursor(TextPaint paint, CharSequence text, int contextEnd, int offset) {
        // Finds the cursor position after offset within text[0, contextEnd), read left-to-right,
        // so the step covers a whole cluster rather than a single char.
        return paint.getTextRunCursor(text, /* contextStart= */ 0, contextEnd, /* isRtl= */ false, offset,
                Paint.CURSOR_AFTER);
    }

    public static int previousTextRunCursor(TextPaint paint, CharSequence text, int contextEnd, int offset) {
        return paint.getTextRunCursor(text, /* contextStart= */ 0, contextEnd, /* isRtl= */ false, offset,
                Paint.CURSOR_BEFORE);
    }
}
