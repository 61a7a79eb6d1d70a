/*
 * Shared font source constants: one local fallback and four generic system families. Each system
 * family is paired with its generic family name and a label identifying it.
 */
package unnamed;

public abstract class FontFamilies {
    public static final LocalFontSource fallback = new LocalFontSource();
    public static final SystemFontSource sansSerif = new SystemFontSource("sans-serif", "FontFamily.SansSerif");
    public static final SystemFontSource serif = new SystemFontSource("serif", "FontFamily.Serif");
    public static final SystemFontSource monospace = new SystemFontSource("monospace", "FontFamily.Monospace");
    public static final SystemFontSource cursive = new SystemFontSource("cursive", "FontFamily.Cursive");
}
