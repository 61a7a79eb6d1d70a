package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaPlayer;

import eld.jalvomex.database.entity.EldEvent;

/**
 * Helpers for the event screens: whether an event is missing or empty, whether the screen is
 * large or turned, and playing an alert sound.
 */
public final class EventCodeText {

    private EventCodeText() {
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** A large or extra-large screen. */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isTabletScreen(Context context) {
        return isTablet(context);
    }

    /** Plays the raw sound resource once and frees the player when it ends. */
    public static void playSound(Context context, int rawResId) {
        MediaPlayer player = MediaPlayer.create(context, rawResId);
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }

    /** No event, or an event without a truck or without both type and code (see EldEvent.isEmpty). */
    public static boolean isEmptyEvent(EldEvent event) {
        return event == null || event.isEmpty();
    }

    public static boolean isEventEmpty(EldEvent event) {
        return isEmptyEvent(event);
    }

    public static boolean isNotSpecialEvent(EldEvent event) {
        return isEmptyEvent(event);
    }
}
