/*
 * Passes a ModelSource configuration unchanged to ModelBase and adds nothing else.
 */
package unnamed;

public final class ModelWrapper extends ModelBase {
    public ModelWrapper(ModelSource configuration) {
        super(configuration);
    }
}
