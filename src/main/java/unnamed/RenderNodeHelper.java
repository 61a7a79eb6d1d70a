/*
 * Static wrappers that pass their arguments straight to Android framework calls for RenderNode
 * setup, typeface fallback, font families and the notification delegate. These framework methods
 * require API level 29 or higher.
 */
package unnamed;

import android.app.NotificationManager;
import android.graphics.RenderNode;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;

public abstract class RenderNodeHelper {
    
    /**
     * Sets the rotation to zero, undoing any earlier Y rotation.
     */
    public static void resetRotationY(RenderNode renderNode) {
        renderNode.setRotationY(0);
    }
    
    public static void resetTranslationY(RenderNode renderNode) {
        renderNode.setTranslationY(0);
    }
    
    public static void applyRotationZ(RenderNode renderNode, float rotation) {
        renderNode.setRotationZ(rotation);
    }
    
    public static RenderNode createEdgeEffectNode() {
        // Each call returns a new node carrying this debug name.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }
    
    public static void setSpotShadowColor(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }
    
    public static void setFallbackFamily(Typeface.CustomFallbackBuilder builder, String familyName) {
        builder.setSystemFallback(familyName);
    }
    
    /**
     * Places the node at the origin, so width 100 and height 40 give bounds from (0,0) to
     * (100,40).
     */
    public static void setNodeSize(RenderNode renderNode, int width, int height) {
        renderNode.setPosition(0, 0, width, height);
    }
    
    public static void setNodePosition(RenderNode renderNode, int left, int top, int right, int bottom) {
        renderNode.setPosition(left, top, right, bottom);
    }
    
    public static void setNodeClipToBounds(RenderNode renderNode, boolean clip) {
        renderNode.setClipToBounds(clip);
    }
    
    public static Typeface.CustomFallbackBuilder createFallbackBuilder(FontFamily family) {
        return new Typeface.CustomFallbackBuilder(family);
    }
    
    public static FontFamily.Builder createFontFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }
    
    /**
     * Names the Google Play services package as this app's notification delegate;
     * clearNotificationDelegate passes null to remove any delegate.
     */
    public static void setGmsNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }
    
    public static void clearNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate(null);
    }
    
    /**
     * Empty body; calling this or skipOnNewApi has no effect.
     */
    public static void skipOnOldApi() {
    }
    
    public static void skipOnNewApi() {
    }
}
