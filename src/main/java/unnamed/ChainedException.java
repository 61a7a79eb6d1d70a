package unnamed;

/**
 * <p>
 * {@code ChainedException} is an {@link Exception} that can carry the {@link Throwable}
 * that caused it.</p>
 */

public class ChainedException extends Exception {



    /**
     * <p>Creates a new instance of {@code ChainedException} with the given message.</p>

     * @param msg the detail message for this {@code Exception}.
     */

    public ChainedException(final String msg) {
        super (msg);
    }



    /**
     * <p>Creates a new instance of {@code ChainedException} with reference to the {@code Exception}
     * that was thrown originally.</p>

     * @param admsg the detail message for this {@code Exception}.
     * @param originalException the {@code Exception} thrown originally.
     */

    public ChainedException(final String admsg ,
    final Throwable originalException) {
        // The cause is passed to super, so getCause and the printed trace include it.
        super (admsg ,originalException );}



}
