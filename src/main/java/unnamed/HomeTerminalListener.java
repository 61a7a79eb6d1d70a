package unnamed;

/**
 * Receives the home terminal chosen in HomeTerminalDialog: the address, the name or time zone
 * that goes with it, and whether the driver's own terminal (true) or the company's was chosen.
 */
public interface HomeTerminalListener {
    void onDriverSelected(String address, String name, boolean isDriverTerminal);
}
