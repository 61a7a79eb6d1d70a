// Stand-in for the chat UI library tz.co.hosannahighertech.messagekit (not served by any registry):
// the message list view, a RecyclerView laid out from the bottom with the newest message last.
package tz.co.hosannahighertech.messagekit.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tz.co.hosannahighertech.messagekit.commons.models.IMessage;

public class MessagesList extends RecyclerView {
    public MessagesList(Context context) {
        super(context);
    }

    /**
     * The stub passes attrs only to RecyclerView; the library's MessagesList also reads its own
     * message style attributes from them.
     */
    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessagesList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public <MESSAGE extends IMessage> void setAdapter(MessagesListAdapter<MESSAGE> adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        setLayoutManager(layoutManager);
        super.setAdapter(adapter);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy != 0 && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    adapter.onOldestShown();
                }
            }
        });
    }
}
