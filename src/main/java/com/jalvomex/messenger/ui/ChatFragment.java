package com.jalvomex.messenger.ui;

import com.jalvomex.eld.R;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function3;
import tz.co.hosannahighertech.messagekit.utils.DateFormatter;
import unnamed.BaseMessengerFragment;
import unnamed.ChatBinding;
import unnamed.FragmentChatBindingInflater;

/**
 * The chat screen (R.id.chatFragment) of one session, on the chat layout. Written from its callers:
 * the draft restore (StatefulSuspendLambda body 12, MultiSyncSuspendJob body 0), the back press
 * (BackPressCallback kind 2), the scroll indicator (MultiScrollListener kind 0) and the date
 * headers (ChatDateFormatter).
 */
public final class ChatFragment extends BaseMessengerFragment<ChatBinding> {

    @Override
    public final Function3 getBindingInflater() {
        return FragmentChatBindingInflater.INSTANCE;
    }

    /**
     * Date header text, as MessageDialog shows it: "today", "yesterday", a date without the year
     * for the current year, and a date with the year for anything older.
     */
    public static String formatDateLabel(ChatFragment fragment, Date date) {
        if (DateFormatter.isSameDay(date, Calendar.getInstance().getTime())) {
            return fragment.getString(R.string.today);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        if (DateFormatter.isSameDay(date, calendar.getTime())) {
            return fragment.getString(R.string.yesterday);
        }
        if (DateFormatter.isCurrentYear(date)) {
            return DateFormatter.format(fragment.getString(R.string.date_format), date);
        }
        return DateFormatter.format(fragment.getString(R.string.date_format_with_year), date);
    }
}
