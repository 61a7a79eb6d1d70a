package unnamed;

/**
 * Marker extension of BaseExtension for telemetry.
 */
public interface TelemetryExtension extends BaseExtension {}
