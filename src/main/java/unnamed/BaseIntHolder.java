/*
 * Abstract subtype that passes its int straight to the IntHolder constructor.
 */
package unnamed;

public abstract class BaseIntHolder extends IntHolder {
    public BaseIntHolder(int title) {
        super(title);
    }
}
