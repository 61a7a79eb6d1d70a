/*
 * Immutable holder for a single EventSources model reference.
 */
package unnamed;

public final class ModelHolder {
    public final EventSources model;

    public ModelHolder(EventSources model) {
        this.model = model;
    }
}
