/*
 * Parcelable configuration bundle holding an appearance, an optional address form state and
 * optional additional fields, allowed and autocomplete country sets, and several strings that may
 * be null. equals and hashCode give value semantics over all eight fields in declaration order.
 * writeToParcel flattens the same fields for CREATOR to rebuild.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

public final class PlacesConfiguration
implements Parcelable {
    public static final Parcelable.Creator<PlacesConfiguration> CREATOR = new CreatorFactory(19);
    public final Appearance appearance;
    public final FormState address;
    public final LinkedHashSet allowedCountries;
    public final String buttonTitle;
    public final AdditionalFields additionalFields;
    public final String title;
    public final String googlePlacesApiKey;
    public final LinkedHashSet autocompleteCountries;

    /**
     * Only appearance is null-checked. Both country sets must also be non-null, because equals,
     * hashCode and writeToParcel dereference them without a check.
     */
    public PlacesConfiguration(Appearance appearance, FormState formState, LinkedHashSet linkedHashSet, String string, AdditionalFields additionalFields, String string2, String string3, LinkedHashSet linkedHashSet2) {
        Intrinsics.checkNotNullParameter(appearance, "appearance");
        this.appearance = appearance;
        this.address = formState;
        this.allowedCountries = linkedHashSet;
        this.buttonTitle = string;
        this.additionalFields = additionalFields;
        this.title = string2;
        this.googlePlacesApiKey = string3;
        this.autocompleteCountries = linkedHashSet2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The same instance is equal at once. Otherwise the fields are compared in order, null-safely
     * through Intrinsics.areEqual, except the country sets, which use LinkedHashSet.equals. That
     * comparison ignores insertion order, so sets holding the same countries in a different order
     * compare equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof PlacesConfiguration)) {
                return false;
            }
            object = (PlacesConfiguration)object;
            if (Intrinsics.areEqual(this.appearance, ((PlacesConfiguration)object).appearance) && Intrinsics.areEqual(this.address, ((PlacesConfiguration)object).address) && this.allowedCountries.equals(((PlacesConfiguration)object).allowedCountries) && Intrinsics.areEqual(this.buttonTitle, ((PlacesConfiguration)object).buttonTitle) && Intrinsics.areEqual(this.additionalFields, ((PlacesConfiguration)object).additionalFields) && Intrinsics.areEqual(this.title, ((PlacesConfiguration)object).title) && Intrinsics.areEqual(this.googlePlacesApiKey, ((PlacesConfiguration)object).googlePlacesApiKey) && this.autocompleteCountries.equals(((PlacesConfiguration)object).autocompleteCountries)) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in equals order with the multiply-by-31 scheme, counting a null field as 0,
     * so equal objects hash alike. Example: running value 3 with a next field hashing to 5 gives 3
     * * 31 + 5 = 98 before the next multiply.
     */
    @Override
    public int hashCode() {
        int n = this.appearance.hashCode();
        Object object = this.address;
        int n2 = 0;
        int n3 = object == null ? 0 : object.hashCode();
        n = ((n * 31 + n3) * 31 + this.allowedCountries.hashCode()) * 31;
        object = this.buttonTitle;
        int n4 = object == null ? 0 : ((String)object).hashCode();
        n3 = (n = (n + n4) * 31) + ((Object)(object = this.additionalFields) == null ? 0 : object.hashCode());
        object = this.title;
        int n5 = object == null ? 0 : ((String)object).hashCode();
        n4 = ((n3 *= 31) + n5) * 31;
        object = this.googlePlacesApiKey;
        n = n2;
        if (object != null) {
            n = object.hashCode();
        }
        return (n4 + n) * 31 + this.autocompleteCountries.hashCode();
    }

    @Override
    public String toString() {
        // The label reads Configuration, not the class name.
        return "Configuration(appearance=" + this.appearance + ", address=" + this.address + ", allowedCountries=" + this.allowedCountries + ", buttonTitle=" + this.buttonTitle + ", additionalFields=" + this.additionalFields + ", title=" + this.title + ", googlePlacesApiKey=" + this.googlePlacesApiKey + ", autocompleteCountries=" + this.autocompleteCountries + ")";
    }

    /**
     * A reader must consume the fields in exactly this order. appearance is written inline. Each
     * optional object follows an int flag: 0 when absent, or 1 followed by its data. Each country
     * set is written as its size and then its strings in insertion order. The three strings go
     * through writeString, which also accepts null.
     */
    @Override
    public void writeToParcel(Parcel out, int n) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.appearance.writeToParcel(out, n);
        FormState formState = this.address;
        if (formState == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            formState.writeToParcel(out, n);
        }
        Iterator iterator = this.allowedCountries.iterator();
        out.writeInt(this.allowedCountries.size());
        while (iterator.hasNext()) {
            out.writeString((String)iterator.next());
        }
        out.writeString(this.buttonTitle);
        AdditionalFields fields = this.additionalFields;
        if (fields == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            fields.writeToParcel(out, n);
        }
        out.writeString(this.title);
        out.writeString(this.googlePlacesApiKey);
        iterator = this.autocompleteCountries.iterator();
        out.writeInt(this.autocompleteCountries.size());
        while (iterator.hasNext()) {
            out.writeString((String)iterator.next());
        }
    }
}
