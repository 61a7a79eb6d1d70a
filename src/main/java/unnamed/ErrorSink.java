/*
 * A callback pair: onMessage takes a string, and onDone signals the end.
 */
package unnamed;

public interface ErrorSink {

    void onMessage(String str);

    void onDone();
}
