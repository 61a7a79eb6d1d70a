package unnamed;

/**
 * A form screen that the service and its dialogs report to: its active state, a text typed into a
 * text dialog, and (as a StateSaveable) a request to save and close.
 */
public interface ActivityEventListener extends StateSaveable {
    void onStateChanged(boolean active);

    void onTextResult(String text);
}
