package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * STAND-IN for the TE ELD device SDK's Bluetooth identifiers: the read/write characteristic the
 * TE box is found and spoken to by. The real box's identifier is not in the tree; this one is the
 * stand-in's own, made from its name.
 */
public final class BleUuids {
    public static final UUID BLUETOOTH_LE_TE_CHAR_RW =
            UUID.nameUUIDFromBytes("TE_ELD read/write".getBytes(StandardCharsets.UTF_8));

    private BleUuids() {
    }
}
