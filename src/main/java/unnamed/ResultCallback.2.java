package unnamed;

public interface ResultCallback {
    /**
     * One callback carrying a numeric code, a StripeError and a message.
     */
    void onResult(int errorCode, StripeError error, String errorMessage);
}
