/*
 * Holds the server's reply to a login, filled by Gson from the JSON keys named in the annotations.
 * It carries record lists, app and server version strings, raw JSON blocks and account flags and
 * values. Every constructor ends in the checked primary one, either directly, through the bit-mask
 * constructor that swaps in defaults, or from the no-argument constructor that sets every default.
 * equals and hashCode cover all 28 fields in the same order, and toString prints each field by
 * name.
 */
package eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface;

import eld.jalvomex.backendapi.apiinterfaces.loadboard.LoadBoardObj;
import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.CarrierEdits;
import eld.jalvomex.database.entity.CoDriver;
import eld.jalvomex.database.entity.DaySummary;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Ifta;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.database.entity.OrgContactInformation;
import eld.jalvomex.database.entity.SignalHistory;
import eld.jalvomex.database.entity.Truck;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.MiscHelpers;
import unnamed.HashUtils;
import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonObject;
import unnamed.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoginResponse {
    @SerializedName("owner")
    private final boolean owner;
    /**
     * Defaults to 0L. equals compares it with != and hashCode folds its two 32-bit halves
     * together.
     */
    @SerializedName("serverDate")
    private long serverDate;
    @SerializedName("mainOrganizationContactInformation")
    private OrgContactInformation mainOrganizationContactInformation;
    /**
     * Required non-null by the constructor, and defaults to an empty string rather than null, so
     * callers can compare it without a null test.
     */
    @SerializedName("errorType")
    private final String errorType;
    @SerializedName("createStripeCustomerRequested")
    private final boolean createStripeCustomerRequested;
    /**
     * One of 12 list fields the constructor requires non-null. The mask constructor gives each
     * defaulted list its own fresh ArrayList rather than a shared instance.
     */
    @SerializedName("truckList")
    private final List<Truck> truckList;
    @SerializedName("eldEventList")
    private final List<EldEvent> eldEventList;
    @SerializedName("daySummaryList")
    private final List<DaySummary> daySummaryList;
    @SerializedName("signalList")
    private final List<SignalHistory> signalList;
    @SerializedName("borderEventList")
    private final List<BorderCrossingEvent> borderEventList;
    @SerializedName("inspectionReportList")
    private final List<InspectionReport> inspectionReportList;
    /**
     * The Java name is iftaList, but Gson reads and writes it under the JSON key
     * fuelPurchaseReceiptList. Renaming the field leaves the wire format unchanged as long as the
     * annotation stays.
     */
    @SerializedName("fuelPurchaseReceiptList")
    private final List<Ifta> iftaList;
    @SerializedName("loadList")
    private final List<LoadBoardObj> loadList;
    @SerializedName("coDriverList")
    private final List<CoDriver> coDriverList;
    @SerializedName("confirmationRequests")
    private final List<CarrierEdits> confirmationRequests;
    @SerializedName("sequencesOfChangedEvents")
    private final List<Map<String, List<Long>>> sequencesOfChangedEvents;
    /**
     * The version strings are nullable, unlike the lists: the constructor does not check them, and
     * the mask constructor defaults them to null.
     */
    @SerializedName("latestAppVersion")
    private final String latestAppVersion;
    @SerializedName("latestAppSrvVersion")
    private final String latestAppSrvVersion;
    @SerializedName("minAppSrvVersion")
    private final String minAppSrvVersion;
    @SerializedName("minAppVersion")
    private final String minAppVersion;
    /**
     * Callers reach this only through getSecondTestServerAddressOrEmpty, which turns null into an
     * empty string.
     */
    @SerializedName("secondTestServerAddress")
    private final String secondTestServerAddress;
    @SerializedName("eventSequenceList")
    private final List<Long[]> eventSequenceList;
    /**
     * The three JsonObject fields hold unparsed JSON trees and may be null.
     */
    @SerializedName("driverJson")
    private JsonObject driverJson;
    @SerializedName("fleetManagerJson")
    private final JsonObject fleetManagerJson;
    @SerializedName("optionListJson")
    private final JsonObject optionListJson;
    /**
     * lastDataResync and serviceEndDate are boxed, so a missing value stays null instead of
     * becoming 0.
     */
    @SerializedName("lastDataResync")
    private Long lastDataResync;
    @SerializedName("serviceEndDate")
    private final Long serviceEndDate;
    /**
     * Required non-null like errorType, and defaults to an empty string.
     */
    @SerializedName("commonComments")
    private final String commonComments;

    /**
     * Mask 268435455 is 2^28 - 1, which sets all 28 default bits, so every argument passed here is
     * replaced. The 12 lists become fresh empty ArrayLists, commonComments and errorType become
     * empty strings, both flags become false, serverDate becomes 0L and the rest become null. Gson
     * can use this no-argument constructor when deserializing, so JSON keys that are missing keep
     * these values.
     */
    public LoginResponse() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, false, null, false, 0L, null, 268435455, null);
    }

    /**
     * The primary constructor that every other one ends in, and the only place where fields are
     * assigned.
     */
    public LoginResponse(List<Truck> truckList, List<EldEvent> eldEventList, List<DaySummary> daySummaryList,
                         List<SignalHistory> signalList, List<BorderCrossingEvent> borderEventList,
                         List<InspectionReport> inspectionReportList, List<Ifta> iftaList, List<LoadBoardObj> loadList,
                         List<CoDriver> coDriverList, List<CarrierEdits> confirmationRequests,
                         List<Map<String, List<Long>>> sequencesOfChangedEvents, String latestAppVersion,
                         String latestAppSrvVersion, String minAppSrvVersion, String minAppVersion,
                         String secondTestServerAddress, List<Long[]> eventSequenceList, JsonObject driverJson,
                         JsonObject fleetManagerJson, JsonObject optionListJson, Long lastDataResync,
                         Long serviceEndDate, String commonComments, boolean owner, String errorType,
                         boolean createStripeCustomerRequested, long serverDate,
                         OrgContactInformation mainOrganizationContactInformation) {
        // Only the 12 lists, commonComments and errorType are checked. A null in any of them
        // throws before any field is assigned, so no partly built object escapes.
        Intrinsics.checkNotNullParameter(truckList, "truckList");
        Intrinsics.checkNotNullParameter(eldEventList, "eldEventList");
        Intrinsics.checkNotNullParameter(daySummaryList, "daySummaryList");
        Intrinsics.checkNotNullParameter(signalList, "signalList");
        Intrinsics.checkNotNullParameter(borderEventList, "borderEventList");
        Intrinsics.checkNotNullParameter(inspectionReportList, "inspectionReportList");
        Intrinsics.checkNotNullParameter(iftaList, "iftaList");
        Intrinsics.checkNotNullParameter(loadList, "loadList");
        Intrinsics.checkNotNullParameter(coDriverList, "coDriverList");
        Intrinsics.checkNotNullParameter(confirmationRequests, "confirmationRequests");
        Intrinsics.checkNotNullParameter(sequencesOfChangedEvents, "sequencesOfChangedEvents");
        Intrinsics.checkNotNullParameter(eventSequenceList, "eventSequenceList");
        Intrinsics.checkNotNullParameter(commonComments, "commonComments");
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        // Lists are stored by reference, not copied, so later changes by the caller show through
        // the getters and affect equals and hashCode.
        this.truckList = truckList;
        this.eldEventList = eldEventList;
        this.daySummaryList = daySummaryList;
        this.signalList = signalList;
        this.borderEventList = borderEventList;
        this.inspectionReportList = inspectionReportList;
        this.iftaList = iftaList;
        this.loadList = loadList;
        this.coDriverList = coDriverList;
        this.confirmationRequests = confirmationRequests;
        this.sequencesOfChangedEvents = sequencesOfChangedEvents;
        this.latestAppVersion = latestAppVersion;
        this.latestAppSrvVersion = latestAppSrvVersion;
        this.minAppSrvVersion = minAppSrvVersion;
        this.minAppVersion = minAppVersion;
        this.secondTestServerAddress = secondTestServerAddress;
        this.eventSequenceList = eventSequenceList;
        this.driverJson = driverJson;
        this.fleetManagerJson = fleetManagerJson;
        this.optionListJson = optionListJson;
        this.lastDataResync = lastDataResync;
        this.serviceEndDate = serviceEndDate;
        this.commonComments = commonComments;
        this.owner = owner;
        this.errorType = errorType;
        this.createStripeCustomerRequested = createStripeCustomerRequested;
        this.serverDate = serverDate;
        this.mainOrganizationContactInformation = mainOrganizationContactInformation;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value
    public LoginResponse(List truckList, List eldEventList, List daySummaryList, List signalList, List borderEventList,
                         List inspectionReportList, List iftaList, List loadList, List coDriverList,
                         List confirmationRequests, List sequencesOfChangedEvents, String latestAppVersion,
                         String latestAppSrvVersion, String minAppSrvVersion, String minAppVersion,
                         String secondTestServerAddress, List eventSequenceList, JsonObject driverJson,
                         JsonObject fleetManagerJson, JsonObject optionListJson, Long lastDataResync,
                         Long serviceEndDate, String commonComments, boolean owner, String errorType,
                         boolean createStripeCustomerRequested, long serverDate,
                         OrgContactInformation mainOrganizationContactInformation,
                         int defaultsMask, DefaultConstructorMarker marker) {
        // Bits run from 1 for truckList up to 134217728 for mainOrganizationContactInformation,
        // doubling for each parameter in order. For example, mask 1 + 4194304 = 4194305 gives a
        // new empty truckList and an empty commonComments, and every other argument passes
        // through. A cleared bit keeps its argument even if it is null, so a null list then fails
        // the checks in the called constructor. marker is never read.
        this((defaultsMask & 1) != 0 ? new ArrayList() : truckList, (defaultsMask & 2) != 0 ? new ArrayList() : eldEventList, (defaultsMask & 4) != 0 ? new ArrayList() : daySummaryList, (defaultsMask & 8) != 0 ? new ArrayList() : signalList, (defaultsMask & 16) != 0 ? new ArrayList() : borderEventList, (defaultsMask & 32) != 0 ? new ArrayList() : inspectionReportList, (defaultsMask & 64) != 0 ? new ArrayList() : iftaList, (defaultsMask & 128) != 0 ? new ArrayList() : loadList, (defaultsMask & 256) != 0 ? new ArrayList() : coDriverList, (defaultsMask & 512) != 0 ? new ArrayList() : confirmationRequests, (defaultsMask & 1024) != 0 ? new ArrayList() : sequencesOfChangedEvents, (defaultsMask & 2048) != 0 ? null : latestAppVersion, (defaultsMask & 4096) != 0 ? null : latestAppSrvVersion, (defaultsMask & 8192) != 0 ? null : minAppSrvVersion, (defaultsMask & 16384) != 0 ? null : minAppVersion, (defaultsMask & 32768) != 0 ? null : secondTestServerAddress, (defaultsMask & 65536) != 0 ? new ArrayList() : eventSequenceList, (defaultsMask & 131072) != 0 ? null : driverJson, (defaultsMask & 262144) != 0 ? null : fleetManagerJson, (defaultsMask & 524288) != 0 ? null : optionListJson, (defaultsMask & 1048576) != 0 ? null : lastDataResync, (defaultsMask & 2097152) != 0 ? null : serviceEndDate, (defaultsMask & 4194304) != 0 ? "" : commonComments, (defaultsMask & 8388608) != 0 ? false : owner, (defaultsMask & 16777216) != 0 ? "" : errorType, (defaultsMask & 33554432) != 0 ? false : createStripeCustomerRequested, (defaultsMask & 67108864) != 0 ? 0L : serverDate, (defaultsMask & 134217728) != 0 ? null : mainOrganizationContactInformation);
    }

    /**
     * The list getters return the stored lists themselves, typed as raw List, not copies, so
     * changes made through them alter this response.
     */
    public final List getBorderEventList() {
        return this.borderEventList;
    }

    public final List getCoDriverList() {
        return this.coDriverList;
    }

    public final String getCommonComments() {
        return this.commonComments;
    }

    public final List getConfirmationRequests() {
        return this.confirmationRequests;
    }

    public final boolean getCreateStripeCustomerRequested() {
        return this.createStripeCustomerRequested;
    }

    public final List getDaySummaryList() {
        return this.daySummaryList;
    }

    public final JsonObject getDriverJson() {
        return this.driverJson;
    }

    public final List getEldEventList() {
        return this.eldEventList;
    }

    public final String getErrorType() {
        return this.errorType;
    }

    public final List getEventSequenceList() {
        return this.eventSequenceList;
    }

    public final JsonObject getFleetManagerJson() {
        return this.fleetManagerJson;
    }

    public final List getIftaList() {
        return this.iftaList;
    }

    public final List getInspectionReportList() {
        return this.inspectionReportList;
    }

    /**
     * May be null, and nothing here converts it to a default.
     */
    public final Long getLastDataResync() {
        return this.lastDataResync;
    }

    public final String getLatestAppVersion() {
        return this.latestAppVersion;
    }

    public final List getLoadList() {
        return this.loadList;
    }

    public final OrgContactInformation getMainOrganizationContactInformation() {
        return this.mainOrganizationContactInformation;
    }

    public final String getMinAppVersion() {
        return this.minAppVersion;
    }

    public final JsonObject getOptionListJson() {
        return this.optionListJson;
    }

    public final boolean getOwner() {
        return this.owner;
    }

    /**
     * Returns "" for a null address. Any other value, empty or not, comes back with the same
     * content, so callers can test its length without a null check.
     */
    public final String getSecondTestServerAddressOrEmpty() {

        if (this.secondTestServerAddress == null || this.secondTestServerAddress.length() == 0) {
            return "";
        }
        return this.secondTestServerAddress;
    }

    public final List getSequencesOfChangedEvents() {
        return this.sequencesOfChangedEvents;
    }

    public final Long getServiceEndDate() {
        return this.serviceEndDate;
    }

    public final List getTruckList() {
        return this.truckList;
    }

    /**
     * Folds all 28 fields into one int in constructor-parameter order, multiplying the running
     * value by 31 between fields.
     */
    @Override
    public final int hashCode() {
        // truckList is dereferenced without a null test. This holds because every constructor
        // rejects or replaces a null list. The nested helper calls then fold in the other ten
        // lists, up to sequencesOfChangedEvents.
        int listsHash = HashUtils.hashWithList(HashUtils.hashWithList(HashUtils.hashWithList(HashUtils.hashWithList(HashUtils.hashWithList(HashUtils.hashWithList(HashUtils.hashWithList(HashUtils.hashWithList(HashUtils.hashWithList(HashUtils.hashWithList(this.truckList.hashCode() * 31, 31, this.eldEventList), 31, this.daySummaryList), 31, this.signalList), 31, this.borderEventList), 31, this.inspectionReportList), 31, this.iftaList), 31, this.loadList), 31, this.coDriverList), 31, this.confirmationRequests), 31, this.sequencesOfChangedEvents);
        String latestAppVersion = this.latestAppVersion;
        // Nullable fields add 0 when null, so they never throw here.
        int latestAppVersionHash = (listsHash + (latestAppVersion == null ? 0 : latestAppVersion.hashCode())) * 31;
        String latestAppSrvVersion = this.latestAppSrvVersion;
        int latestAppSrvVersionHash = (latestAppVersionHash + (latestAppSrvVersion == null ? 0 : latestAppSrvVersion.hashCode())) * 31;
        String minAppSrvVersion = this.minAppSrvVersion;
        int minAppSrvVersionHash = (latestAppSrvVersionHash + (minAppSrvVersion == null ? 0 : minAppSrvVersion.hashCode())) * 31;
        String minAppVersion = this.minAppVersion;
        int minAppVersionHash = (minAppSrvVersionHash + (minAppVersion == null ? 0 : minAppVersion.hashCode())) * 31;
        String secondTestServerAddress = this.secondTestServerAddress;
        // eventSequenceList goes through the same list helper as the other lists, placed between
        // the strings and the JSON fields to match the field order.
        int eventSequenceHash = HashUtils.hashWithList((minAppVersionHash + (secondTestServerAddress == null ? 0 : secondTestServerAddress.hashCode())) * 31, 31, this.eventSequenceList);
        JsonObject driverJson = this.driverJson;
        // JSON fields hash their members, not the JsonObject object. Keep this consistent with how
        // areEqual compares them in equals.
        int driverJsonHash = (eventSequenceHash + (driverJson == null ? 0 : driverJson.hashCode())) * 31;
        JsonObject fleetManagerJson = this.fleetManagerJson;
        int fleetManagerJsonHash = (driverJsonHash + (fleetManagerJson == null ? 0 : fleetManagerJson.hashCode())) * 31;
        JsonObject optionListJson = this.optionListJson;
        int optionListJsonHash = (fleetManagerJsonHash + (optionListJson == null ? 0 : optionListJson.hashCode())) * 31;
        Long lastDataResync = this.lastDataResync;
        int lastDataResyncHash = (optionListJsonHash + (lastDataResync == null ? 0 : lastDataResync.hashCode())) * 31;
        Long serviceEndDate = this.serviceEndDate;
        int commonCommentsHash = HashUtils.hashWithString((lastDataResyncHash + (serviceEndDate == null ? 0 : serviceEndDate.hashCode())) * 31, 31, this.commonComments);


        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. They are used
        // here for owner and just below for the stripe flag.
        int errorTypeHash = HashUtils.hashWithString((commonCommentsHash + (this.owner ? 1231 : 1237)) * 31, 31, this.errorType);
        int stripeFlagHash = this.createStripeCustomerRequested ? 1231 : 1237;
        long serverDate = this.serverDate;
        int stripeHash = (errorTypeHash + stripeFlagHash) * 31;

        OrgContactInformation organizationContactInformation = this.mainOrganizationContactInformation;
        // XOR-ing the high 32 bits into the low ones matches Long.hashCode. For example,
        // serverDate 4294967297 (2^32 + 1) gives 4294967296 after the shift and XOR, which casts
        // to 0. The last field is added without a further multiply by 31.
        return (stripeHash + ((int) (serverDate ^ (serverDate >>> 32)))) * 31
                + (organizationContactInformation != null ? organizationContactInformation.hashCode() : 0);
    }

    /**
     * Copies every field into a local, then builds LoginResponse(name=value, ...) in
     * constructor-parameter order. Null fields print as the text null through
     * StringBuilder.append.
     */
    @Override
    public final String toString() {
        List truckList = this.truckList;
        List eldEventList = this.eldEventList;
        List daySummaryList = this.daySummaryList;
        List signalList = this.signalList;
        List borderEventList = this.borderEventList;
        List inspectionReportList = this.inspectionReportList;
        List iftaList = this.iftaList;
        List loadList = this.loadList;
        List coDriverList = this.coDriverList;
        List confirmationRequests = this.confirmationRequests;
        List sequencesOfChangedEvents = this.sequencesOfChangedEvents;
        String latestAppVersion = this.latestAppVersion;
        String latestAppSrvVersion = this.latestAppSrvVersion;
        String minAppSrvVersion = this.minAppSrvVersion;
        String minAppVersion = this.minAppVersion;
        String secondTestServerAddress = this.secondTestServerAddress;
        List eventSequenceList = this.eventSequenceList;
        JsonObject driverJson = this.driverJson;
        JsonObject fleetManagerJson = this.fleetManagerJson;
        JsonObject optionListJson = this.optionListJson;
        Long lastDataResync = this.lastDataResync;
        Long serviceEndDate = this.serviceEndDate;
        String commonComments = this.commonComments;
        boolean owner = this.owner;
        String errorType = this.errorType;
        boolean createStripeCustomerRequested = this.createStripeCustomerRequested;
        long serverDate = this.serverDate;
        OrgContactInformation orgContactInformation = this.mainOrganizationContactInformation;
        StringBuilder builder = new StringBuilder("LoginResponse(truckList=");
        builder.append(truckList);
        builder.append(", eldEventList=");
        builder.append(eldEventList);
        builder.append(", daySummaryList=");
        builder.append(daySummaryList);
        builder.append(", signalList=");
        builder.append(signalList);
        builder.append(", borderEventList=");
        builder.append(borderEventList);
        builder.append(", inspectionReportList=");
        builder.append(inspectionReportList);
        builder.append(", iftaList=");
        builder.append(iftaList);
        builder.append(", loadList=");
        builder.append(loadList);
        builder.append(", coDriverList=");
        builder.append(coDriverList);
        builder.append(", confirmationRequests=");
        builder.append(confirmationRequests);
        builder.append(", sequencesOfChangedEvents=");
        builder.append(sequencesOfChangedEvents);
        builder.append(", latestAppVersion=");
        builder.append(latestAppVersion);
        builder.append(", latestAppSrvVersion=");
        // The two helper calls receive the values from latestAppSrvVersion through
        // secondTestServerAddress, each followed by the next label, in the same order as the
        // surrounding appends.
        MiscHelpers.appendFields(builder, latestAppSrvVersion, ", minAppSrvVersion=", minAppSrvVersion, ", minAppVersion=");
        MiscHelpers.appendFields(builder, minAppVersion, ", secondTestServerAddress=", secondTestServerAddress, ", eventSequenceList=");
        builder.append(eventSequenceList);
        builder.append(", driverJson=");
        builder.append(driverJson);
        builder.append(", fleetManagerJson=");
        builder.append(fleetManagerJson);
        builder.append(", optionListJson=");
        builder.append(optionListJson);
        builder.append(", lastDataResync=");
        builder.append(lastDataResync);
        builder.append(", serviceEndDate=");
        builder.append(serviceEndDate);
        builder.append(", commonComments=");
        builder.append(commonComments);
        builder.append(", owner=");
        builder.append(owner);
        builder.append(", errorType=");
        builder.append(errorType);
        builder.append(", createStripeCustomerRequested=");
        builder.append(createStripeCustomerRequested);
        builder.append(", serverDate=");
        builder.append(serverDate);
        builder.append(", mainOrganizationContactInformation=");
        builder.append(orgContactInformation);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Compares the same 28 fields that hashCode uses and returns false at the first difference.
     * Object fields go through Intrinsics.areEqual, which treats two nulls as equal and otherwise
     * calls equals. owner, createStripeCustomerRequested and serverDate are primitives and are
     * compared with !=.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also rejects null, since instanceof is false for a null reference.
        if (!(obj instanceof LoginResponse)) {
            return false;
        }
        LoginResponse loginResponse = (LoginResponse) obj;
        // Lists compare element by element through List.equals, so two responses built from
        // different list instances with equal elements are equal.
        if (!Intrinsics.areEqual(this.truckList, loginResponse.truckList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eldEventList, loginResponse.eldEventList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.daySummaryList, loginResponse.daySummaryList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signalList, loginResponse.signalList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.borderEventList, loginResponse.borderEventList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inspectionReportList, loginResponse.inspectionReportList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iftaList, loginResponse.iftaList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loadList, loginResponse.loadList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coDriverList, loginResponse.coDriverList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmationRequests, loginResponse.confirmationRequests)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sequencesOfChangedEvents, loginResponse.sequencesOfChangedEvents)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latestAppVersion, loginResponse.latestAppVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latestAppSrvVersion, loginResponse.latestAppSrvVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minAppSrvVersion, loginResponse.minAppSrvVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minAppVersion, loginResponse.minAppVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondTestServerAddress, loginResponse.secondTestServerAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventSequenceList, loginResponse.eventSequenceList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.driverJson, loginResponse.driverJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fleetManagerJson, loginResponse.fleetManagerJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionListJson, loginResponse.optionListJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastDataResync, loginResponse.lastDataResync)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceEndDate, loginResponse.serviceEndDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commonComments, loginResponse.commonComments)) {
            return false;
        }
        if (this.owner != loginResponse.owner) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorType, loginResponse.errorType)) {
            return false;
        }
        if (this.createStripeCustomerRequested != loginResponse.createStripeCustomerRequested) {
            return false;
        }
        if (this.serverDate != loginResponse.serverDate) {
            return false;
        }
        return Intrinsics.areEqual(this.mainOrganizationContactInformation, loginResponse.mainOrganizationContactInformation);
    }

}
