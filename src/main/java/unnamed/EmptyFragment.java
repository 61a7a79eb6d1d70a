/*
 * A final subclass of androidx.fragment.app.t that adds no fields or methods.
 */
package unnamed;

public final class EmptyFragment extends androidx.fragment.app.t {
}
