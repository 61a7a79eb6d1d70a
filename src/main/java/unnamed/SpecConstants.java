/*
 * Holds 29 shared SpecEntry constants, built once in the static initializer. Each entry takes
 * three arguments. The first is AllowAll.INSTANCE or a singleton set of NoOpHolder or EnumSetType.
 * The second is null, AllowAll.INSTANCE or a NoOpHolder singleton. The third is a Boolean that is
 * TRUE, FALSE or null. In every entry the second set is non-null exactly when the Boolean is TRUE.
 * Many constants share the same arguments but remain separate instances.
 */
package unnamed;

import java.util.Set;

public abstract class SpecConstants {
   public static final SpecEntry SPEC_A;
   public static final SpecEntry SPEC_B;
   public static final SpecEntry SPEC_C;
   public static final SpecEntry SPEC_D;
   public static final SpecEntry SPEC_E;
   public static final SpecEntry SPEC_F;
   public static final SpecEntry SPEC_G;
   public static final SpecEntry SPEC_H;
   public static final SpecEntry SPEC_I;
   public static final SpecEntry SPEC_J;
   public static final SpecEntry SPEC_K;
   public static final SpecEntry SPEC_L;
   public static final SpecEntry SPEC_M;
   public static final SpecEntry SPEC_N;
   public static final SpecEntry SPEC_O;
   public static final SpecEntry SPEC_P;
   public static final SpecEntry SPEC_Q;
   public static final SpecEntry SPEC_R;
   public static final SpecEntry SPEC_S;
   public static final SpecEntry SPEC_T;
   public static final SpecEntry SPEC_U;
   public static final SpecEntry SPEC_V;
   public static final SpecEntry SPEC_W;
   public static final SpecEntry SPEC_X;
   public static final SpecEntry SPEC_Y;
   public static final SpecEntry SPEC_Z;
   public static final SpecEntry SPEC_AA;
   public static final SpecEntry SPEC_AB;
   public static final SpecEntry SPEC_AC;

   static {
      // B and D have identical arguments: AllowAll, a NoOpHolder singleton, and TRUE.
      SPEC_B = new SpecEntry(AllowAll.INSTANCE, BundleCompat.singletonSet(NoOpHolder.INSTANCE), Boolean.TRUE);
      // C, E, Q, S and AA all use NoOpHolder singletons for both sets, with TRUE.
      SPEC_C = new SpecEntry(BundleCompat.singletonSet(NoOpHolder.INSTANCE), BundleCompat.singletonSet(NoOpHolder.INSTANCE), Boolean.TRUE);
      SPEC_D = new SpecEntry(AllowAll.INSTANCE, BundleCompat.singletonSet(NoOpHolder.INSTANCE), Boolean.TRUE);
      SPEC_E = new SpecEntry(BundleCompat.singletonSet(NoOpHolder.INSTANCE), BundleCompat.singletonSet(NoOpHolder.INSTANCE), Boolean.TRUE);
      // This is the most common shape: AllowAll with no second set and no flag. Ten constants use
      // it: F, G, H, J, N, O, P, R, T and U.
      SPEC_F = new SpecEntry(AllowAll.INSTANCE, (Set)null, (Boolean)null);
      SPEC_G = new SpecEntry(AllowAll.INSTANCE, (Set)null, (Boolean)null);
      SPEC_H = new SpecEntry(AllowAll.INSTANCE, (Set)null, (Boolean)null);
      SPEC_I = new SpecEntry(BundleCompat.singletonSet(EnumSetType.INSTANCE), (Set)null, (Boolean)null);
      SPEC_J = new SpecEntry(AllowAll.INSTANCE, (Set)null, (Boolean)null);
      // K, M, V and A pass AllowAll for both sets, with TRUE.
      SPEC_K = new SpecEntry(AllowAll.INSTANCE, (Set)AllowAll.INSTANCE, Boolean.TRUE);
      SPEC_L = new SpecEntry(BundleCompat.singletonSet(EnumSetType.INSTANCE), (Set)null, (Boolean)null);
      SPEC_M = new SpecEntry(AllowAll.INSTANCE, (Set)AllowAll.INSTANCE, Boolean.TRUE);
      SPEC_N = new SpecEntry(AllowAll.INSTANCE, (Set)null, (Boolean)null);
      SPEC_O = new SpecEntry(AllowAll.INSTANCE, (Set)null, (Boolean)null);
      SPEC_P = new SpecEntry(AllowAll.INSTANCE, (Set)null, (Boolean)null);
      SPEC_Q = new SpecEntry(BundleCompat.singletonSet(NoOpHolder.INSTANCE), BundleCompat.singletonSet(NoOpHolder.INSTANCE), Boolean.TRUE);
      SPEC_R = new SpecEntry(AllowAll.INSTANCE, (Set)null, (Boolean)null);
      SPEC_S = new SpecEntry(BundleCompat.singletonSet(NoOpHolder.INSTANCE), BundleCompat.singletonSet(NoOpHolder.INSTANCE), Boolean.TRUE);
      SPEC_T = new SpecEntry(AllowAll.INSTANCE, (Set)null, (Boolean)null);
      SPEC_U = new SpecEntry(AllowAll.INSTANCE, (Set)null, (Boolean)null);
      SPEC_V = new SpecEntry(AllowAll.INSTANCE, (Set)AllowAll.INSTANCE, Boolean.TRUE);
      // W, X, Y and AC use AllowAll with no second set and FALSE. Z differs from them only by
      // having a NoOpHolder singleton as its first set.
      SPEC_W = new SpecEntry(AllowAll.INSTANCE, (Set)null, Boolean.FALSE);
      SPEC_X = new SpecEntry(AllowAll.INSTANCE, (Set)null, Boolean.FALSE);
      SPEC_Y = new SpecEntry(AllowAll.INSTANCE, (Set)null, Boolean.FALSE);
      SPEC_Z = new SpecEntry(BundleCompat.singletonSet(NoOpHolder.INSTANCE), (Set)null, Boolean.FALSE);
      SPEC_AA = new SpecEntry(BundleCompat.singletonSet(NoOpHolder.INSTANCE), BundleCompat.singletonSet(NoOpHolder.INSTANCE), Boolean.TRUE);
      // AB is the only entry with a NoOpHolder singleton first set and neither a second set nor a
      // flag.
      SPEC_AB = new SpecEntry(BundleCompat.singletonSet(NoOpHolder.INSTANCE), (Set)null, (Boolean)null);
      SPEC_AC = new SpecEntry(AllowAll.INSTANCE, (Set)null, Boolean.FALSE);
      // SPEC_A is assigned last. No entry refers to another, so this order does not change any
      // value.
      SPEC_A = new SpecEntry(AllowAll.INSTANCE, (Set)AllowAll.INSTANCE, Boolean.TRUE);
   }
}
