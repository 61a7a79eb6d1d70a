/*
 * Rewrites each char or code point in the state's start to end range into a replacement string:
 * prefix, then the value as written by CodePointAppender with the given width and group size, then
 * suffix. When a fallback transformer is set, values above 0xFFFF use its prefix, width, grouping
 * and suffix instead. The text is edited in place, and the range bounds and shift follow its
 * growth.
 */
package unnamed;

public final class ReplacementTransformer extends TransformerBase {
    public final String prefix;
    public final String suffix;
    public final int width;
    public final int groupSize;
    public final boolean useCodePoints;
    public final ReplacementTransformer fallbackTransformer;

    public ReplacementTransformer(String name, String prefix, String suffix, int width, int groupSize, boolean useCodePoints, ReplacementTransformer fallbackTransformer) {
        super(name, null);
        this.prefix = prefix;
        this.suffix = suffix;
        this.width = width;
        this.groupSize = groupSize;
        this.useCodePoints = useCodePoints;
        this.fallbackTransformer = fallbackTransformer;
    }

    @Override
    public final void transform(MultiTypeHolder obj, TransformState transformState, boolean z) {
        // true while the builder holds the fallback prefix instead of this prefix
        boolean fallbackActive = false;
        int charCount;
        int pos = transformState.start;
        int end = transformState.end;
        StringBuilder sb = new StringBuilder(this.prefix);
        // length marks the end of the prefix, so the usual case only truncates the builder back to
        // the prefix instead of rebuilding it.
        int length = this.prefix.length();
        while (pos < end) {
            boolean byCodePoint = this.useCodePoints;
            // In char mode each UTF-16 unit is read separately, so a surrogate pair is rewritten
            // as two replacements.
            int codePointAt = byCodePoint ? obj.codePointAt(pos) : ((StringBuffer) obj.text).charAt(pos);
            if (byCodePoint) {
                charCount = IconComponents.charCount(codePointAt);
            } else {
                charCount = 1;
            }
            ReplacementTransformer replacementTransformer = this.fallbackTransformer;
            // supplementary code points go through the fallback transformer when one is set
            if ((codePointAt & -65536) != 0 && replacementTransformer != null) {
                sb.setLength(0);
                sb.append(replacementTransformer.prefix);
                CodePointAppender.appendCodePoint(sb, codePointAt, replacementTransformer.width, replacementTransformer.groupSize);
                sb.append(replacementTransformer.suffix);
                fallbackActive = true;
            } else {
                // After a fallback the builder holds the fallback prefix, so it must be cleared
                // and refilled with this prefix.
                if (fallbackActive) {
                    sb.setLength(0);
                    sb.append(this.prefix);
                    fallbackActive = false;
                } else {
                    sb.setLength(length);
                }
                CodePointAppender.appendCodePoint(sb, codePointAt, this.width, this.groupSize);
                sb.append(this.suffix);
            }
            String replacement = sb.toString();
            // pos skips past the inserted text so it is never transformed again, and end grows by
            // the difference; replacing one char with a 6-char string adds 5.
            obj.replaceText(pos, pos + charCount, replacement);
            pos += sb.length();
            end += sb.length() - charCount;
        }
        // shift accumulates the net length change, and start moves to the end of the rewritten
        // range.
        transformState.shift += end - transformState.end;
        transformState.end = end;
        transformState.start = pos;
    }
}
