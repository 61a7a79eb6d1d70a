package unnamed;

/**
 * Base of the load board's parcelable models (stops, offers): keeps the kind the creator built the
 * model with. Left out of the JSON that Gson reads and writes.
 */
public abstract class BaseParcelModel {
    public final transient int kind;

    protected BaseParcelModel(int kind) {
        this.kind = kind;
    }
}
