package unnamed;

/**
 * An entry of a list the driver keeps on a log (a shipping document or a trailer); it has a number
 * that names it in that list.
 */
public interface Item {
    String getNumber();
}
