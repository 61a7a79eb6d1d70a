/*
 * Client operating systems, each with a fixed integer code returned by getNumber.
 */
package unnamed;

public enum ClientOs implements EnumNumber {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int number;

    ClientOs(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
