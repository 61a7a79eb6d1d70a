/*
 * Immutable, parcelable request parameters for listing payment methods: a method type, an optional
 * page limit, optional before and after cursors, a required id and a set of product-usage strings.
 * equals, hashCode and toString all cover the same six fields. writeToParcel writes them in a
 * fixed order that any reader must follow.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.stripe.android.model.PaymentMethod;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class GetPaymentMethodsParams extends AbstractScreenBase {
   public static final Parcelable.Creator<GetPaymentMethodsParams> CREATOR = new ParcelableCreators(29);
   public final PaymentMethod.Type type;
   public final Integer limit;
   public final String endingBefore;
   public final String startingAfter;
   public final String id;
   public final Set productUsage;

   /**
    * Only type, id and productUsage are null-checked; limit, endingBefore and startingAfter may be
    * null. productUsage is stored as the given reference.
    */
   public GetPaymentMethodsParams(PaymentMethod.Type type1, Integer limit1, String endingBefore1, String startingAfter1, String id, Set productUsage) {
      super();
      Intrinsics.checkNotNullParameter(type1, "type");
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(productUsage, "productUsage");
      this.type = type1;
      this.limit = limit1;
      this.endingBefore = endingBefore1;
      this.startingAfter = startingAfter1;
      this.id = id;
      this.productUsage = productUsage;
   }

   @Override
   public final String getId() {
      return this.id;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GetPaymentMethodsParams)) {
         return false;
      } else {
         GetPaymentMethodsParams that = (GetPaymentMethodsParams) other;
         // The type is compared by reference and the other five fields with null-aware equality;
         // the first difference ends the check.
         if (this.type != that.type) {
            return false;
         } else if (!Intrinsics.areEqual(this.limit, that.limit)) {
            return false;
         } else if (!Intrinsics.areEqual(this.endingBefore, that.endingBefore)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startingAfter, that.startingAfter)) {
            return false;
         } else if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.productUsage, that.productUsage)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Null fields hash to 0, and the four leading hashes are folded with the factor 31.
      // combineHash then folds in id, and the hash of productUsage is added. For example, with
      // limit and both cursors null, the value passed to combineHash is t·31⁴, where t is the
      // type's hash.
      int typeHash = this.type.hashCode();
      Integer limitValue = this.limit;
      int startingHash = 0;
      int limitHash;
      if (limitValue == null) {
         limitHash = 0;
      } else {
         limitHash = limitValue.hashCode();
      }

      String text = this.endingBefore;
      int endingHash;
      if (text == null) {
         endingHash = 0;
      } else {
         endingHash = text.hashCode();
      }

      text = this.startingAfter;
      if (text != null) {
         startingHash = text.hashCode();
      }

      return this.productUsage.hashCode() + HashUtils.combineHash((((typeHash * 31 + limitHash) * 31 + endingHash) * 31 + startingHash) * 31, 31, this.id);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("GetPaymentMethods(type=");
      builder.append(this.type);
      builder.append(", limit=");
      builder.append(this.limit);
      builder.append(", endingBefore=");
      StringUtils.appendFields(builder, this.endingBefore, ", startingAfter=", this.startingAfter, ", id=");
      builder.append(this.id);
      builder.append(", productUsage=");
      builder.append(this.productUsage);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Order matters: type, then the limit marker, endingBefore, startingAfter and id, then the
      // set's size followed by its elements.
      this.type.writeToParcel(out, flags);
      Integer limitValue = this.limit;
      // A null limit is written as the single int 0; a present one goes through writeIntegerValue
      // with the marker 1.
      if (limitValue == null) {
         out.writeInt(0);
      } else {
         StringUtils.writeIntegerValue(out, 1, limitValue);
      }

      out.writeString(this.endingBefore);
      out.writeString(this.startingAfter);
      out.writeString(this.id);
      Set usage = this.productUsage;
      out.writeInt(usage.size());
      // Each element is cast to String, so a non-String in the set fails here with
      // ClassCastException.
      for (String item : (Set<String>) usage) {
         out.writeString(item);
      }

   }
}
