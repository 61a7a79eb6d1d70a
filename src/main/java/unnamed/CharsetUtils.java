/*
 * Looks up, once at class load, charsets that may be absent on the platform, and records whether
 * the platform default charset is a Japanese one. A missing charset leaves its field null instead
 * of failing class initialization.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public abstract class CharsetUtils {
    public static final Charset defaultCharset = Charset.defaultCharset();
    public static final Charset shiftJisCharset;
    public static final Charset gb2312Charset;
    public static final boolean isDefaultJapanese;

    static {
        Charset eucJpCharset = null;
        Charset shiftJis = null;
        try {
            // An unsupported name is swallowed, so shiftJisCharset and gb2312Charset may be null
            // and callers must check them.
            shiftJis = Charset.forName("SJIS");
        } catch (UnsupportedCharsetException e) {
        }
        shiftJisCharset = shiftJis;
        Charset gb2312 = null;
        try {
            gb2312 = Charset.forName("GB2312");
        } catch (UnsupportedCharsetException e) {
        }
        gb2312Charset = gb2312;
        try {
            eucJpCharset = Charset.forName("EUC_JP");
        } catch (UnsupportedCharsetException e) {
        }
        Charset b = shiftJisCharset;
        // True when the default charset equals Shift_JIS or EUC-JP, counting only those that
        // exist; EUC-JP is kept local because it serves only this test.
        isDefaultJapanese = (b != null && b.equals(defaultCharset)) || (eucJpCharset != null && eucJpCharset.equals(defaultCharset));
    }
}
