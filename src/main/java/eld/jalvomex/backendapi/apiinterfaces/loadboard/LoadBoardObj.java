/*
 * Holds one load record as JSON yields it: a flat set of nullable numbers and strings, plus two
 * nested lists kept as raw Gson JsonArray values. The class has no explicit constructor and no
 * setters, and every field is a reference type, so a getter returns null for any field left unset.
 * The two arrays are exposed only as text, through getLoadStopDTOListText and getOfferDTOListText.
 * Like toString, both methods turn a null or empty array into "[]".
 */
package eld.jalvomex.backendapi.apiinterfaces.loadboard;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;
import unnamed.SerializationOptions;

public class LoadBoardObj {

    @SerializedName("loadId")
    @SerializationOptions
    private Long loadId;

    @SerializedName("updateDate")
    @SerializationOptions
    private Long updateDate;

    @SerializedName("createDate")
    @SerializationOptions
    private Long createDate;

    @SerializedName("length")
    @SerializationOptions
    private Long length;

    @SerializedName("weight")
    @SerializationOptions
    private Long weight;

    @SerializedName("fp")
    @SerializationOptions
    private String fp;

    /**
     * Kept as an untyped JsonArray, so the stop entries are not turned into objects in this class.
     */
    @SerializedName("loadStopDTOList")
    @SerializationOptions
    private JsonArray loadStopDTOList;

    @SerializedName("offerDTOList")
    @SerializationOptions
    private JsonArray offerDTOList;

    @SerializedName("initRate")
    @SerializationOptions
    private Long initRate;

    @SerializedName("email")
    @SerializationOptions
    private String email;

    @SerializedName("contacts")
    @SerializationOptions
    private String contacts;

    @SerializedName("phone")
    @SerializationOptions
    private String phone;

    @SerializedName("temperatureIn")
    @SerializationOptions
    private String temperatureIn;

    @SerializedName("deadHeadOrigin")
    @SerializationOptions
    private Double deadHeadOrigin;

    @SerializedName("initialDistance")
    @SerializationOptions
    private Long initialDistance;

    @SerializedName("covered")
    @SerializationOptions
    private String covered;

    @SerializedName("comments")
    @SerializationOptions
    private String comments;

    @SerializedName("vehicleType")
    @SerializationOptions
    private String vehicleType;

    @SerializedName("status")
    @SerializationOptions
    private String status;


    @Override
    public final String toString() {
        // Covers only loadId through initRate; the contact, temperature, distance, comment,
        // vehicle type and status fields do not appear in this text.
        return "LoadBoard{" +
                "loadId=" + loadId +
                ", updateDate=" + updateDate +
                ", createDate=" + createDate +
                ", length=" + length +
                ", weight=" + weight +
                ", fp='" + fp + '\'' +
                ", loadStopDTOList='" + (loadStopDTOList != null && loadStopDTOList.size()> 0 ? loadStopDTOList.toString() : "[]") + '\'' +
                ", offerDTOList='" + (offerDTOList != null && offerDTOList.size()> 0 ? offerDTOList.toString() : "[]") + '\'' +
                ", initRate=" + initRate +
                '}';
    }

    public final Long getLoadId() {
        return loadId;
    }

    public final Long getUpdateDate() {
        return updateDate;
    }

    public final Long getCreateDate() {
        return createDate;
    }

    public final Long getLength() {
        return length;
    }

    public final Long getWeight() {
        return weight;
    }

    public final String getFp() {
        return fp;
    }

    public final String getLoadStopDTOListText() {
        // A null array and an empty one both yield "[]", so callers cannot tell them apart. A
        // non-empty array yields the compact JSON text from JsonArray.toString.
        return (loadStopDTOList != null && loadStopDTOList.size() > 0  ? loadStopDTOList.toString() : "[]");
    }

    public final String getOfferDTOListText() {
        // Follows the same null-or-empty rule as the stop list.
        return (offerDTOList != null && offerDTOList.size() > 0 ? offerDTOList.toString() : "[]");
    }

    public final Long getInitRate() {
        return initRate;
    }

    public final String getEmail() {
        return email;
    }

    public final String getContacts() {
        return contacts;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getTemperatureIn() {
        return temperatureIn;
    }

    public final Double getDeadHeadOrigin() {
        // The only fractional numeric field; the other numbers are Long.
        return deadHeadOrigin;
    }

    public final Long getInitialDistance() {
        return initialDistance;
    }

    public final String getCovered() {
        return covered;
    }

    public final String getComments() {
        return comments;
    }

    public final String getVehicleType() {
        return vehicleType;
    }

    public final String getStatus() {
        return status;
    }
}
