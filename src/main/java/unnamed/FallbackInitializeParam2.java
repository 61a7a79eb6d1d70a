/*
 * Immutable value holder for an application, a logging flag, a publishable key and a product-usage
 * set. equals, hashCode and toString all cover the same four fields. The constructor rejects a
 * null publishableKey or productUsage but does not check application. equals compares fields in
 * declaration order using null-tolerant areEqual and stops at the first difference.
 */
package unnamed;

import android.app.Application;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class FallbackInitializeParam2 {
   public final Application application;
   public final boolean enableLogging;
   public final String publishableKey;
   public final Set productUsage;

   public FallbackInitializeParam2(Application application, boolean enableLogging, String publishableKey, Set productUsage) {
      Intrinsics.checkNotNullParameter(publishableKey, "publishableKey");
      Intrinsics.checkNotNullParameter(productUsage, "productUsage");
      this.application = application;
      this.enableLogging = enableLogging;
      this.publishableKey = publishableKey;
      this.productUsage = productUsage;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FallbackInitializeParam2)) {
         return false;
      } else {
         FallbackInitializeParam2 that = (FallbackInitializeParam2)other;
         if (!Intrinsics.areEqual(this.application, that.application)) {
            return false;
         } else if (this.enableLogging != that.enableLogging) {
            return false;
         } else if (!Intrinsics.areEqual(this.publishableKey, that.publishableKey)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.productUsage, that.productUsage);
         }
      }
   }

   @Override
   public int hashCode() {
      // hashCode calls application.hashCode() directly, so it needs a non-null application. The
      // result is built from the fields in the same order that equals compares them, so equal
      // instances hash equally.
      int result = this.application.hashCode() * 31;
      // The logging flag adds 1 when true and 0 when false before the next multiply by 31.
      int logging = this.enableLogging ? 1 : 0;
      int combined = HashUtils.combine((result + logging) * 31, 31, this.publishableKey);
      return this.productUsage.hashCode() + combined;
   }

   @Override
   public String toString() {
      return "FallbackInitializeParam(application=" + this.application + ", enableLogging=" + this.enableLogging + ", publishableKey=" + this.publishableKey + ", productUsage=" + this.productUsage + ")";
   }
}
