/*
 * Parses a Bluetooth LE advertising payload into its typed fields and keeps the raw bytes. The
 * payload is a series of structures, each made of a length byte, a type byte and length-1 data
 * bytes. parse walks these structures in order, collecting flags, service UUIDs, local name, TX
 * power, manufacturer data and service data, and skips unknown types. If any step throws, all
 * parsed fields are dropped, and the record keeps only the raw bytes with default values. Equality
 * and hashing use the raw bytes alone, and toString prints every parsed field.
 */
package unnamed;

import android.os.ParcelUuid;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ScanRecord {

    /**
     * Null when the payload had no UUID list structure; otherwise it holds UUIDs of every width in
     * payload order.
     */
    public final List serviceUuids;
    public final String deviceName;
    /**
     * Keyed by the 16-bit manufacturer id and holding the payload bytes after that id; null when
     * no 0xFF structure was seen.
     */
    public final SparseArray manufacturerSpecificData;

    /**
     * Integer.MIN_VALUE when the payload had no TX power structure or could not be parsed.
     */
    public final int txPowerLevel;
    /**
     * -1 when the payload had no flags structure or could not be parsed.
     */
    public final int advertiseFlags;
    /**
     * The raw payload, which alone decides equals and hashCode.
     */
    public final byte[] bytes;
    public final Map serviceData;

    /**
     * Returns null only for null input; any other input yields a record, possibly with just the
     * raw bytes.
     */
    public static ScanRecord parse(byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        int currentPos = 0;
        int advertiseFlag = -1;
        ArrayList serviceUuids = null;
        String localName = null;
        // This is Integer.MIN_VALUE, kept when no TX power structure appears.
        int txPowerLevel = 0x80000000;

        SparseArray manufacturerData = null;
        HashMap serviceData = null;

        try {
            // For example, bytes 02 01 06 give length 2, dataLength 1 and type 0x01, so the flags
            // become 6. currentPos is then 2, it advances by 1 to 3, and the loop ends.
            while (currentPos < scanRecord.length) {
                // length is unsigned int.
                int length = scanRecord[currentPos++] & 0xFF;
                // A zero length stops parsing, and any bytes after it are ignored.
                if (length == 0) {
                    break;
                }
                // Note the length includes the length of the field type itself.
                int dataLength = length - 1;
                // fieldType is unsigned int.
                int fieldType = scanRecord[currentPos++] & 0xFF;
                switch (fieldType) {
                    case 0x01:
                        // Only the first data byte is read as the flags.
                        advertiseFlag = scanRecord[currentPos] & 0xFF;
                        break;
                    case 0x02: // Partial list of 16-bit UUIDs
                    case 0x03: // Complete list of 16-bit UUIDs
                        // All three UUID widths append into one shared list, in the order they
                        // appear.
                        if (serviceUuids == null) {
                            serviceUuids = new ArrayList();
                        }
                        // parseUuids advances its own copy of the position, and this loop
                        // separately skips the whole structure by dataLength below.
                        parseUuids(scanRecord, currentPos, dataLength, 2, serviceUuids);
                        break;
                    case 0x04: // Partial list of 32 bit service UUIDs
                    case 0x05: // Complete list of 32 bit service UUIDs
                        if (serviceUuids == null) {
                            serviceUuids = new ArrayList();
                        }
                        parseUuids(scanRecord, currentPos, dataLength, 4, serviceUuids);
                        break;
                    case 0x06: // Partial list of 128-bit UUIDs
                    case 0x07: // Complete list of 128-bit UUIDs
                        if (serviceUuids == null) {
                            serviceUuids = new ArrayList();
                        }
                        parseUuids(scanRecord, currentPos, dataLength, 16, serviceUuids);
                        break;
                    case 0x08: // Short local device name
                    case 0x09: // Complete local device name
                        byte[] deviceName = new byte[dataLength];
                        System.arraycopy(scanRecord, currentPos, deviceName, 0, dataLength);
                        // The name bytes are decoded with the platform default charset.
                        localName = new String(deviceName);
                        break;
                    case 0x0A: // TX Power Level
                        // The byte is signed, so 0xF4 becomes -12.
                        txPowerLevel = scanRecord[currentPos];
                        break;
                    case 0xFF: // Manufacturer Specific data
                        // The manufacturer id is little-endian: bytes 0x4C 0x00 give (0x00 << 8) +
                        // 0x4C = 76. The remaining dataLength-2 bytes are the payload, and a
                        // repeated id replaces the earlier entry.
                        int manufacturerId = ((scanRecord[currentPos + 1] & 0xFF) << 8) +
                                (scanRecord[currentPos] & 0xFF);
                        byte[] manufacturerDataBytes = new byte[dataLength - 2];
                        System.arraycopy(
                                scanRecord, currentPos + 2, manufacturerDataBytes, 0, dataLength - 2);
                        if (manufacturerData == null) {
                            manufacturerData = new SparseArray();
                        }
                        manufacturerData.put(manufacturerId, manufacturerDataBytes);
                        break;

                    case 0x16: // Service Data 16 bits
                    case 0x20: // Service Data 32 bits
                    case 0x21: // Service Data 128 bits
                        // The UUID width is 2 bytes for type 0x16, 4 for 0x20 and 16 for 0x21.
                        int serviceUuidLength = 2;
                        if (fieldType == 0x20) {
                            serviceUuidLength = 4;
                        } else if (fieldType == 0x21) {
                            serviceUuidLength = 16;
                        }

                        byte[] serviceDataUuidBytes = new byte[serviceUuidLength];
                        System.arraycopy(scanRecord, currentPos, serviceDataUuidBytes, 0,
                                serviceUuidLength);
                        ParcelUuid serviceDataUuid =
                                UuidParser.parse(serviceDataUuidBytes);
                        // The bytes after the UUID are that service's data, and a repeated UUID
                        // key overwrites the earlier entry.
                        byte[] serviceDataArray = new byte[dataLength - serviceUuidLength];
                        System.arraycopy(scanRecord, currentPos + serviceUuidLength, serviceDataArray, 0,
                                dataLength - serviceUuidLength);
                        if (serviceData == null) {
                            serviceData = new HashMap();
                        }
                        serviceData.put(serviceDataUuid, serviceDataArray);
                        break;
                    default:
                        // Just ignore, we don't handle such data type.
                        break;
                }
                // This skips the structure's data whatever its type, so each iteration starts at
                // the next length byte.
                currentPos += dataLength;

            }


            return new ScanRecord(serviceUuids, manufacturerData, serviceData,
                    advertiseFlag, txPowerLevel, localName, scanRecord);
        } catch (Exception e) {
            Log.e("ScanRecord", "unable to parse scan record: " + Arrays.toString(scanRecord));
            // As the record is invalid, ignore all the parsed results for this packet
            // and return an empty record with raw scanRecord bytes in results
            return new ScanRecord(null, null, null, -1,
                    0x80000000, null, scanRecord);
        }
    }
    /**
     * Splits the data into uuidLength-byte chunks and parses each into a UUID. For example,
     * dataLength 4 with uuidLength 2 adds two UUIDs.
     */
    public static void parseUuids(byte[] scanRecord, int currentPos, int dataLength, int uuidLength,
                                   ArrayList serviceUuids) {
        while (dataLength > 0) {
            byte[] uuidBytes = new byte[uuidLength];
            System.arraycopy(scanRecord, currentPos, uuidBytes, 0, uuidLength);
            serviceUuids.add(UuidParser.parse(uuidBytes));
            dataLength -= uuidLength;
            currentPos += uuidLength;
        }
    }
    /**
     * Assigns each field directly; null collections mean the matching structures were absent.
     */
    public ScanRecord(ArrayList serviceUuids, SparseArray manufacturerData, HashMap serviceData,
                       int advertiseFlags, int txPowerLevel, String localName, byte[] bytes) {
        this.serviceUuids = serviceUuids;
        this.manufacturerSpecificData = manufacturerData;
        this.serviceData = serviceData;
        this.deviceName = localName;
        this.advertiseFlags = advertiseFlags;
        this.txPowerLevel = txPowerLevel;
        this.bytes = bytes;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so instances of other types are never equal.
        if (obj == null || ScanRecord.class != obj.getClass()) {
            return false;
        }
        ScanRecord other = (ScanRecord) obj;
        return Arrays.equals(bytes, other.bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ScanRecord [advertiseFlags=").append(advertiseFlags)
                .append(", serviceUuids=").append(serviceUuids).append(", manufacturerSpecificData=");
        String manufacturerText;
        // A null map prints "null", an empty one prints "{}", and otherwise the entries print as
        // id=Arrays.toString(bytes).
        if (manufacturerSpecificData == null) {
            manufacturerText = "null";
        } else if (manufacturerSpecificData.size() == 0) {
            manufacturerText = "{}";
        } else {
            StringBuilder entries = new StringBuilder("{");
            for (int i = 0; i < manufacturerSpecificData.size(); i++) {
                entries.append(manufacturerSpecificData.keyAt(i));
                entries.append("=");
                entries.append(Arrays.toString((byte[]) manufacturerSpecificData.valueAt(i)));
            }
            manufacturerText = entries.append('}').toString();
        }
        builder.append(manufacturerText).append(", serviceData=");
        // Starts as "{}" for an empty map; it is replaced by "null" for a null map, or by entries
        // joined with ", ".
        String serviceDataText = "{}";
        if (serviceData == null) {
            serviceDataText = "null";
        } else if (!serviceData.isEmpty()) {
            StringBuilder entries = new StringBuilder("{");
            Iterator iterator = serviceData.entrySet().iterator();
            while (iterator.hasNext()) {
                Object key = ((Map.Entry) iterator.next()).getKey();
                entries.append(key);
                entries.append("=");
                entries.append(Arrays.toString((byte[]) serviceData.get(key)));
                if (iterator.hasNext()) {
                    entries.append(", ");
                }
            }
            serviceDataText = entries.append('}').toString();
        }
        // StringBuilders.appendTail gets the builder, the device name and the closing "]".
        return StringBuilders.appendTail(builder.append(serviceDataText).append(", txPowerLevel=")
                .append(txPowerLevel).append(", deviceName="), deviceName, "]");
    }
}
