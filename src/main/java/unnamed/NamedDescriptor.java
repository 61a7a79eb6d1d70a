package unnamed;

/**
 * Descriptor whose name is either set directly or looked up from the owner's registry by key.
 */
public final class NamedDescriptor extends SizedValue {
   public String name;

   /**
    * A name set directly wins; if it is null, the owner's registry is asked by key on every call.
    */
   @Override
   public final String getName() {
      String cached = name;
      return cached != null ? cached : ((NameRegistry) owner.registry).lookup(key);
   }

   @Override
   public final int getArity() {
      // This descriptor never takes arguments.
      return 0;
   }

   public NamedDescriptor(SizedValue owner, String key, int foreignKeyIndex) {
      super(owner, key, foreignKeyIndex);
   }
}
