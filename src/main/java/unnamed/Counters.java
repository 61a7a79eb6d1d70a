/*
 * Three counters, all starting at zero; MessageHeader receives 0 when i is 1, otherwise 1.
 */
package unnamed;

public final class Counters extends MessageHeader {
    public int limit;
    public int mark;
    public int position;

    public Counters(int i) {
        super(i == 1 ? 0 : 1);
        this.position = 0;
        this.limit = 0;
        this.mark = 0;
    }
}
