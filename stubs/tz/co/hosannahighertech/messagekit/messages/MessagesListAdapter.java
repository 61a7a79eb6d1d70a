// Stand-in for the chat UI library tz.co.hosannahighertech.messagekit (not served by any registry):
// the adapter of the message list. Newest message first (the list lays out from the bottom), with a
// date header after the last message of each day.
package tz.co.hosannahighertech.messagekit.messages;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import tz.co.hosannahighertech.messagekit.commons.ImageLoader;
import tz.co.hosannahighertech.messagekit.commons.models.IMessage;
import tz.co.hosannahighertech.messagekit.utils.DateFormatter;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private final List<Object> items = new ArrayList<>();
    private DateFormatter.Formatter dateHeadersFormatter;
    private OnLoadMoreListener loadMoreListener;
    private int loadAskedAt = -1;

    /** Called when the list is scrolled to its oldest message and more can be loaded. */
    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * Called by the list when its oldest item is shown. As the library's scroll listener, it asks
     * once while a page loads: again only after the number of messages has changed.
     */
    void onOldestShown() {
        int count = getMessagesCount();
        if (loadMoreListener != null && count != loadAskedAt) {
            loadAskedAt = count;
            loadMoreListener.onLoadMore(count / 30, count);
        }
    }

    public void setDateHeadersFormatter(DateFormatter.Formatter formatter) {
        this.dateHeadersFormatter = formatter;
    }

    /** Adds older messages at the end (the top of the screen); reverse when they come oldest first. */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        List<MESSAGE> added = new ArrayList<>(messages);
        if (reverse) {
            Collections.reverse(added);
        }
        if (!items.isEmpty()) {
            int last = items.size() - 1;
            if (items.get(last) instanceof Date
                    && DateFormatter.isSameDay(added.get(0).getCreatedAt(), (Date) items.get(last))) {
                items.remove(last);
                notifyItemRemoved(last);
            }
        }
        int oldSize = items.size();
        for (int i = 0; i < added.size(); i++) {
            MESSAGE message = added.get(i);
            items.add(message);
            boolean lastOfDay = i + 1 >= added.size()
                    || !DateFormatter.isSameDay(message.getCreatedAt(), added.get(i + 1).getCreatedAt());
            if (lastOfDay && message.getCreatedAt() != null) {
                items.add(message.getCreatedAt());
            }
        }
        notifyItemRangeInserted(oldSize, items.size() - oldSize);
    }

    /** The item at this position: a message or a date header; null outside the list. */
    public Object getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /** Number of messages, date headers not counted. */
    public int getMessagesCount() {
        int count = 0;
        for (Object item : items) {
            if (!(item instanceof Date)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof Date) {
            return MessageHolders.VIEW_TYPE_DATE_HEADER;
        }
        return holders.getViewType((IMessage) item, senderId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == MessageHolders.VIEW_TYPE_DATE_HEADER) {
            TextView header = new TextView(parent.getContext());
            header.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            header.setGravity(Gravity.CENTER);
            int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
            header.setPadding(padding, padding, padding, padding);
            return new DateHeaderViewHolder(header);
        }
        RecyclerView.ViewHolder holder = holders.createViewHolder(parent, viewType);
        ((MessageHolders.BaseMessageViewHolder<?>) holder).imageLoader = imageLoader;
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (holder instanceof DateHeaderViewHolder) {
            Date date = (Date) item;
            String text = dateHeadersFormatter != null
                    ? dateHeadersFormatter.format(date) : DateFormatter.format("d MMMM yyyy", date);
            ((TextView) holder.itemView).setText(text);
        } else {
            ((MessageHolders.BaseMessageViewHolder<MESSAGE>) holder).onBind((MESSAGE) item);
        }
    }

    private static final class DateHeaderViewHolder extends RecyclerView.ViewHolder {
        DateHeaderViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
