/*
 * Message handler whose behaviour depends on kind. For message 1, kind 0 drains the pending
 * broadcast queue of a LocalBroadcasts owner: it copies and clears the queue under the receivers
 * map lock, then delivers each record's intent to its receivers with the app context. Other
 * messages for kind 0 go to the base Handler. For any other kind, message 1 installs a fresh
 * adapter on the recycler view when the fragment has a preference screen, and other messages are
 * ignored.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.preference.PreferenceGroup;

import java.util.ArrayList;
import java.util.HashMap;

public final class DispatchHandler extends Handler {
    public final int kind;
    public final Object owner;

    public DispatchHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (this.kind) {
            case 0:
                if (msg.what == 1) {
                    LocalBroadcasts holder = (LocalBroadcasts) this.owner;
                    // After each delivery pass the loop takes a new snapshot and returns only when
                    // the queue is empty, so broadcasts queued during delivery are handled within
                    // this same message.
                    while (true) {
                        int size;
                        TaggedHolder[] broadcastRecordArr;
                        synchronized ((HashMap) holder.receivers) {
                            size = ((ArrayList) holder.pendingBroadcasts).size();
                            if (size <= 0) {
                                return;
                            }
                            broadcastRecordArr = new TaggedHolder[size];
                            ((ArrayList) holder.pendingBroadcasts).toArray(broadcastRecordArr);
                            ((ArrayList) holder.pendingBroadcasts).clear();
                        }
                        // Receivers are called outside the lock
                        for (int i = 0; i < size; i++) {
                            TaggedHolder record = broadcastRecordArr[i];
                            int size2 = ((ArrayList) record.receivers).size();
                            for (int i2 = 0; i2 < size2; i2++) {
                                ReceiverRecord receiverRecord = (ReceiverRecord) ((ArrayList) record.receivers).get(i2);
                                // Receivers marked dead are skipped even though they are still in
                                // the snapshot record.
                                if (!receiverRecord.dead) {
                                    receiverRecord.receiver.onReceive((Context) holder.appContext, (Intent) record.intent);
                                }
                            }
                        }
                    }
                } else {
                    super.handleMessage(msg);
                }
                break;
            default:
                if (msg.what == 1) {
                    FocusHolder focusHolder = (FocusHolder) this.owner;
                    PreferenceGroup preferenceGroup = focusHolder.fragment.preferenceScreen;
                    if (preferenceGroup != null) {
                        focusHolder.recyclerView.setAdapter(new RefreshHolder(preferenceGroup));
                        preferenceGroup.j();
                    }
                }
                break;
        }
    }
}
