package unnamed;

import android.os.Parcel;

import java.util.LinkedHashSet;

/**
 * Kinds 6, 19, 22 and 25 of CreatorFactory, moved out of the merged class: copies of library
 * creators (a financial-connections account model with its icon, an address-form configuration
 * with its appearance, form state and additional fields, the pay button's amount and an SDK
 * app info) that no app code constructs through this creator. Kept as a repeat, out of the build.
 */
final class CreatorFactoryLibraryCopy {
    public final int kind;

    CreatorFactoryLibraryCopy(int kind) {
        this.kind = kind;
    }

    private static LinkedHashSet readStringSet(Parcel parcel) {
        int size = parcel.readInt();
        LinkedHashSet set = new LinkedHashSet(size);
        for (int i = 0; i != size; i++) {
            set.add(parcel.readString());
        }
        return set;
    }

    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 6: {
                String body = parcel.readString();
                return new AddNewAccount(parcel.readInt() == 0 ? null : IconModel.CREATOR.createFromParcel(parcel), body);
            }
            case 19: {
                Appearance appearance = Appearance.CREATOR.createFromParcel(parcel);
                FormState address = parcel.readInt() == 0 ? null : FormState.CREATOR.createFromParcel(parcel);
                LinkedHashSet allowedCountries = readStringSet(parcel);
                String buttonTitle = parcel.readString();
                AdditionalFields fields = parcel.readInt() == 0 ? null : AdditionalFields.CREATOR.createFromParcel(parcel);
                String title = parcel.readString();
                String apiKey = parcel.readString();
                return new PlacesConfiguration(appearance, address, allowedCountries, buttonTitle, fields, title, apiKey, readStringSet(parcel));
            }
            case 22: {
                long value = parcel.readLong();
                return new Amount(parcel.readString(), value);
            }
            case 25:
                return new AppInfo(parcel.readString(), parcel.readInt());
            default:
                throw new IllegalArgumentException("Unknown parcel kind " + this.kind);
        }
    }

    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 6:
                return new AddNewAccount[size];
            case 19:
                return new PlacesConfiguration[size];
            case 22:
                return new Amount[size];
            case 25:
                return new AppInfo[size];
            default:
                throw new IllegalArgumentException("Unknown parcel kind " + this.kind);
        }
    }
}
