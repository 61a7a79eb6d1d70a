package unnamed;

/**
 * An abstract message handler with request and response hooks and a shared channel field.
 */
public abstract class Lifecycle2 {
   public ExpansionHolder channel;

   public abstract void onRequest(MessageData message);

   public abstract void onResponse(MessageData message);
}
