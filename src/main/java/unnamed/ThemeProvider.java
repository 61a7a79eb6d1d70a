/*
 * Supplies a color scheme to Compose content through a composition local. ThemedContent picks the
 * dark or light scheme, provides it through defaultLocal, and composes the content inside it.
 * currentColors reads the provided scheme back from the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class ThemeProvider {
    /**
     * Composition local created with DefaultFactory.DEFAULT as its default value.
     */
    public static final s39 defaultLocal;

    static {
        DefaultFactory defaultValue = DefaultFactory.DEFAULT;
        defaultLocal = new s39(defaultValue);
    }

    public static final void ThemedContent(boolean isDark, no1 content, Composer composer, int changed) {
        wq1 composerImpl = (wq1) composer;
        composerImpl.Y(-327817747);
        int changedFlags = changed | 2;
        // When the change flags mark the inputs as unchanged and the composer allows skipping, the
        // body is skipped.
        if ((changedFlags & 0x5b) == 18 && composerImpl.z()) {
            composerImpl.Q();
        } else {
            composerImpl.S();
            // isDark is replaced by SizeMath.isDarkTheme unless bit 1 of changed is set and x() is
            // false; only in that case does the passed value stay.
            if ((changed & 1) != 0 && !composerImpl.x()) {
                composerImpl.Q();
            } else {
                isDark = SizeMath.isDarkTheme(composerImpl);
            }
            int maskedFlags = changedFlags & ~0xe;
            composerImpl.q();
            hl5 light = ColorSchemes.light;
            hl5 colors;
            if (isDark) {
                colors = ColorSchemes.dark;
            } else {
                colors = ColorSchemes.light;
            }
            StringResolver.provide(new tt[]{defaultLocal.a(colors)}, ml4.p(composerImpl, 1467984557, new ThemedContentBody(colors, content, maskedFlags, 25)), composerImpl, 56);
        }
        // When a restart scope exists, it is given a ThemedContentUpdate that holds the original
        // arguments, so this function can be recomposed on its own.
        j18 restartGroup = composerImpl.r();
        if (restartGroup == null) {
            return;
        }
        restartGroup.d = new ThemedContentUpdate(isDark, content, changed, 2);
    }

    public static final hl5 currentColors(Composer composer) {
        s39 local = ThemeProvider.defaultLocal;
        return (hl5) ((wq1) composer).j(local);
    }
}
