package unnamed;

/**
 * The host of PhoneNumberDialog (the load board screen), which takes the call-back number the
 * driver chose.
 */
public interface PhoneDialogListener {
    void saveLoadNumber(String phoneNumber);
}
