package unnamed;

public abstract class Constants {
	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
		// The ValueHolder is created only for its constructor's side effects.
		new ValueHolder(0);
	}
}
