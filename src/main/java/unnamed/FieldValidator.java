/*
 * Text-field validator whose type, fixed at construction, picks the length range, the
 * allowed-character regex, the label and message resources, and any extra checks. For types 1 to 5
 * the constructor builds an anchored pattern: type 1 starts as ^[A-Za-z0-9]{1, and finishPattern
 * completes it with the maximum 20 and "}$". matchesPattern adds per-type rules before the base
 * regex. validateText and validateValue remap result codes for types 4 and 5. Type 0 and unlisted
 * types set nothing here and rely on the base class.
 */
package unnamed;

import android.text.Editable;

import com.jalvomex.eld.R;

import eld.jalvomex.view.LatinEditText;

public final class FieldValidator extends InputValidator {
    public final int type;

    public FieldValidator(int i) {
        super();
        this.type = i;
        // Types 2 and 3 get identical rules; type 0 and unknown types leave minLength, maxLength
        // and pattern as InputValidator set them.
        switch (i) {
            case 1:
                this.minLength = 1;
                this.maxLength = 20;
                StringBuilder sb = new StringBuilder();
                sb.append("^[A-Za-z0-9]{");
                sb.append(this.minLength);
                sb.append(",");
                this.pattern = StringUtils2.finishPattern(sb, this.maxLength, "}$");
                return;
            case 2:
                this.minLength = 2;
                this.maxLength = 30;
                StringBuilder sb2 = new StringBuilder();
                // The character class allows letters, backtick, apostrophe, hyphen, dot and space;
                // the hyphen is escaped so it is not read as a range.
                sb2.append("^[A-Za-z`'\\-. ]{");
                sb2.append(this.minLength);
                sb2.append(",");
                this.pattern = StringUtils2.finishPattern(sb2, this.maxLength, "}$");
                return;
            case 3:
                this.minLength = 2;
                this.maxLength = 30;
                StringBuilder sb3 = new StringBuilder();
                sb3.append("^[A-Za-z`'\\-. ]{");
                sb3.append(this.minLength);
                sb3.append(",");
                this.pattern = StringUtils2.finishPattern(sb3, this.maxLength, "}$");
                return;
            case 4:
                this.minLength = 1;
                this.maxLength = 40;
                StringBuilder sb4 = new StringBuilder();
                sb4.append("^[A-Za-z0-9 ]{");
                sb4.append(this.minLength);
                sb4.append(",");
                this.pattern = StringUtils2.finishPattern(sb4, this.maxLength, "}$");
                return;
            case 5:
                this.minLength = 1;
                this.maxLength = 10;
                StringBuilder sb5 = new StringBuilder();
                sb5.append("^[A-Za-z0-9]{");
                sb5.append(this.minLength);
                sb5.append(",");
                this.pattern = StringUtils2.finishPattern(sb5, this.maxLength, "}$");
                return;
            default:
                return;
        }
    }

    /**
     * Removes all whitespace and then all hyphens, so "AB 12-3" becomes "AB123"; null becomes the
     * empty string instead of throwing.
     */
    public static String stripSpacesAndDashes(String str) {
        return str == null ? "" : str.replaceAll("\\s", "").replaceAll("-", "");
    }

    /**
     * Returns a string resource id for the field's label, not a numeric length; type 5 and any
     * unlisted type share the trailer label.
     */
    @Override
    public final int getMaxLength() {
        switch (this.type) {
            case 0:
                return R.string.address_colon;
            case 1:
                return R.string.driver_license;
            case 2:
                return R.string.first_name;
            case 3:
                return R.string.last_name;
            case 4:
                return R.string.shipping_document_hashtag;
            default:
                return R.string.trailer_hashtag;
        }
    }

    @Override
    public boolean matchesPattern(String str) {
        boolean noComma;
        switch (this.type) {
            case 1:
                // Driver licence input is stripped of spaces and hyphens before the regex, so
                // "D12-345" is tested as "D12345" against the alphanumeric 1 to 20 pattern.
                return super.matchesPattern(stripSpacesAndDashes(str));
            case 2:
                // A name passes only when none of backtick, apostrophe, hyphen, dot or space
                // occurs, or hasAtLeastTwoLetters holds; it must also contain no comma and match
                // the base pattern. A null value gives noComma false.
                boolean hasMisplacedPunctuation = hasAtLeastTwoLetters(str);
                boolean hasAllowedChars = containsAny(str, '`', '\'', '-', '.', ' ');
                if (str == null || str.contains(",")) {
                    noComma = false;
                } else {
                    noComma = true;
                }
                // For example, "O'Neil" contains an apostrophe, so it passes only if
                // hasAtLeastTwoLetters returns true and the {2,30} pattern matches.
                if ((!hasAllowedChars || hasMisplacedPunctuation) && noComma && super.matchesPattern(str)) {
                    return true;
                }
                return false;
            case 3:
                // Type 3 repeats the type 2 rule unchanged.
                boolean hasMisplacedPunctuation2 = hasAtLeastTwoLetters(str);
                boolean hasAllowedChars2 = containsAny(str, '`', '\'', '-', '.', ' ');
                if (str == null || str.contains(",")) {
                    noComma = false;
                } else {
                    noComma = true;
                }
                if ((!hasAllowedChars2 || hasMisplacedPunctuation2) && noComma && super.matchesPattern(str)) {
                    return true;
                }
                return false;
            default:
                return super.matchesPattern(str);
        }
    }

    /**
     * Returns the string resource id of the allowed-characters message for the type, not a length;
     * type 0 maps to the address timezone save error message.
     */
    @Override
    public final int getMinLength() {
        switch (this.type) {
            case 0:
                return R.string.msg_error_save_driver_address_timezone;
            case 1:
                return R.string.allowed_chars_alphanumeric;
            case 2:
                return R.string.allowed_chars_first_name;
            case 3:
                return R.string.allowed_chars_last_name;
            case 4:
                return R.string.allowed_chars_alphanumeric_whitespace;
            default:
                return R.string.allowed_chars_alphanumeric;
        }
    }

    @Override
    public int validateText(LatinEditText latinEditText) {
        switch (this.type) {
            case 5:
                Editable text = latinEditText.getText();
                // For type 5, a null Editable returns 2 directly, bypassing the remap of 2 to 1 in
                // validateValue; other text is trimmed first.
                if (text == null) {
                    return 2;
                }
                return validateValue(text.toString().trim());
            default:
                return super.validateText(latinEditText);
        }
    }

    @Override
    public int validateValue(String text) {
        switch (this.type) {
            case 4:
                // Result codes come from the base class; for types 4 and 5 a base result of 2 is
                // reported as 1, and every other code passes through.
                int result = super.validateValue(text);
                return result == 2 ? 1 : result;
            case 5:
                // The text must be non-null here, because trim is called on it before the base
                // check.
                int result2 = super.validateValue(text.trim());
                return result2 == 2 ? 1 : result2;
            default:
                return super.validateValue(text);
        }
    }
}
