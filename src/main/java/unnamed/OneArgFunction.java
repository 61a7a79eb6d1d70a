package unnamed;

/** A function of one value, as the observers and callbacks that implement it apply it. */
public interface OneArgFunction {
    Object apply(Object obj);
}
