package unnamed;

/**
 * A supplier interface, which has only one {@link #get} method
 *
 * @param <T>
 *            the instance type
 */
public interface Supplier2<T> {
	/**
	 * Returns current instance.
	 *
	 * @return current instance
	 */
	T get();
}
