/*
 * Finds the running JVM's major version once, during class initialisation, from the java.version
 * property. The string is first split on dots and underscores, with the old "1.x" form mapped to
 * x. If that fails, the leading digits are read instead, and if there are none the result falls
 * back to 6.
 */
package unnamed;

public abstract class JavaMajorVersion {
    public static final int MAJOR_VERSION = getMajorJavaVersion();

    private static int getMajorJavaVersion() {
        String version = System.getProperty("java.version");
        int parseVersionString = parseVersionString(version);
        if (parseVersionString == -1) {
            parseVersionString = parseLeadingDigits(version);
        }
        // -1 from both parsers means neither form was readable, so 6 is returned.
        return parseVersionString == -1 ? 6 : parseVersionString;
    }

    private static int parseVersionString(String str) {
        try {
            // "1.8.0_292" splits to ["1","8","0_292"] and gives 8; "17.0.2" gives 17; "9-ea" fails
            // to parse here, and the leading-digits pass then gives 9.
            String[] split = str.split("[._]", 3);
            int parseInt = Integer.parseInt(split[0]);
            return (parseInt != 1 || split.length <= 1) ? parseInt : Integer.parseInt(split[1]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // Reads the leading run of digits, or -1 if there is none
    private static int parseLeadingDigits(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (!Character.isDigit(charAt)) {
                break;
            }
            sb.append(charAt);
        }
        try {
            return Integer.parseInt(sb.toString());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
