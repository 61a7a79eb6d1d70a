/*
 * Long-press listener bound to one adapter and one j86. On a press it casts the j86's a field to
 * kn4 and passes it to MessagesListAdapter.b, then to MessagesListAdapter.d along with the pressed
 * view.
 */
package unnamed;

import android.view.View;

import tz.co.hosannahighertech.messagekit.messages.MessagesListAdapter;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public final MessagesListAdapter adapter;
    public final j86 holder;

    public MessageLongClickListener(MessagesListAdapter messagesListAdapter, j86 holder) {
        this.adapter = messagesListAdapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        MessagesListAdapter messagesListAdapter = this.adapter;
        j86 valueHolder = this.holder;
        // The a field is read on each press rather than at construction, so later changes to the
        // holder are seen.
        MessagesListAdapter.b(messagesListAdapter, (kn4) valueHolder.a);
        MessagesListAdapter.d(this.adapter, view, (kn4) valueHolder.a);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
