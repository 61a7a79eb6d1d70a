package unnamed;

/**
 * An entry of the chat lists: a chat session or a contact to start one with.
 */
public interface ChatItem {
}
