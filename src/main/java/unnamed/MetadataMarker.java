/*
 * Annotation with no members and default class retention, so reflection cannot see it at runtime.
 */
package unnamed;

public @interface MetadataMarker {

}
