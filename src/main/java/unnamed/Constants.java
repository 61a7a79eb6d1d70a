package unnamed;

public abstract class Constants {
	public static final int DEFAULT_VALUE;

	/** Vendor kinds offered on the IFTA fuel purchase form. */
	public static final java.util.List<String> VENDOR = java.util.Collections.unmodifiableList(java.util.Arrays.asList(
			"Truck stop", "Gas station", "Cardlock", "Other"));

	/** Fuel types of the IFTA fuel purchase form; a truck's fuel type is matched against them ignoring case. */
	public static final java.util.List<String> FUEL = java.util.Collections.unmodifiableList(java.util.Arrays.asList(
			"Diesel", "Gasoline", "Propane", "LNG", "CNG", "Ethanol", "Methanol", "E-85", "M-85", "A55", "Biodiesel"));

	/** Volume units of the IFTA fuel purchase form; stored in lower case on the record. */
	public static final java.util.List<String> VOLUME_UNITS = java.util.Collections.unmodifiableList(java.util.Arrays.asList(
			"Gallons", "Liters"));

	static {
		DEFAULT_VALUE = 0;
		// The ValueHolder is created only for its constructor's side effects.
		new ValueHolder(null, null, null, 0);
	}
}
