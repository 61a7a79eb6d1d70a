package unnamed;

import android.content.Context;

import com.jalvomex.eld.R;

import eld.jalvomex.view.LatinEditText;

/**
 * Checks of free-text input: an event comment (4 to 60 characters after trimming, printable Latin
 * only) and a form field against its InputValidator.
 */
public final class CommentValidator {

    private CommentValidator() {
    }

    /** The error text resource for a comment, or null when the comment is valid. */
    public static Integer validate(String comment) {
        String trimmed = comment == null ? "" : comment.trim();
        if (trimmed.length() < 4) {
            return R.string.msg_error_save_event_comment_too_short;
        }
        if (trimmed.length() > 60) {
            return R.string.msg_error_save_event_comment_too_long;
        }
        for (int i = 0; i < trimmed.length(); i++) {
            char c = trimmed.charAt(i);
            if (c < 0x20 || c >= 0x7f) {
                return R.string.msg_error_save_event_invalid_comment;
            }
        }
        return null;
    }

    /**
     * The error text for a field, or "" when it passes its validator. A blank optional field
     * passes; text that fails the pattern gets the validator's allowed-characters text.
     */
    public static String validate(InputValidator validator, LatinEditText field) {
        Context context = field.getContext();
        switch (validator.validateText(field)) {
            case 1:
                return "";
            case 2:
                return field.optional ? "" : context.getString(R.string.field_cannot_be_empty);
            case 3:
                return context.getString(R.string.field_too_long);
            case 4:
                return context.getString(R.string.field_too_short);
            default:
                return context.getString(validator.getMinLength());
        }
    }
}
