/*
 * Wraps a Function1 as a LiveData Observer. Each value received is passed to the function.
 * Equality and hashing also go through that function, so observers that wrap the same function
 * count as one.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to Observer; every kind behaves the same, so kind changes no behaviour.
 */
public final class Forwarder implements Observer, SourceProvider {
    /**
     * Held as FunctionBase so that getSource can return it as a Subscription2.
     */
    public final FunctionBase function;

    // selects the variant; every variant forwards to the same function
    public final int kind;

    /**
     * The cast throws ClassCastException when the given Function1 is not a FunctionBase.
     */
    public Forwarder(int kind, Function1 function) {
        this.kind = kind;
        this.function = (FunctionBase) function;
    }


    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                ((Function1) function).invoke(value);
                break;
            case 1:
                ((Function1) function).invoke(value);
                break;
            default:
                ((Function1) function).invoke(value);
                break;
        }

    }

    @Override
    public boolean equals(Object other) {
        // Equal to any Observer that is also a SourceProvider whose source equals this function,
        // whatever its class or kind. So a new Forwarder built from the same function matches one
        // that is already stored.
        switch (kind) {
            case 0:
                return other instanceof Observer && other instanceof SourceProvider
                        && function.equals(((SourceProvider) other).getSource());
            case 1:
                return other instanceof Observer && other instanceof SourceProvider
                        && function.equals(((SourceProvider) other).getSource());
            default:
                return other instanceof Observer && other instanceof SourceProvider
                        && function.equals(((SourceProvider) other).getSource());
        }
    }

    @Override
    public int hashCode() {
        // Hashes only the function, which keeps hashCode consistent with equals ignoring kind.
        switch (kind) {
            case 0:
                return function.hashCode();
            case 1:
                return function.hashCode();
            default:
                return function.hashCode();
        }
    }

    @Override
    public Subscription2 getSource() {
        switch (kind) {
            case 0:
                return function;
            case 1:
                return function;
            default:
                return function;
        }
    }
}
