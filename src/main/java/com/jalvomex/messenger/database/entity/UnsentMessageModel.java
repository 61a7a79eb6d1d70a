/*
 * Immutable value holding a session id, message text, a file list kept as a JSON string and a
 * creation timestamp. All four fields are final and are set once by the constructor. equals,
 * hashCode and toString all cover the same four fields, so equal instances hash alike and can be
 * used as map keys.
 */
package com.jalvomex.messenger.database.entity;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class UnsentMessageModel {
    
    @SerializedName("sessionId")
    private final int sessionId;
    @SerializedName("messageText")
    private final String messageText;
    /**
     * Stored as raw JSON text and never parsed here, so equality compares the exact string: the
     * same data with different spacing counts as different.
     */
    @SerializedName("fileListJson")
    private final String fileListJson;
    @SerializedName("createDate")
    private final long createDate;

    public UnsentMessageModel(int sessionId, String messageText, String fileListJson, long createDate) {
        this.sessionId = sessionId;
        this.messageText = messageText;
        this.fileListJson = fileListJson;
        this.createDate = createDate;
    }

    public final long getCreateDate() {
        return this.createDate;
    }

    public final String getFileListJson() {
        return this.fileListJson;
    }

    public final String getMessageText() {
        return this.messageText;
    }

    public final int getSessionId() {
        return this.sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UnsentMessageModel)) {
            return false;
        } else {
            UnsentMessageModel model = (UnsentMessageModel)other;
            if (this.sessionId != model.sessionId) {
                return false;
            } else if (!Intrinsics.areEqual(this.messageText, model.messageText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fileListJson, model.fileListJson)) {
                return false;
            } else {
                return this.createDate == model.createDate;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from sessionId itself, since an int is its own hash, then folds in the text, the
        // file JSON and the date with multiplier 31. Example: sessionId 1, both strings null and
        // createDate 0 gives ((1 * 31) * 31) * 31 = 29791.
        int result = this.sessionId;
        int base = result * 31;
        String text = this.messageText;
        int fileHash = 0;
        int textHash = text != null ? text.hashCode() : 0;
        result = base + textHash;
        base = result * 31;
        text = this.fileListJson;
        if (text != null) {
            fileHash = text.hashCode();
        }

        result = base + fileHash;
        base = result * 31;
        long date = this.createDate;
        return base + Long.valueOf(date).hashCode();
    }

    @Override
    public final String toString() {
        return "UnsentMessageModel(sessionId=" + this.sessionId + ", messageText=" + this.messageText + ", fileListJson=" + this.fileListJson + ", createDate=" + this.createDate + ")";
    }
}
