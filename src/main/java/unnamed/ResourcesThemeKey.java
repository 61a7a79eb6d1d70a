/*
 * Value key pairing a Resources object with an optional theme, for use in hash-based lookups.
 * Equality requires exactly this class and equal resources, with the theme compared null-safely.
 * hashCode combines both through Objects.hash, so equal keys hash alike. resources must be
 * non-null, or equals throws.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesThemeKey(Resources resources2, Resources.Theme theme2) {
        this.resources = resources2;
        this.theme = theme2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ResourcesThemeKey.class == obj.getClass()) {
            ResourcesThemeKey resourcesThemeKey = (ResourcesThemeKey) obj;
            if (!this.resources.equals(resourcesThemeKey.resources) || !Objects.equals(this.theme, resourcesThemeKey.theme)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Objects.hash(this.resources, this.theme);
    }
}
