/*
 * Barcode result record holding a name, raw bytes, points and the barcode format, plus a metadata
 * map that is created only when first needed. toString returns the name alone.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;
import java.util.EnumMap;
import java.util.Map;

public final class TagRecord {
    public final String name;
    public final byte[] data;
    public BarcodePoint[] options;
    public final BarcodeFormat handler;
    public Map extras; // lazy-instantiate a map for extras

    public TagRecord(String str, byte[] bArr, BarcodePoint[] point2Arr, BarcodeFormat handler) {
        this(str, bArr, point2Arr, handler, 0);
        System.currentTimeMillis();
    }

    public TagRecord(String name, byte[] data, BarcodePoint[] options, BarcodeFormat handler, int i) {
        this.name = name;
        this.data = data;
        this.options = options;
        this.handler = handler;
        this.extras = null;
    }

    /**
     * A null map is ignored. If no map exists yet, the given map is adopted itself rather than
     * copied, so later putExtra calls write into the caller's map.
     */
    public final void mergeExtras(Map map) {
        if (map != null) {
            Map map2 = this.extras;
            if (map2 == null) {
                this.extras = map;
            } else {
                map2.putAll(map);
            }
        }
    }

    public final void putExtra(ResultMetadataType key, Object obj) {
        if (this.extras == null)
            this.extras = new EnumMap(ResultMetadataType.class);
        this.extras.put(key, obj);
    }

    public final String toString() {
        return this.name;
    }
}
