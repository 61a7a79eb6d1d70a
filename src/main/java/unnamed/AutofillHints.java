/*
 * Builds, once when the class is first loaded, an ItemSetHolder for each listed autofill hint
 * string through FlowKt.createHint. Only the holder for the password hint is kept in a field; the
 * results of the other calls are not stored.
 */
package unnamed;

public final class AutofillHints {
    /**
     * Single shared instance; the class keeps no per-instance state.
     */
    public static final AutofillHints INSTANCE = new AutofillHints();
    /**
     * Assigned in the static block below, so it is set before any outside code can read it.
     */
    public static final ItemSetHolder PASSWORD;

    static {
        // The calls run in this order during class initialisation; only the "password" result is
        // assigned, so using any other hint needs its own field assigned here.
        FlowKt.createHint("username");
        PASSWORD = FlowKt.createHint("password");
        FlowKt.createHint("emailAddress");
        FlowKt.createHint("newUsername");
        FlowKt.createHint("newPassword");
        FlowKt.createHint("postalAddress");
        FlowKt.createHint("postalCode");
        FlowKt.createHint("creditCardNumber");
        FlowKt.createHint("creditCardSecurityCode");
        FlowKt.createHint("creditCardExpirationDate");
        FlowKt.createHint("creditCardExpirationMonth");
        FlowKt.createHint("creditCardExpirationYear");
        FlowKt.createHint("creditCardExpirationDay");
        FlowKt.createHint("addressCountry");
        FlowKt.createHint("addressRegion");
        FlowKt.createHint("addressLocality");
        FlowKt.createHint("streetAddress");
        FlowKt.createHint("extendedAddress");
        FlowKt.createHint("extendedPostalCode");
        FlowKt.createHint("personName");
        FlowKt.createHint("personGivenName");
        FlowKt.createHint("personFamilyName");
        FlowKt.createHint("personMiddleName");
        FlowKt.createHint("personMiddleInitial");
        FlowKt.createHint("personNamePrefix");
        FlowKt.createHint("personNameSuffix");
        FlowKt.createHint("phoneNumber");
        FlowKt.createHint("phoneNumberDevice");
        FlowKt.createHint("phoneCountryCode");
        FlowKt.createHint("phoneNational");
        FlowKt.createHint("gender");
        FlowKt.createHint("birthDateFull");
        FlowKt.createHint("birthDateDay");
        FlowKt.createHint("birthDateMonth");
        FlowKt.createHint("birthDateYear");
        FlowKt.createHint("smsOTPCode");
    }
}
