/*
 * Represents one load board posting: its rate, size, timing and contact fields, plus its stops and
 * offers kept as raw JSON text. That text comes from LoadBoardObj and is parsed with Gson each
 * time parseLoadStops or parseOffers runs. Nothing parsed is cached, and edits to the returned
 * lists do not change the stored text. Display helpers turn nullable numbers into text with
 * fallbacks, and getLatestOfferStatus, isRejected and hasFuturePickup build on the parsed lists.
 * The object moves between Android components through writeToParcel and the private Parcel
 * constructor, which share one field order.
 */
package eld.jalvomex.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import eld.jalvomex.backendapi.apiinterfaces.loadboard.LoadBoardObj;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.EldEventEntity;
import unnamed.IndexUtils;
import com.google.gson.annotations.SerializedName;
import unnamed.ParcelableCreator2;
import unnamed.StopSummary;
import unnamed.StringUtils;

public class LoadBoard implements Parcelable {
    @SerializedName("loadId")
    protected Long loadId;
    @SerializedName("updateDate")
    protected Long updateDate;
    @SerializedName("createDate")
    protected Long createDate;
    @SerializedName("comments")
    protected String comments;
    @SerializedName("deadHeadOrigin")
    protected Double deadHeadOrigin;
    @SerializedName("length")
    protected Long length;
    @SerializedName("temperatureIn")
    protected String temperatureIn;
    @SerializedName("weight")
    protected Long weight;
    @SerializedName("initialDistance")
    protected Long initialDistance;
    @SerializedName("fp")
    protected String fp;
    /**
     * Kept as JSON text, not as a list; parseLoadStops turns it into StopSummary objects.
     */
    @SerializedName("loadStopDTOList")
    private String loadStopDTOList;
    /**
     * JSON text for offers, turned into EldEventEntity objects by parseOffers.
     */
    @SerializedName("offerDTOList")
    private String offerDTOList;
    @SerializedName("initRate")
    protected Long initRate;
    @SerializedName("phone")
    protected String phone;
    @SerializedName("covered")
    protected String covered;
    @SerializedName("vehicleType")
    protected String vehicleType;
    @SerializedName("contacts")
    protected String contacts;
    @SerializedName("email")
    protected String email;
    @SerializedName("status")
    protected String status;

    /**
     * A null obj leaves every field null, the same as the no-argument constructor.
     */
    public LoadBoard(LoadBoardObj obj) {
        if (obj != null) {
            loadId = obj.getLoadId();
            length = obj.getLength();
            fp = obj.getFp();
            loadStopDTOList = obj.getLoadStopDTOListText();
            offerDTOList = obj.getOfferDTOListText();
            initRate = obj.getInitRate();
            initialDistance = obj.getInitialDistance();
            deadHeadOrigin = obj.getDeadHeadOrigin();
            weight = obj.getWeight();
            status = obj.getStatus();
            email = obj.getEmail();
            contacts = obj.getContacts();
            phone = obj.getPhone();
            covered = obj.getCovered();
            vehicleType = obj.getVehicleType();
            comments = obj.getComments();
            temperatureIn = obj.getTemperatureIn();
            createDate = obj.getCreateDate();
            updateDate = obj.getUpdateDate();
        }
    }

    /**
     * Falls back to "sent" when the list is empty, when the chosen entry is null, or when its
     * status is null or empty. Otherwise it returns the status lowercased in the default locale,
     * so "Rejected" becomes "rejected". The entry is picked with IndexUtils.toIndex(1), and offers
     * itself must not be null.
     */
    public static String getOfferStatus(List<EldEventEntity> offers) {
        String status = !offers.isEmpty() && offers.get(IndexUtils.toIndex(1)) != null ? offers.get(IndexUtils.toIndex(1)).status : "sent";

        return status != null && !status.isEmpty() ? status.toLowerCase() : "sent";
    }

