/*
 * Abstract subtype of CoroutineAwaiter that declares no members of its own.
 */
package unnamed;

public abstract class CustomLayoutBase extends CoroutineAwaiter {
}
