package unnamed;

/**
 * Marks the result of an hours-of-service rules run (US checker or Canadian calculator); the
 * screens keep both kinds of result in one list and tell them apart by their class.
 */
public interface LogResult {
}
