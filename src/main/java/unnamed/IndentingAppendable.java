/*
 * Wraps another Appendable and puts two spaces before the first character of every line.
 * atLineStart carries across calls whether the last character written was a newline.
 */
package unnamed;

import java.io.IOException;

public final class IndentingAppendable implements Appendable {
    /**
     * Starts true, so the very first character is indented.
     */
    public boolean atLineStart = true;
    public final Appendable out;

    public IndentingAppendable(Appendable appendable) {
        this.out = appendable;
    }

    @Override // java.lang.Appendable
    public Appendable append(char c) throws IOException {
        if (this.atLineStart) {
            this.atLineStart = false;
            this.out.append("  ");
        }
        // Appending "a\nb" gives "  a\n  b". The newline only sets the flag, so the indent is
        // written before b.
        this.atLineStart = c == '\n';
        this.out.append(c);
        return this;
    }

    @Override // java.lang.Appendable
    public Appendable append(CharSequence charSequence) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        append(charSequence, 0, charSequence.length());
        return this;
    }

    @Override // java.lang.Appendable
    public Appendable append(CharSequence charSequence, int i, int i2) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        // At a line start, even an empty range writes the two spaces and clears the flag. A null
        // sequence acts as "".
        if (this.atLineStart) {
            this.atLineStart = false;
            this.out.append("  ");
        }
        // Each character goes through append(char), so lines after newlines inside the range are
        // indented as well.
        for (int k = i; k < i2; k++) {
            append(charSequence.charAt(k));
        }
        return this;
    }
}
