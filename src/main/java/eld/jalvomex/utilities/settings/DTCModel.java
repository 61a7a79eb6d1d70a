/*
 * A diagnostic trouble code report for a truck: organization and truck ids, a timestamp, a nested
 * CodesObject with the codes and bus details, a description and a comment. Gson maps it to and
 * from JSON through the SerializedName keys. The constructors taking a bit mask and a
 * DefaultConstructorMarker fill default values for the arguments whose bits are set, and the
 * no-argument constructors use them with every bit set. codesDiffer compares the stored code list
 * with a DtcReport. equals and hashCode cover every field.
 */
package eld.jalvomex.utilities.settings;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseModel;
import unnamed.DtcReport;
import unnamed.HashUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DTCModel extends BaseModel {

	/**
	 * Without a SerializedName annotation, Gson uses the field name itself as the JSON key.
	 */
	public final long orgId;
	
	@SerializedName("truckId")
	public long truckId;
	
	@SerializedName("codeDateTime")
	private long codeDateTime;

	@SerializedName("codeObj")
	private CodesObject codeObj;

	@SerializedName("codeDescription")
	private String codeDescription;
	
	@SerializedName("comment")
	private String comment;
	
	public DTCModel() {
        // Mask 63 sets bits 1 through 32, so ids become 0, the timestamp becomes the current time,
        // and the codes object, description and comment become empty.
        this(0, 0, 0, null, null, null, 63, null);
	}	
	
	/**
	 * Adds a default DTC code if none of them are assigned in the model.
	 */
	public final void addDefaultCodeIfEmpty() {
		// Changes the list held by codeObj in place; the default codes object holds a new
		// ArrayList, so it can be added to.
		if (codeObj.code.isEmpty()) {
			codeObj.code.add("DTC Codes not Found");
		}
	}
	
	/**
	 * Provides access to the object holding the currently assigned set of DTC
	 * codes currently assigned to this model.
	 */
	public final CodesObject getCodeObj() {
		return codeObj;
	}

	/** The model as JSON text, the form the settings store keeps it in (LAST_DTC_CODES). */
	public final String toJson() {
		return new Gson().toJson(this);
	}
	
	/**
	 * Tests whether the data model differs from the supplied {@link DtcReport}
	 * (either in terms of number of codes, or actual codes present).
	 * 
	 * @param snapshot The snapshot to test difference against.
	 * @return Whether the two objects differ in terms of codes included.
	 */
	public final boolean codesDiffer(DtcReport snapshot) {
		// Different sizes always differ, and two empty lists never do. Otherwise List equality
		// decides, which depends on order, so [P0300, P0171] against [P0171, P0300] counts as
		// different.
		final List<String> currentCodes = codeObj.code;
		
		final int currentSize = currentCodes.size();
		final List<String> newCodes = snapshot.codes;
		
		final int newSize = newCodes.size();
		
		return (currentSize != newSize) 
				|| (!(newSize == 0)
					&& !Intrinsics.areEqual(currentCodes, newCodes));
	}
	
    @Override
    public final int hashCode() {
        long orgId = this.orgId;
        long truckId = this.truckId;
        long codeDateTime = this.codeDateTime;
        // Each long is folded to an int with x ^ (x >>> 32), as Long.hashCode does, and combined
        // with multiplier 31 together with the codes object and description; the comment's hash is
        // added last.
        int result = HashUtils.hashWith((codeObj.hashCode() + (((int) (orgId ^ orgId >>> 32) * 31
                + (int) (truckId ^ truckId >>> 32)) * 31 + (int) (codeDateTime ^ codeDateTime >>> 32)) * 31) * 31,
                31, codeDescription);
        return comment.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DTCModel(orgId=" + orgId + ", truckId=" + truckId + ", codeDateTime=" + 
        		codeDateTime + ", codeObj=" + codeObj + ", codeDescription=" + 
        		codeDescription + ", comment=" + comment + ")";
    }

    /**
     * Takes values as given, with no null checks, unlike CodesObject's full constructor.
     */
    public DTCModel(long orgId, long truckId, long codeDateTime, CodesObject codeObj, String codeDescription, String comment) {
        super();
        this.orgId = orgId;
        this.truckId = truckId;
        this.codeDateTime = codeDateTime;
        this.codeObj = codeObj;
        this.codeDescription = codeDescription;
        this.comment = comment;
    }

    public DTCModel(long orgId, long truckId, long codeDateTime, CodesObject codeObj, String codeDescription, String comment, int mask, DefaultConstructorMarker marker) {
        // Mask bits select defaults: 1 orgId 0, 2 truckId 0, 4 current time, 8 an empty
        // CodesObject, 16 and 32 empty strings. Mask 4 alone keeps every argument but stamps the
        // time now. The marker is not read.
        this((mask & 1) != 0 ? 0L : orgId,
        		(mask & 2) == 0 ? truckId : 0L, 
        		(mask & 4) != 0 ? (System.currentTimeMillis()) : codeDateTime, 
        				(mask & 8) != 0 ? new CodesObject(null, null, 0, false, null, 31, null) : codeObj,
        						(mask & 16) != 0 ? new String() : codeDescription, 
        								(mask & 32) != 0 ? new String() : comment);
    }

    @Override
    public final boolean equals(Object other) {
        // Two models are equal only when all six fields match, with the codes object compared
        // through its own equals.
        if (this != other) {
            if (other instanceof DTCModel) {
                if (this.orgId == ((DTCModel) other).orgId) {
                    if (this.truckId == ((DTCModel) other).truckId) {
                        if (this.codeDateTime == ((DTCModel) other).codeDateTime) {
                            if (Intrinsics.areEqual(this.codeObj, ((DTCModel) other).codeObj)) {
                                if (Intrinsics.areEqual(this.codeDescription, ((DTCModel) other).codeDescription)) {
                                    if (Intrinsics.areEqual(this.comment, ((DTCModel) other).comment)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * The codes payload itself: the code list, the bus, a number, the mil flag and a version
     * string.
     */
    public static final class CodesObject extends BaseModel {

        @SerializedName("code")
        public List<String> code;

        @SerializedName("bus")
        private String bus;

        @SerializedName("number")
        private int number;

        @SerializedName("mil")
        private boolean mil;

        @SerializedName("version")
        private String version;

        public CodesObject() {
            // Mask 31 sets all five bits: an empty ArrayList, an empty bus, 0, false and version
            // "0".
            this(null, null, 0, false, null, 31, null);
        }

        @Override
        public final int hashCode() {
            // mil contributes 1231 or 1237, the same values Boolean.hashCode uses.
            int result = ((HashUtils.hashWith(code.hashCode() * 31, 31, bus) + number) * 31 + (mil ? 1231 : 1237)) * 31;
            return version.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "CodesObject(code=" + code + ", bus=" + bus + ", number=" + number + ", mil=" + mil + ", version=" + version + ")";
        }

        public CodesObject(List<String> code, String bus, int number, boolean mil, String version) {
            super();
            // A null code list, bus or version makes Intrinsics.checkNotNull throw, naming the
            // parameter in the message; number and mil are primitives and need no check.
            Intrinsics.checkNotNull(code, "code");
            Intrinsics.checkNotNull(bus, "bus");
            Intrinsics.checkNotNull(version, "version");
            this.code = code;
            this.bus = bus;
            this.number = number;
            this.mil = mil;
            this.version = version;
        }

        public CodesObject(List list, String bus, int number, boolean mil, String version, int mask, DefaultConstructorMarker marker) {
            // Each set bit swaps its argument for a default, so mask 1 alone gives a fresh empty
            // list while keeping the other values.
            this((mask & 1) != 0 ? new ArrayList() : list, 
            		(mask & 2) != 0 ? new String() : bus,
            				(mask & 4) != 0 ? 0 : number,
            						(mask & 8) != 0 ? false : mil, (mask & 16) != 0 ? "0" : version);
        }

        @Override
        public final boolean equals(Object other) {
            // Compares all five fields; the code lists must match element by element in the same
            // order.
            if (this != other) {
                if (other instanceof CodesObject) {
                    if (Intrinsics.areEqual(this.code, ((CodesObject) other).code)) {
                        if (Intrinsics.areEqual(this.bus, ((CodesObject) other).bus)) {
                            if (this.number == ((CodesObject) other).number) {
                                if (this.mil == ((CodesObject) other).mil) {
                                    if (Intrinsics.areEqual(this.version, ((CodesObject) other).version)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            } else {
                return true;
            }
        }
    }
}
