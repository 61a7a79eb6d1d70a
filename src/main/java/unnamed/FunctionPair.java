package unnamed;

/**
 * Holds two single-argument functions.
 */
public final class FunctionPair {
   public final SingleArgFunction first;
   public final SingleArgFunction second;

   public FunctionPair(SingleArgFunction first, SingleArgFunction second) {
      this.first = first;
      this.second = second;
   }
}
