package unnamed;

/**
 * Lets an object give a text description of itself.
 */
public interface Describable {

    public abstract String describe();

}
