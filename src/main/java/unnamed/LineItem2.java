/*
 * Line item that adds pricing and two integer quantities to LineItemBase.
 */
package unnamed;

public final class LineItem2 extends LineItemBase {
    public Pricing pricing;
    public int quantityA;
    public int quantityB;
}
