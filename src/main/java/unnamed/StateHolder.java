/*
 * Holds state and config; toString shows only the state's name.
 */
package unnamed;

public final class StateHolder {
    public TagRecord state;
    public ImageFrame config;

    @Override
    public final String toString() {
        return this.state.name;
    }
}
