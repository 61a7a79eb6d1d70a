package com.jalvomex.messenger.ui;

import com.jalvomex.messenger.database.entity.Message;

import unnamed.ContentChecker;
import unnamed.ContentHolder;
import unnamed.Intrinsics;
import unnamed.OutgoingFileCallback;

/**
 * Content type 1 matches messages of type "image", 2 "document" and 3 "location". Any other type,
 * or a mismatch, gives false.
 */
public final class MyContentChecker implements ContentChecker {
    @Override
    public boolean hasContentFor(ContentHolder content, byte contentType) {
        // Both casts assume the holder is a Message. Any other holder throws ClassCastException.
        return hasContentFor((OutgoingFileCallback) content, contentType);
    }

    public boolean hasContentFor(OutgoingFileCallback message, byte contentType) {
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
