/*
 * Mutable violation fields; title starts as "Unknown Violation", numbers at zero.
 */
package unnamed;

public class ViolationRecord {

    public String title = "Unknown Violation";
    public String details;
    public int count = 0;
    public long startMillis = 0;
    public long endMillis = 0;

}
