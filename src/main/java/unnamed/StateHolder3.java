package unnamed;

public final class StateHolder3 {

    /**
     * Each holder gets its own store at construction.
     */
    public final Store store = new Store();
}
