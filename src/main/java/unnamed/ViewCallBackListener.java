package unnamed;

/** What a duty-status view reports to; the kinds of report are its sub-interfaces. */
public interface ViewCallBackListener {
}
