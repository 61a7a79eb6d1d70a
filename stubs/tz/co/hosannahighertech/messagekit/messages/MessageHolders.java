// Stand-in for the chat UI library tz.co.hosannahighertech.messagekit (not served by any registry):
// which holder class and layout lays out each message of the list (incoming or outgoing text, and
// the content types the caller registers), and the base holders the app's holders extend.
package tz.co.hosannahighertech.messagekit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import tz.co.hosannahighertech.messagekit.commons.ImageLoader;
import tz.co.hosannahighertech.messagekit.commons.models.IMessage;
import tz.co.hosannahighertech.messagekit.utils.DateFormatter;

public class MessageHolders {
    static final int VIEW_TYPE_DATE_HEADER = 130;
    static final int VIEW_TYPE_TEXT_MESSAGE = 131;

    private HolderConfig incomingTextConfig;
    private HolderConfig outcomingTextConfig;
    private final List<ContentTypeConfig> contentTypes = new ArrayList<>();

    /** Says whether a message holds the content of a registered content type. */
    public interface ContentChecker<MESSAGE extends IMessage> {
        boolean hasContentFor(MESSAGE message, byte type);
    }

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder<?>> holder, int layout,
                                                Object payload) {
        incomingTextConfig = new HolderConfig(holder, layout, payload);
        return this;
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder<?>> holder, int layout,
                                                 Object payload) {
        outcomingTextConfig = new HolderConfig(holder, layout, payload);
        return this;
    }

    public MessageHolders registerContentType(byte type,
                                              Class<? extends BaseMessageViewHolder<?>> incomingHolder,
                                              Object incomingPayload, int incomingLayout,
                                              Class<? extends BaseMessageViewHolder<?>> outcomingHolder,
                                              Object outcomingPayload, int outcomingLayout,
                                              ContentChecker contentChecker) {
        if (type == 0) {
            throw new IllegalArgumentException("content type must be greater or less than 0");
        }
        contentTypes.add(new ContentTypeConfig(type,
                new HolderConfig(incomingHolder, incomingLayout, incomingPayload),
                new HolderConfig(outcomingHolder, outcomingLayout, outcomingPayload),
                contentChecker));
        return this;
    }

    /** View type of a message: its content type (or text), negative when the message is incoming. */
    @SuppressWarnings("unchecked")
    int getViewType(IMessage message, String senderId) {
        // A message without a user, or a null sender id, counts as incoming here; the library's
        // MessageHolders reads message.getUser().getId() without these null checks.
        boolean outcoming = message.getUser() != null && senderId != null
                && senderId.equals(message.getUser().getId());
        int type = VIEW_TYPE_TEXT_MESSAGE;
        for (ContentTypeConfig config : contentTypes) {
            if (config.checker != null && config.checker.hasContentFor(message, config.type)) {
                type = config.type;
                break;
            }
        }
        return outcoming ? type : -type;
    }

    RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        HolderConfig config = null;
        int type = Math.abs(viewType);
        boolean outcoming = viewType > 0;
        if (type == VIEW_TYPE_TEXT_MESSAGE) {
            config = outcoming ? outcomingTextConfig : incomingTextConfig;
        } else {
            for (ContentTypeConfig contentType : contentTypes) {
                if (contentType.type == type) {
                    config = outcoming ? contentType.outcoming : contentType.incoming;
                    break;
                }
            }
        }
        if (config == null) {
            throw new IllegalStateException("no holder registered for view type " + viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(config.layout, parent, false);
        try {
            // Only a (View, Object) constructor is looked up, so a holder class with just a (View)
            // constructor fails with IllegalStateException; the library's MessageHolders falls
            // back to a (View) constructor.
            Constructor<? extends BaseMessageViewHolder<?>> constructor =
                    config.holder.getDeclaredConstructor(View.class, Object.class);
            constructor.setAccessible(true);
            return constructor.newInstance(view, config.payload);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + config.holder.getName(), e);
        }
    }

    private static final class HolderConfig {
        final Class<? extends BaseMessageViewHolder<?>> holder;
        final int layout;
        final Object payload;

        HolderConfig(Class<? extends BaseMessageViewHolder<?>> holder, int layout, Object payload) {
            this.holder = holder;
            this.layout = layout;
            this.payload = payload;
        }
    }

    private static final class ContentTypeConfig {
        final byte type;
        final HolderConfig incoming;
        final HolderConfig outcoming;
        final ContentChecker checker;

        ContentTypeConfig(byte type, HolderConfig incoming, HolderConfig outcoming, ContentChecker checker) {
            this.type = type;
            this.incoming = incoming;
            this.outcoming = outcoming;
            this.checker = checker;
        }
    }

    /** A holder of one message; the adapter calls onBind with the message of its row. */
    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends RecyclerView.ViewHolder {
        protected Object payload;
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public abstract void onBind(MESSAGE message);
    }

    /** Holder of a message text in a bubble, with its time and the author's avatar. */
    public static class TextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        protected ViewGroup bubble;
        protected TextView text;
        protected TextView time;
        protected ImageView userAvatar;

        public TextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            bubble = itemView.findViewById(com.jalvomex.eld.R.id.bubble);
            text = itemView.findViewById(com.jalvomex.eld.R.id.messageText);
            time = itemView.findViewById(com.jalvomex.eld.R.id.messageTime);
            userAvatar = itemView.findViewById(com.jalvomex.eld.R.id.messageUserAvatar);
        }

        @Override
        public void onBind(MESSAGE message) {
            if (text != null) {
                text.setText(message.getText());
            }
            if (time != null) {
                time.setText(DateFormatter.format("HH:mm", message.getCreatedAt()));
            }
            if (bubble != null) {
                // The bubble is always left unselected in this stub; the library's holder sets it
                // from the adapter's message selection.
                bubble.setSelected(false);
            }
        }
    }

    /**
     * userAvatar is looked up but never filled in this stub; the library's incoming holders load
     * the author's avatar through imageLoader.
     */
    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends TextMessageViewHolder<MESSAGE> {
        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }

    public static class OutcomingTextMessageViewHolder<MESSAGE extends IMessage> extends TextMessageViewHolder<MESSAGE> {
        public OutcomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }
}
