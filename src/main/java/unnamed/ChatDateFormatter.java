/*
 * Formats message-list dates by passing each date, with the fragment held here, to
 * ChatFragment.formatDateLabel and returning its label.
 */
package unnamed;

import com.jalvomex.messenger.ui.ChatFragment;

import java.util.Date;

import tz.co.hosannahighertech.messagekit.utils.DateFormatter;

public final class ChatDateFormatter implements DateFormatter.Formatter {

    public final ChatFragment fragment;

    public ChatDateFormatter(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String format(Date date) {
        return ChatFragment.formatDateLabel(this.fragment, date);
    }
}
