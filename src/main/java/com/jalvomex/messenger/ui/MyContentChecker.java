/*
 * Tells the message list whether a message matches one of three custom content types by comparing
 * the message's type string.
 */
package com.jalvomex.messenger.ui;

import com.jalvomex.messenger.database.entity.Message;

import tz.co.hosannahighertech.messagekit.commons.models.IMessage;
import tz.co.hosannahighertech.messagekit.commons.models.MessageContentType;
import tz.co.hosannahighertech.messagekit.messages.MessageHolders.ContentChecker;
import kotlin.jvm.internal.Intrinsics;

public final class MyContentChecker implements ContentChecker {
    @Override
    public boolean hasContentFor(IMessage content, byte contentType) {
        return hasContentFor((MessageContentType) content, contentType);
    }

    public boolean hasContentFor(MessageContentType message, byte contentType) {
        // Type 1 matches "image", 2 matches "document" and 3 matches "location". Any other byte,
        // or a string that does not match, returns false; for example, type 2 with an "image"
        // message gives false.
        if (contentType != 1) {
            if (contentType != 2) {
                if (contentType == 3 && Intrinsics.areEqual(((Message) message).getMessageType(), "location")) {
                    return true;
                }
            } else if (Intrinsics.areEqual(((Message) message).getMessageType(), "document")) {
                return true;
            }
        } else if (Intrinsics.areEqual(((Message) message).getMessageType(), "image")) {
            return true;
        }
        return false;
    }
}
