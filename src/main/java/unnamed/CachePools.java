/*
 * Holds three shared instances, each built with 19, reachable from anywhere as static fields.
 */
package unnamed;

public final class CachePools {

    public static final EldEventMapper eventMapper = new EldEventMapper(19);

    public static final ResourceDelegate resourceDelegate = new ResourceDelegate(19);

    public static final CompatHelper compatHelper = new CompatHelper(19);
}
