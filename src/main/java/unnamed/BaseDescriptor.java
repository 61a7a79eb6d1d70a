/*
 * Abstract payment model that stores a fixed order and always sets value to
 * DescriptorValue.DEFAULT, while subclasses supply the label and the descriptor.
 */
package unnamed;

public abstract class BaseDescriptor implements PaymentModel {

    public final int order;
    public final DescriptorValue value;

    public BaseDescriptor(final int order) {
        this.order = order;
        DescriptorValue defaultValue = DescriptorValue.DEFAULT;
        this.value = DescriptorValue.DEFAULT;
    }

    public abstract String getLabel();

    public abstract Descriptor getDescriptor();
}
