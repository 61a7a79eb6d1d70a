/*
 * Singleton CommentItem; every EmptyPolicy instance equals every other, and all share the class's
 * hash code.
 */
package unnamed;

public final class EmptyPolicy extends CommentItem {
    public static final EmptyPolicy INSTANCE = new EmptyPolicy();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EmptyPolicy;
    }

    @Override
    public final int hashCode() {
        return EmptyPolicy.class.hashCode();
    }
}
