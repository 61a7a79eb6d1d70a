/*
 * Immutable value describing a toolbar's look: visibility, colour, optional back icon, title text
 * style, title behaviour and download icon tint. equals, hashCode and toString cover all six
 * fields in constructor order, and backIcon is the only one allowed to be null.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarStyle {

    public final Drawable backIcon;

    public final int downloadIconTint;

    public final boolean showToolbar;

    public final TitleBehavior titleBehavior;

    public final int titleTextStyle;

    public final int toolbarColor;

    public ToolbarStyle(boolean showToolbar, int toolbarColor, Drawable backIcon, int titleTextStyle, TitleBehavior titleBehavior, int downloadIconTint) {
        // titleBehavior is required because hashCode calls it directly; backIcon may be null.
        Intrinsics.checkNotNullParameter(titleBehavior, "titleBehavior");

        this.showToolbar = showToolbar;
        this.toolbarColor = toolbarColor;
        this.backIcon = backIcon;
        this.titleTextStyle = titleTextStyle;
        this.titleBehavior = titleBehavior;
        this.downloadIconTint = downloadIconTint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolbarStyle)) {
            return false;
        }
        ToolbarStyle toolbarStyle = (ToolbarStyle) obj;
        // titleBehavior is compared by identity and backIcon with a null-tolerant equals; the four
        // primitives are compared with !=.
        if (this.showToolbar != toolbarStyle.showToolbar || this.toolbarColor != toolbarStyle.toolbarColor || !Intrinsics.areEqual(this.backIcon, toolbarStyle.backIcon) || this.titleTextStyle != toolbarStyle.titleTextStyle || this.titleBehavior != toolbarStyle.titleBehavior || this.downloadIconTint != toolbarStyle.downloadIconTint) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.showToolbar ? 1231 : 1237;
        Drawable drawable = this.backIcon;

        // showToolbar ends up scaled by 31 to the fifth power and downloadIconTint is added
        // unscaled, so two styles differing only in tint by 1 have hashes differing by 1; a null
        // icon contributes 0.
        return ((this.titleBehavior.hashCode() + ((((((this.toolbarColor + (i * 31)) * 31) + (drawable == null ? 0 : drawable.hashCode())) * 31) + this.titleTextStyle) * 31)) * 31) + this.downloadIconTint;
    }

    public final String toString() {
        boolean showToolbar = this.showToolbar;
        int toolbarColor = this.toolbarColor;
        Drawable backIcon = this.backIcon;
        int titleTextStyle = this.titleTextStyle;
        TitleBehavior titleBehavior = this.titleBehavior;
        int downloadIconTint = this.downloadIconTint;
        StringBuilder sb = new StringBuilder("ToolbarStyle(showToolbar=");

        sb.append(showToolbar);
        sb.append(", toolbarColor=");
        sb.append(toolbarColor);
        sb.append(", backIcon=");
        sb.append(backIcon);
        sb.append(", titleTextStyle=");
        sb.append(titleTextStyle);
        sb.append(", titleBehavior=");
        sb.append(titleBehavior);
        sb.append(", downloadIconTint=");

        return StringUtils.appendIntAndChar(sb, downloadIconTint, ')');
    }
}
