package unnamed;

/**
 * A request or response message handed to Lifecycle2's onRequest and onResponse. The first commit
 * names it only as those handlers' parameter type and reads no member of it, so it declares none.
 */
public interface MessageData {
}
