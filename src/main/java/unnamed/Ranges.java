package unnamed;

import java.text.Normalizer;

/**
 * Text helpers for the driver search (DriverSignatureViewModel.setQuery): a name is compared in its
 * NFKC form with ASCII letters lowercased, so the lowercased query matches it.
 */
public final class Ranges {
    private Ranges() {
    }

    /** The NFKC form of text with A-Z lowercased; a null name gives "". */
    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        String nfkc = Normalizer.normalize(text, Normalizer.Form.NFKC);
        StringBuilder builder = new StringBuilder(nfkc.length());
        for (int i = 0; i < nfkc.length(); i++) {
            char c = nfkc.charAt(i);
            builder.append(c >= 'A' && c <= 'Z' ? (char) (c + ('a' - 'A')) : c);
        }
        return builder.toString();
    }
}
