/*
 * Runs one CancellableCall as a named task and gives its ConnectResult to a shared
 * ResultCollector, but only while the collector still lists that call as pending.
 */
package unnamed;

public final class CallableTask extends NamedTask {

	public final CancellableCall supplier;
	public final ResultCollector resultCollector;

	public CallableTask(String name, CancellableCall supplier, ResultCollector resultCollector) {
		super(name);
		this.supplier = supplier;
		this.resultCollector = resultCollector;
	}

	@Override
	public final long getTimeNanos() {
		try {
			ConnectResult result;
			try {
				result = supplier.getFirstState();
			} catch (Throwable e) {
				// A failing call still produces a result, wrapped with its throwable and code 2,
				// instead of escaping.
				result = new ConnectResult(supplier, e, 2);
			}

			// only calls that are still tracked deliver their result
			if (this.resultCollector.pending.contains(this.supplier)) {
				this.resultCollector.results.put(result);
			}
			return -1L;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * T is inferred as an unchecked type at the call site, so a checked throwable leaves
	 * getTimeNanos without being declared.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
