/*
 * Marker interface that extends the imported IMessage type without adding members.
 */
package unnamed;

public interface TelemetryExtension extends tz.co.hosannahighertech.messagekit.commons.models.IMessage {}