    /**
     * The flags argument is ignored; the call only delegates to the private reader.
     */
    public LoadBoard(Parcel in, int flags) {
        this(in);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change on one side needs
     * the same change on the other. Numbers go through readValue, so null survives the round trip.
     */
    private LoadBoard(Parcel in) {
        loadId = (Long) in.readValue(Long.class.getClassLoader());
        updateDate = (Long) in.readValue(Long.class.getClassLoader());
        createDate = (Long) in.readValue(Long.class.getClassLoader());
        comments = in.readString();
        deadHeadOrigin = (Double) in.readValue(Double.class.getClassLoader());
        length = (Long) in.readValue(Long.class.getClassLoader());
        temperatureIn = in.readString();
        weight = (Long) in.readValue(Long.class.getClassLoader());
        initialDistance = (Long) in.readValue(Long.class.getClassLoader());
        fp = in.readString();
        loadStopDTOList = in.readString();
        offerDTOList = in.readString();
        initRate = (Long) in.readValue(Long.class.getClassLoader());
        phone = in.readString();
        covered = in.readString();
        vehicleType = in.readString();
        contacts = in.readString();
        email = in.readString();
        status = in.readString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(loadId);
        dest.writeValue(updateDate);
        dest.writeValue(createDate);
        dest.writeString(comments);
        dest.writeValue(deadHeadOrigin);
        dest.writeValue(length);
        dest.writeString(temperatureIn);
        dest.writeValue(weight);
        dest.writeValue(initialDistance);
        dest.writeString(fp);
        dest.writeString(loadStopDTOList);
        dest.writeString(offerDTOList);
        dest.writeValue(initRate);
        dest.writeString(phone);
        dest.writeString(covered);
        dest.writeString(vehicleType);
        dest.writeString(contacts);
        dest.writeString(email);
        dest.writeString(status);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling.
     */
    public static final Parcelable.Creator<LoadBoard> CREATOR = new ParcelableCreator2(25);

    public LoadBoard() {}

    public final Long getLoadId() {
        return loadId;
    }

    public final void setLoadId(Long loadId) {
        this.loadId = loadId;
    }

    public final Long getUpdateDate() {
        return updateDate;
    }

    public final void setUpdateDate(Long updateDate) {
        this.updateDate = updateDate;
    }

    public final Long getCreateDate() {
        return createDate;
    }

    public final void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public final Long getLength() {
        return length;
    }

    public final void setLength(Long length) {
        this.length = length;
    }

    public final Long getWeight() {
        return weight;
    }

    public final void setWeight(Long weight) {
        this.weight = weight;
    }

    public final String getFp() {
        return fp;
    }

    public final void setFp(String fp) {
        this.fp = fp;
    }

    public final String getLoadStopDTOList() {
        return loadStopDTOList;
    }

    public final void setLoadStopDTOList(String loadStopDTOList) {
        this.loadStopDTOList = loadStopDTOList;
    }

    /**
     * Returns a new empty list for null or empty text and when Gson yields null or an empty list,
     * so callers never get null. Malformed JSON is not caught here and the Gson exception
     * propagates.
     */
    public final List<StopSummary> parseLoadStops() {
        if (loadStopDTOList == null || loadStopDTOList.isEmpty()) {
            return new ArrayList<>();
        }
        // The token's getType supplies the generic list Type, which a plain List class could not
        // carry to Gson.
        List<StopSummary> stops = new Gson().fromJson(loadStopDTOList, new StopSummaryListTypeToken().getType());
        return stops != null && !stops.isEmpty() ? stops : new ArrayList<>();
    }

    public final String getOfferDTOList() {
        return offerDTOList;
    }

    public final void setOfferDTOList(String offerDTOList) {
        this.offerDTOList = offerDTOList;
    }

    public final List<EldEventEntity> parseOffers() {
        if (offerDTOList == null || offerDTOList.isEmpty()) {
            return new ArrayList<>();
        }
        List<EldEventEntity> offers = new Gson().fromJson(offerDTOList, new EldEventListTypeToken().getType());
        return offers != null && !offers.isEmpty() ? offers : new ArrayList<>();
    }

    public final Long getInitRate() {
        return initRate;
    }

    public final void setInitRate(Long initRate) {
        this.initRate = initRate;
    }

    public final Long getInitialDistance() {
        return initialDistance;
    }

    public final void setInitialDistance(Long initialDistance) {
        this.initialDistance = initialDistance;
    }

    /**
     * Returns 0.0 for a missing value, while getDeadHeadOriginText reads the field directly and
     * shows "-" instead.
     */
    public final Double getDeadHeadOrigin() {
        return deadHeadOrigin != null ? deadHeadOrigin : 0.0;
    }

    public final void setDeadHeadOrigin(Double deadHeadOrigin) {
        this.deadHeadOrigin = deadHeadOrigin;
    }

    public final String getContacts() {
        return contacts;
    }

    public final void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public final String getPhone() {
        return phone;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final String getEmail() {
        return email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getCovered() {
        return covered;
    }

    public final void setCovered(String covered) {
        this.covered = covered;
    }

    public final String getVehicleType() {
        return vehicleType;
    }

    public final void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public final String getComments() {
        return comments;
    }

    public final void setComments(String comments) {
        this.comments = comments;
    }

    @Override
    public final String toString() {
        return "LoadBoard{" +
                "loadId=" + loadId +
                ", updateDate=" + updateDate +
                ", createDate=" + createDate +
                ", length=" + length +
                ", weight=" + weight +
                ", fp='" + fp + '\'' +
                ", loadStopDTOList='" + loadStopDTOList + '\'' +
                ", offerDTOList='" + offerDTOList + '\'' +
                ", initRate=" + initRate +
                '}';
    }

    public final String getInitRateText() {
        return initRate != null ? String.valueOf(initRate) : "-";
    }

    public final String getInitialDistanceText() {
        return initialDistance != null ? String.valueOf(initialDistance) : "-";
    }

    /**
     * Two decimals in the device locale, so 3.5 becomes "3.50" where the decimal mark is a point;
     * null shows "-".
     */
    public final String getDeadHeadOriginText() {
        return deadHeadOrigin != null ? String.format(Locale.getDefault(), "%.2f", deadHeadOrigin) : "-";
    }

    /**
     * Builds length, weight, load type, vehicle type and comments. Example: length 48, weight
     * 40000, fp "f", vehicleType "Van" and withComments false give "48 ft; 40000 lbs; Full; Van ".
     * A null length or weight prints "0.0", and any fp other than F or f gives Partial. Comments
     * appear only when asked for and non-empty, wrapped in parentheses by StringUtils.surround.
     */
    public final String getSummary(boolean withComments) {
        String truckType = "Partial";

        if (fp != null && !fp.isEmpty() && (fp.equals("F") || fp.equalsIgnoreCase("f"))) {
            truckType = "Full";
        }

        String vehicleType = this.vehicleType == null ? "" : this.vehicleType;
        String commentsStr = withComments && comments != null && !comments.isEmpty() ? StringUtils.surround("(", comments, ")") : "";

        return String.format("%s ft; %s lbs; %s; %s %s", length == null ? "0.0" : length, weight == null ? "0.0" : weight,
                truckType, vehicleType, commentsStr);
    }

    public final String getTemperatureIn() {
        return temperatureIn;
    }

    public final void setTemperatureIn(String temperatureIn) {
        this.temperatureIn = temperatureIn;
    }

    /**
     * Parses offerDTOList afresh on every call, so repeated calls redo the JSON work.
     */
    public final String getLatestOfferStatus() {
        List<EldEventEntity> offerDTOList = parseOffers();

        return getOfferStatus(offerDTOList);
    }

    /**
     * The pickup is the stop at IndexUtils.toIndex(2) of the parsed list. The answer is true only
     * when that stop exists and has a startDate later than System.currentTimeMillis.
     */
    public final boolean hasFuturePickup() {
        List<StopSummary> loadStopDTOList = parseLoadStops();
        StopSummary pickup = !loadStopDTOList.isEmpty() ? loadStopDTOList.get(IndexUtils.toIndex(2)) : null;

        return pickup != null && pickup.startDate != null && pickup.startDate > System.currentTimeMillis();
    }

    /**
     * A case-insensitive check of the derived status; an offer list with no usable status yields
     * "sent" and so false.
     */
    public final boolean isRejected() {
        List<EldEventEntity> offerDTOList = parseOffers();
        String status = getOfferStatus(offerDTOList);

        return status != null && status.equalsIgnoreCase("rejected");
    }
}
