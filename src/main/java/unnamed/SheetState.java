/*
 * Five public handle fields and two int flag fields, all mutable and unset until assigned, added
 * to StateBase with no behaviour of its own.
 */
package unnamed;

public final class SheetState extends StateBase {
   public PrimaryHandle firstHandle;
   public HandleRef fourthHandle;
   public SecondaryHandle secondHandle;
   public TertiaryHandle thirdHandle;
   public HandleRef fifthHandle;
   public int flagsA;
   public int flagsB;
}
