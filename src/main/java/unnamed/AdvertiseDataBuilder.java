/*
 * Holds a scan filter's fields while they are read one by one. The two add methods check their
 * mask and data pairs before storing anything. A failed check throws IllegalArgumentException and
 * leaves every field unchanged. The plain fields carry no checks.
 */
package unnamed;

import android.os.ParcelUuid;

/**
 * Collects the fields of a BLE scan filter while ParcelCreator (kind 27) reads one back, before
 * they are copied into a ScanFilterData. The two setters with masks check that a mask comes with
 * data of the same length.
 */
public final class AdvertiseDataBuilder {
    public String deviceName;
    public String deviceAddress;
    public ParcelUuid uuid;
    public ParcelUuid uuidMask;
    public ParcelUuid serviceDataUuid;
    public byte[] serviceData;
    public byte[] serviceDataMask;
    /**
     * -1 means no manufacturer id was set; addManufacturerData can store a negative id only when
     * its data is null.
     */
    public int manufacturerId = -1;
    public byte[] manufacturerData;
    public byte[] manufacturerDataMask;

    public void addServiceData(ParcelUuid serviceDataUuid, byte[] serviceData, byte[] serviceDataMask) {
        // The uuid is required even when the data and the mask are both null.
        if (serviceDataUuid == null) {
            throw new IllegalArgumentException("serviceDataUuid is null");
        }
        // A mask needs data of equal length: 4 data bytes with a 3-byte mask throws, while data
        // with a null mask is accepted.
        if (serviceDataMask != null) {
            if (serviceData == null) {
                throw new IllegalArgumentException("serviceData is null while serviceDataMask is not null");
            }
            if (serviceData.length != serviceDataMask.length) {
                throw new IllegalArgumentException("size mismatch for service data and service data mask");
            }
        }
        this.serviceDataUuid = serviceDataUuid;
        this.serviceData = serviceData;
        this.serviceDataMask = serviceDataMask;
    }

    public void addManufacturerData(int manufacturerId, byte[] manufacturerData, byte[] manufacturerDataMask) {
        // A negative id is refused only when data is given, so (-1, null, null) passes and resets
        // all three fields.
        if (manufacturerData != null && manufacturerId < 0) {
            throw new IllegalArgumentException("invalid manufacture id");
        }
        if (manufacturerDataMask != null) {
            if (manufacturerData == null) {
                throw new IllegalArgumentException("manufacturerData is null while manufacturerDataMask is not null");
            }
            if (manufacturerData.length != manufacturerDataMask.length) {
                throw new IllegalArgumentException("size mismatch for manufacturerData and manufacturerDataMask");
            }
        }
        this.manufacturerId = manufacturerId;
        this.manufacturerData = manufacturerData;
        this.manufacturerDataMask = manufacturerDataMask;
    }
}
