/*
 * Exposes a char array as a CharSequence: charAt, length and subSequence read the array on each
 * call, while toString builds its String once and then reuses it.
 */
package unnamed;

public final class CharArrayCharSequence implements CharSequence {

    public char[] chars;

    public String cachedString;

    @Override
    public final char charAt(int index) {
        return chars[index];
    }

    @Override
    public final int length() {
        return chars.length;
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        return new String(chars, start, end - start);
    }

    @Override
    public final String toString() {
        // Once cachedString is set it is returned as is, so later writes into chars show up in
        // charAt but not here.
        if (cachedString == null) {
            cachedString = new String(chars);
        }
        return cachedString;
    }
}
