/*
 * Callback that receives one chat item as a result.
 */
package unnamed;

public interface ResultListener2 {
    void onResult(ChatItem chatConversation);
}
