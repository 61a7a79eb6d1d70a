/*
 * Parcelable value describing a Bluetooth LE scan filter: a device name and address, a UUID with a
 * mask, service data with a mask under its own UUID, and a manufacturer ID with data and a mask.
 * matchesData compares byte patterns under an optional mask. equals and hashCode compare the
 * arrays by content. writeToParcel puts a 0/1 presence flag before each optional field and nests
 * masks and data under the value they belong to, so any reader must follow the same order and
 * nesting.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public final class ScanFilterData implements Parcelable {
    public static final Parcelable.Creator<ScanFilterData> CREATOR = new ParcelCreator(27);
    public final String deviceName;
    public final ParcelUuid uuid;
    public final ParcelUuid uuidMask;
    public final String deviceAddress;
    public final ParcelUuid serviceDataUuid;
    public final byte[] serviceData;
    public final byte[] serviceDataMask;
    public final int manufacturerId;
    public final byte[] manufacturerData;
    public final byte[] manufacturerDataMask;

    public ScanFilterData(String deviceName, String deviceAddress, ParcelUuid uuid, ParcelUuid uuidMask, ParcelUuid serviceDataUuid, byte[] serviceData, byte[] serviceDataMask, int manufacturerId, byte[] manufacturerData, byte[] manufacturerDataMask) {
        this.deviceName = deviceName;
        this.uuid = uuid;
        this.uuidMask = uuidMask;
        this.deviceAddress = deviceAddress;
        this.serviceDataUuid = serviceDataUuid;
        this.serviceData = serviceData;
        this.serviceDataMask = serviceDataMask;
        this.manufacturerId = manufacturerId;
        this.manufacturerData = manufacturerData;
        this.manufacturerDataMask = manufacturerDataMask;
    }

    /**
     * Checks target against data byte by byte over data's length only, so extra trailing bytes in
     * target are ignored. When a mask is given, it compares only the bits that are set in the
     * mask.
     */
    public static boolean matchesData(byte[] data, byte[] mask, byte[] target) {
        // A null data pattern matches any non-null target, but not a null target.
        if (data == null) {
            return target != null;
        }
        // A target shorter than data cannot match.
        if (target == null || target.length < data.length) {
            return false;
        }
        if (mask == null) {
            for (int i = 0; i < data.length; i++) {
                if (target[i] != data[i]) {
                    return false;
                }
            }
            return true;
        }
        // The mask must be at least as long as data. Example: data 0x12, mask 0xF0, target 0x1F
        // gives 0x10 on both sides, so it matches.
        for (int i2 = 0; i2 < data.length; i2++) {
            if ((target[i2] & mask[i2]) != (data[i2] & mask[i2])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ScanFilterData.class != obj.getClass()) {
            return false;
        }
        ScanFilterData scanFilterData = (ScanFilterData) obj;
        if (Objects.equals(this.deviceName, scanFilterData.deviceName) && Objects.equals(this.deviceAddress, scanFilterData.deviceAddress) && this.manufacturerId == scanFilterData.manufacturerId) {
            // Arrays.equals compares byte contents, so two filters built from separate but equal
            // arrays are equal.
            if (Arrays.equals(this.manufacturerData, scanFilterData.manufacturerData) && Arrays.equals(this.manufacturerDataMask, scanFilterData.manufacturerDataMask) && Objects.equals(this.serviceDataUuid, scanFilterData.serviceDataUuid) && Arrays.equals(this.serviceData, scanFilterData.serviceData) && Arrays.equals(this.serviceDataMask, scanFilterData.serviceDataMask) && Objects.equals(this.uuid, scanFilterData.uuid) && Objects.equals(this.uuidMask, scanFilterData.uuidMask)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays are hashed by content to stay consistent with equals.
        return Arrays.hashCode(new Object[]{this.deviceName, this.deviceAddress, Integer.valueOf(this.manufacturerId), Integer.valueOf(Arrays.hashCode(this.manufacturerData)), Integer.valueOf(Arrays.hashCode(this.manufacturerDataMask)), this.serviceDataUuid, Integer.valueOf(Arrays.hashCode(this.serviceData)), Integer.valueOf(Arrays.hashCode(this.serviceDataMask)), this.uuid, this.uuidMask});
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BluetoothLeScanFilter [deviceName=");
        sb.append(this.deviceName);
        sb.append(", deviceAddress=");
        sb.append(this.deviceAddress);
        sb.append(", mUuid=");
        sb.append(this.uuid);
        sb.append(", uuidMask=");
        sb.append(this.uuidMask);
        sb.append(", serviceDataUuid=");
        ParcelUuid parcelUuid = this.serviceDataUuid;
        sb.append(parcelUuid == null ? "null" : parcelUuid.toString());
        sb.append(", serviceData=");
        sb.append(Arrays.toString(this.serviceData));
        sb.append(", serviceDataMask=");
        sb.append(Arrays.toString(this.serviceDataMask));
        sb.append(", manufacturerId=");
        sb.append(this.manufacturerId);
        sb.append(", manufacturerData=");
        sb.append(Arrays.toString(this.manufacturerData));
        sb.append(", manufacturerDataMask=");
        sb.append(Arrays.toString(this.manufacturerDataMask));
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each nullable field is preceded by 1 if present or 0 if null, and the value follows only
        // when the flag is 1.
        parcel.writeInt(this.deviceName == null ? 0 : 1);
        String str = this.deviceName;
        if (str != null) {
            parcel.writeString(str);
        }
        parcel.writeInt(this.deviceAddress != null ? 1 : 0);
        String str2 = this.deviceAddress;
        if (str2 != null) {
            parcel.writeString(str2);
        }
        parcel.writeInt(this.uuid == null ? 0 : 1);
        ParcelUuid parcelUuid = this.uuid;
        // uuidMask and its flag are written only inside the uuid branch, so a mask is carried only
        // together with a uuid.
        if (parcelUuid != null) {
            parcel.writeParcelable(parcelUuid, flags);
            parcel.writeInt(this.uuidMask == null ? 0 : 1);
            ParcelUuid parcelUuid2 = this.uuidMask;
            if (parcelUuid2 != null) {
                parcel.writeParcelable(parcelUuid2, flags);
            }
        }
        parcel.writeInt(this.serviceDataUuid == null ? 0 : 1);
        ParcelUuid parcelUuid3 = this.serviceDataUuid;
        // Service data and its mask are nested the same way: data only when serviceDataUuid is
        // present, and the mask only when data is present.
        if (parcelUuid3 != null) {
            parcel.writeParcelable(parcelUuid3, flags);
            parcel.writeInt(this.serviceData == null ? 0 : 1);
            byte[] bArr = this.serviceData;
            if (bArr != null) {
                // Each array is preceded by its length as a separate int, ahead of the encoding
                // writeByteArray produces on its own.
                parcel.writeInt(bArr.length);
                parcel.writeByteArray(this.serviceData);
                parcel.writeInt(this.serviceDataMask == null ? 0 : 1);
                byte[] bArr2 = this.serviceDataMask;
                if (bArr2 != null) {
                    parcel.writeInt(bArr2.length);
                    parcel.writeByteArray(this.serviceDataMask);
                }
            }
        }
        // manufacturerId is always written, with no flag, because an int cannot be null.
        parcel.writeInt(this.manufacturerId);
        parcel.writeInt(this.manufacturerData == null ? 0 : 1);
        byte[] bArr3 = this.manufacturerData;
        // The manufacturer mask is written only when manufacturer data is present.
        if (bArr3 != null) {
            parcel.writeInt(bArr3.length);
            parcel.writeByteArray(this.manufacturerData);
            parcel.writeInt(this.manufacturerDataMask == null ? 0 : 1);
            byte[] bArr4 = this.manufacturerDataMask;
            if (bArr4 != null) {
                parcel.writeInt(bArr4.length);
                parcel.writeByteArray(this.manufacturerDataMask);
            }
        }
    }
}
