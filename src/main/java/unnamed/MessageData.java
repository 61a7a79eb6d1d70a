package unnamed;

/**
 * A request or response message handed to Lifecycle2's onRequest and onResponse. It is used only
 * as those handlers' parameter type and no member of it is read, so it declares none.
 */
public interface MessageData {
}
