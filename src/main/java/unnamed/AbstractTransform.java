package unnamed;

/**
 * A three-argument function base with no members of its own.
 */
public abstract class AbstractTransform implements Function3 {}
