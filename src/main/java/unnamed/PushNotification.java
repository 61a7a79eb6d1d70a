/*
 * Models a push notification. The HashMap constructor fills typed fields from string key-value
 * data, getNotificationType maps the free-text type to a NotificationType, and the object can be
 * written to a Parcel or logged through toString. When fields are filled from a map, empty strings
 * become null and ids are parsed to Long, so each field is either null or holds a non-empty value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class PushNotification implements Parcelable {
    public static final Parcelable.Creator<PushNotification> CREATOR = new ParcelCreator(16);
    public String body;
    public String contentAvailable;
    public Long driverId;
    public Long messageId;
    public Long pushNotificationId;
    public String soundName;
    public Long sessionId;
    public String title;
    public String type;
    public String message;

    public PushNotification() {
    }

    /**
     * Trims the type, lower-cases it with the default locale and matches it against known keys; a
     * null, empty or unmatched value gives NONE. For example, " New_Message " becomes
     * "new_message" and maps to NEW_MESSAGE. Two of the keys use hyphens rather than underscores.
     */
    public final NotificationType getNotificationType() {
        NotificationType type = NotificationType.NONE;
        String value = this.type;
        if (value == null || value.length() == 0) {
            return type;
        }
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String lowerCase = StringExtensions.trim(value).toString().toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");

        switch (lowerCase) {
            case "new_message_in_adviser_session":
                return NotificationType.NEW_MESSAGE_IN_ADVISER_SESSION;
            case "new_message_in_session":
                return NotificationType.NEW_IN_SESSION;
            case "request-screenshot":
                return NotificationType.REQUEST_SCREENSHOT;
            case "update_driver_profile":
                return NotificationType.UPDATE_DRIVER_PROFILE;
            case "new_message":
                return NotificationType.NEW_MESSAGE;
            case "deactivate_driver_profile":
                return NotificationType.DEACTIVATE_DRIVER;
            case "delete_message":
                return NotificationType.DELETE_MESSAGE;
            case "request-logs":
                return NotificationType.REQUEST_LOGS;
            case "new_message_session":
                return NotificationType.NEW_SESSION;
            default:
                return type;
        }
    }

    @Override
    public final String toString() {
        // Logs the ids, message, body, mapped type name and title, but leaves out sessionId,
        // contentAvailable and soundName.
        NotificationType type = getNotificationType();
        StringBuilder stringBuilder = new StringBuilder("{pushNotificationId: ");
        stringBuilder.append(this.pushNotificationId);
        stringBuilder.append(", messageId: ");
        stringBuilder.append(this.messageId);
        stringBuilder.append(", message: '");
        stringBuilder.append(this.message);
        stringBuilder.append("', driverId: ");
        stringBuilder.append(this.driverId);
        stringBuilder.append(", body: '");
        StringUtils.appendFields(stringBuilder, this.body, "', type: '", type.name(), "', title: '");
        return EldModelUtils.appendBoth(stringBuilder, this.title, "'}");
    }

    @Override
    public final int describeContents() {
        // 0 tells Android that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeValue(this.pushNotificationId);
        parcel.writeValue(this.messageId);
        parcel.writeString(this.message);
        parcel.writeValue(this.driverId);
        parcel.writeString(this.body);
        parcel.writeString(this.type);
        parcel.writeString(this.title);
        parcel.writeValue(this.sessionId);
        parcel.writeString(this.contentAvailable);
        parcel.writeString(this.soundName);
    }

    /**
     * Copies known keys from the map, matched case-sensitively. Other keys and null values are
     * ignored, and an empty map leaves every field null. Values are cast to String, so a value of
     * any other type throws ClassCastException.
     */
    public PushNotification(HashMap hashMap) {
        Object value;
        if (!hashMap.isEmpty()) {
            Iterator it = hashMap.keySet().iterator();
            while (true) {
                if (!it.hasNext()) return;
                String key = (String) it.next();
                if (hashMap.containsKey(key) && (value = hashMap.get(key)) != null) {
                    String text = (String) value;
                    switch (key) {
                        case "soundname":
                            this.soundName = nonEmpty(text);
                            break;
                        case "content-available":
                            this.contentAvailable = nonEmpty(text);
                            break;
                        // The id fields go through toLong, so bad numeric text stops the whole
                        // construction.
                        case "pushNotificationId":
                            this.pushNotificationId = toLong(text);
                            break;
                        case "messageId":
                            this.messageId = toLong(text);
                            break;
                        case "driverId":
                            this.driverId = toLong(text);
                            break;
                        case "body":
                            this.body = nonEmpty(text);
                            break;
                        case "type":
                            this.type = nonEmpty(text);
                            break;
                        case "title":
                            this.title = nonEmpty(text);
                            break;
                        case "sessionId":
                            this.sessionId = toLong(text);
                            break;
                        case "message":
                            this.message = nonEmpty(text);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Returns null for null or empty input; otherwise Long.parseLong decides. "42" gives 42, "-7"
     * gives -7, and "abc" throws NumberFormatException.
     */
    public static Long toLong(String value) {
        if (value == null || value.length() == 0) {
            return null;
        }
        Long longValue = Long.parseLong(value);
        return longValue;
    }

    /**
     * Turns missing or empty text into null, so callers only need to test for one case.
     */
    public static String nonEmpty(String value) {
        if (value == null || value.length() == 0) {
            return null;
        }
        return value;
    }
}
