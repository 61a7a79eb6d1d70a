/*
 * Builds readable log text for a Bluetooth integer value, with kind choosing the table: 0 is a
 * GATT connection priority, 1 a GATT status code, 2 an adapter state broadcast, and any other kind
 * a bond state broadcast. Each describe call switches on kind, maps the value to a name and joins
 * it into a fixed message. Values without a name become an UNKNOWN text, except in the priority
 * table, which throws.
 */
package unnamed;

public final class BluetoothStatusDescriber implements Describable {
    /**
     * Selects the table in describe; every value outside 0 to 2 falls to the bond-state branch.
     */
    public final int kind;
    public final int value;

    /**
     * The arguments come in the order value, kind, which is the reverse of the field order, so new
     * BluetoothStatusDescriber(133, 1) describes status 133.
     */
    public BluetoothStatusDescriber(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    @Override
    public final String describe() {
        int value = this.value;
        switch (this.kind) {
            case 0: {
                String str;
                // Only 0, 1 and 2 are accepted here: 0 maps to BALANCED, 1 to HIGH, 2 to LOW
                // POWER.
                if (value != 0) {
                    if (value != 1) {
                        if (value != 2) {
                            // This table has no UNKNOWN fallback, so any other value, such as 3,
                            // makes describe throw instead of returning text.
                            throw new IllegalStateException(Messages.withPrefix(value, "Unexpected value: "));
                        }
                        str = "LOW POWER";
                    } else {
                        str = "HIGH";
                    }
                } else {
                    str = "BALANCED";
                }
                // The chosen name is placed between the call text and a closing parenthesis, so
                // value 2 reads as the connection-priority call with LOW POWER inside.
                return StringUtils.concat("gatt.requestConnectionPriority(", str, ")");
            }
            case 1: {
                // Integer.toHexString gives lowercase hex with no padding, so 133 prints as 85 and
                // 10 as a; a negative value prints in two's-complement form, so -1 prints as
                // ffffffff.
                StringBuilder sb = new StringBuilder("Error (0x").append(Integer.toHexString(value)).append("): ");
                String str;
                // Codes 1 to 17 are consecutive, but after that only the listed codes have names,
                // so 18 or 33 goes to the UNKNOWN default. Tracing 133: the prefix Error (0x85):
                // followed by GATT ERROR.
                switch (value) {
                    case 1:
                        str = "GATT INVALID HANDLE";
                        break;
                    case 2:
                        str = "GATT READ NOT PERMIT";
                        break;
                    case 3:
                        str = "GATT WRITE NOT PERMIT";
                        break;
                    case 4:
                        str = "GATT INVALID PDU";
                        break;
                    case 5:
                        str = "GATT INSUF AUTHENTICATION";
                        break;
                    case 6:
                        str = "GATT REQ NOT SUPPORTED";
                        break;
                    case 7:
                        str = "GATT INVALID OFFSET";
                        break;
                    case 8:
                        str = "GATT INSUF AUTHORIZATION";
                        break;
                    case 9:
                        str = "GATT PREPARE Q FULL";
                        break;
                    case 10:
                        str = "GATT NOT FOUND";
                        break;
                    case 11:
                        str = "GATT NOT LONG";
                        break;
                    case 12:
                        str = "GATT INSUF KEY SIZE";
                        break;
                    case 13:
                        str = "GATT INVALID ATTR LEN";
                        break;
                    case 14:
                        str = "GATT ERR UNLIKELY";
                        break;
                    case 15:
                        str = "GATT INSUF ENCRYPTION";
                        break;
                    case 16:
                        str = "GATT UNSUPPORT GRP TYPE";
                        break;
                    case 17:
                        str = "GATT INSUF RESOURCE";
                        break;
                    case 34:
                        str = "GATT CONN LMP TIMEOUT";
                        break;
                    case 41:
                        str = "GATT PAIRING WITH UNIT KEY NOT SUPPORTED";
                        break;
                    case 58:
                        str = "GATT CONTROLLER BUSY";
                        break;
                    case 59:
                        str = "GATT UNACCEPT CONN INTERVAL";
                        break;
                    case 128:
                        str = "GATT NO RESOURCES";
                        break;
                    case 129:
                        str = "GATT INTERNAL ERROR";
                        break;
                    case 130:
                        str = "GATT WRONG STATE";
                        break;
                    case 131:
                        str = "GATT DB FULL";
                        break;
                    case 132:
                        str = "GATT BUSY";
                        break;
                    case 133:
                        str = "GATT ERROR";
                        break;
                    case 134:
                        str = "GATT CMD STARTED";
                        break;
                    case 135:
                        str = "GATT ILLEGAL PARAMETER";
                        break;
                    case 136:
                        str = "GATT PENDING";
                        break;
                    case 137:
                        str = "GATT AUTH FAIL";
                        break;
                    case 138:
                        str = "GATT MORE";
                        break;
                    case 139:
                        str = "GATT INVALID CFG";
                        break;
                    case 140:
                        str = "GATT SERVICE STARTED";
                        break;
                    case 141:
                        str = "GATT ENCRYPTED NO MITM";
                        break;
                    case 142:
                        str = "GATT NOT ENCRYPTED";
                        break;
                    case 143:
                        str = "GATT CONGESTED";
                        break;
                    case 147:
                        str = "GATT TIMEOUT";
                        break;
                    case 253:
                        str = "GATT CCCD CFG ERROR";
                        break;
                    case 254:
                        str = "GATT PROCEDURE IN PROGRESS";
                        break;
                    case 255:
                        str = "GATT VALUE OUT OF RANGE";
                        break;
                    case 257:
                        str = "TOO MANY OPEN CONNECTIONS";
                        break;
                    default:
                        // An unnamed code keeps its decimal value in the text, while the prefix
                        // already carries the hex form.
                        str = IntCompanionObject.wrap("UNKNOWN (", value, ")");
                        break;
                }
                return sb.append(str).toString();
            }
            case 2: {
                StringBuilder sb2 = new StringBuilder("[Broadcast] Action received: android.bluetooth.adapter.action.STATE_CHANGED, state changed to ");
                String str2;
                // Adapter states have names only for 10 to 13; any other value, 0 included, uses
                // the UNKNOWN text.
                switch (value) {
                    case 10:
                        str2 = "OFF";
                        break;
                    case 11:
                        str2 = "TURNING ON";
                        break;
                    case 12:
                        str2 = "ON";
                        break;
                    case 13:
                        str2 = "TURNING OFF";
                        break;
                    default:
                        str2 = IntCompanionObject.wrap("UNKNOWN (", value, ")");
                        break;
                }
                return sb2.append(str2).toString();
            }
            default: {
                // This branch runs for every kind not matched above, not for one kind value alone.
                StringBuilder sb3 = new StringBuilder("[Broadcast] Action received: android.bluetooth.device.action.BOND_STATE_CHANGED, bond state changed to: ");
                char[] chars = CharTable.chars;
                String str3;
                // Bond states have names only for 10 to 12.
                switch (value) {
                    case 10:
                        str3 = "BOND_NONE";
                        break;
                    case 11:
                        str3 = "BOND_BONDING";
                        break;
                    case 12:
                        str3 = "BOND_BONDED";
                        break;
                    default:
                        str3 = IntCompanionObject.wrap("UNKNOWN (", value, ")");
                        break;
                }
                // The decimal value is appended after the name in every case, so 12 yields
                // BOND_BONDED (12), and an unknown value shows up twice: once inside the UNKNOWN
                // text and once in parentheses.
                return sb3.append(str3).append(" (").append(value).append(")").toString();
            }
        }
    }

    /**
     * Always builds the adapter-state describer (kind 2) for the given value.
     */
    public BluetoothStatusDescriber(RequestOwner owner, int i) {
        this.kind = 2;
        this.value = i;
    }
}
