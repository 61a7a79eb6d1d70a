package unnamed;

/**
 * LogEditorAdapter's helper, built with the kind of list it serves (0: the log editor's rows).
 */
public final class AdapterUtils {
    public final int kind;

    public AdapterUtils(int kind) {
        this.kind = kind;
    }
}
