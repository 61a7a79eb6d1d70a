package unnamed;

import java.util.ArrayList;

/**
 * Plain mutable holder with public fields set by whoever builds the result.
 */
public final class EventLogBuilderResult implements LogResult {
    public ArrayList lineItems;
    public long subtotal;
    public long tax;
    public long shipping;
    public long discount;
    public ArrayList entries;
    public ArrayList extras;
    public int count;
    public long total;
    public long createdAt;
    public long updatedAt;
    public boolean finalized;
}
