/*
 * Two formatting styles, each with a fixed lowercase label.
 */
package unnamed;

public enum FormatStyle {
    CLICKABLE("clickable"),
    BOLD("bold");

    public final String label;

    FormatStyle(String str) {
        this.label = str;
    }
}
