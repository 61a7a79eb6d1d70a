/*
 * Holds one fuel purchase: the driver, truck and organisation, several dates, where it happened
 * (country and province or state codes, coordinates), odometer, vendor, fuel type, volume, price,
 * currency, receipt image and a receipt validity value. It is filled from JSON by Gson, through
 * setters, or from a Parcel, and clone gives a field-by-field copy whose id can then be dropped
 * with clearId. Volume, price and price per unit use -1 as an "unset" marker, checked by the
 * isXUnset methods. The isXOverflow methods test against 10,000,000. writeToParcel and the Parcel
 * constructor must list the fields in the same order.
 */
package eld.jalvomex.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelFactory2;
import com.google.gson.annotations.SerializedName;
import unnamed.SerializationOptions;

public class Ifta implements Cloneable, Parcelable {
    @SerializedName("id")
    private Long id;

    @SerializedName("purchaseId")
    @SerializationOptions
    private Long purchaseId;

    @SerializedName("driverId")
    @SerializationOptions
    private Long driverId;

    @SerializedName("truckId")
    @SerializationOptions
    private Long truckId;

    @SerializedName("orgId")
    @SerializationOptions
    private Long orgId;

    @SerializedName("createDate")
    @SerializationOptions
    private Long createDate;

    @SerializedName("purchaseDate")
    @SerializationOptions
    private Long purchaseDate;

    @SerializedName("odometer")
    @SerializationOptions
    private Long odometer;

    @SerializedName("distanceUnit")
    @SerializationOptions
    private String distanceUnit;

    @SerializedName("countryCode")
    @SerializationOptions
    private String countryCode;

    @SerializedName("provStateCode")
    @SerializationOptions
    private String provStateCode;

    @SerializedName("latitude")
    @SerializationOptions
    private String latitude;

    @SerializedName("longitude")
    @SerializationOptions
    private String longitude;

    @SerializedName("vendorName")
    @SerializationOptions
    private String vendorName;

    @SerializedName("fuelType")
    @SerializationOptions
    private String fuelType;

    @SerializedName("volume")
    @SerializationOptions
    private Double volume;

    @SerializedName("volumeUnit")
    @SerializationOptions
    private String volumeUnit;

    @SerializedName("price")
    @SerializationOptions
     private Double price;

    @SerializedName("currency")
    @SerializationOptions
    private String currency;

    @SerializedName("pricePerUnit")
    @SerializationOptions
    private Double pricePerUnit;

    /**
     * Starts as "" rather than null for objects built with the no-arg constructor. The Parcel
     * constructor replaces it with whatever was written, which may be null.
     */
    @SerializedName("receiptImage")
    @SerializationOptions
    private String receiptImage = "";

    @SerializedName("purchaseDateUtc")
    @SerializationOptions
    private Long purchaseDateUtc;

    /**
     * Same "" default as receiptImage, also overwritten by the Parcel constructor.
     */
    @SerializedName("truckNumber")
    @SerializationOptions
    private String truckNumber = "";

    /**
     * Kept as a String, not a boolean, and read and written through getValidReceipt and
     * setValidReceipt.
     */
    @SerializedName("isValidReceipt")
    @SerializationOptions
    private String isValidReceipt;

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public final String getLatitude() {
        return latitude;
    }

    public final void setOdometer(Long odometer) {
        this.odometer = odometer;
    }

    public final String getLongitude() {
        return longitude;
    }

    public final void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public final Long getOdometer() {
        return odometer;
    }

    public final void setPrice(Double price) {
        this.price = price;
    }

    public final void setPricePerUnit(Double pricePerUnit) {
        this.pricePerUnit = pricePerUnit;
    }

    public final void setProvStateCode(String provStateCode) {
        this.provStateCode = provStateCode;
    }

    public final void setPurchaseDate(Long purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public final void setPurchaseDateUtc(Long purchaseDateUtc) {
        this.purchaseDateUtc = purchaseDateUtc;
    }

    public final void setPurchaseId(Long purchaseId) {
        this.purchaseId = purchaseId;
    }

    public final Long getOrgId() {
        return orgId;
    }

    public final void setReceiptImage(String receiptImage) {
        this.receiptImage = receiptImage;
    }

    public final void setTruckId(Long truckId) {
        this.truckId = truckId;
    }

    public final void setTruckNumber(String truckNumber) {
        this.truckNumber = truckNumber;
    }

    public final String getCurrency() {
        return currency;
    }

    public final void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public final Double getPrice() {
        return price;
    }

    public final void setVolume(Double volume) {
        this.volume = volume;
    }

    public final void setVolumeUnit(String volumeUnit) {
        this.volumeUnit = volumeUnit;
    }

    public final Double getPricePerUnit() {
        return pricePerUnit;
    }

    public final String getProvStateCode() {
        return provStateCode;
    }

    public final Long getPurchaseDate() {
        return purchaseDate;
    }

    public final Long getPurchaseDateUtc() {
        return purchaseDateUtc;
    }

    public final Long getPurchaseId() {
        return purchaseId;
    }

    public final String getReceiptImage() {
        return receiptImage;
    }

    public final void clearId() {
        // Only the local id is cleared; purchaseId and every other field keep their values.
        id = null;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field, which works because the class implements Cloneable. All
        // fields are Strings or boxed numbers, which are immutable, so setters on the copy do not
        // change the original.
        return super.clone();
    }

    public final Long getTruckId() {
        return truckId;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final Long getCreateDate() {
        return createDate;
    }

    public final String getTruckNumber() {
        return truckNumber;
    }

    public final String getVendorName() {
        return vendorName;
    }

    public final String getDistanceUnit() {
        return distanceUnit;
    }

    public final Double getVolume() {
        return volume;
    }

    public final String getVolumeUnit() {
        return volumeUnit;
    }

    public final Long getDriverId() {
        return driverId;
    }

    // -1 marks a value that has not been entered.
    public final boolean isPriceUnset() {
        Double price = this.price;
        // The null test runs first, so the -1.0 comparison never unboxes null. For example, -1.0
        // gives true and 0.0 gives false.
        return price == null || price == -1.0;
    }

    public final boolean isPricePerUnitUnset() {
        Double pricePerUnit = this.pricePerUnit;
        return pricePerUnit == null || pricePerUnit == -1.0;
    }

    public final boolean isPricePerUnitOverflow() {
        // Unboxes pricePerUnit, so a null value throws NullPointerException; call
        // isPricePerUnitUnset first. Example: 9,999,999.99 gives false and 10,000,000.0 gives
        // true.
        return pricePerUnit >= 10000000.0;
    }

    public final boolean isPriceOverflow() {
        // Unboxes price, so it needs a non-null value. The same 10,000,000 bound applies, and
        // values at or above it count as overflow.
        return price >= 10000000.0;
    }

    public final String getFuelType() {
        return fuelType;
    }

    public final boolean isVolumeUnset() {
        // Same pattern as isPriceUnset: null or -1.0 means no volume was entered.
        Double volume = this.volume;
        return volume == null || volume == -1.0;
    }

    public final boolean isVolumeOverflow() {
        // Unboxes volume, so isVolumeUnset should be checked first to avoid a NullPointerException
        // on null.
        return volume >= 10000000.0;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    @Override
    public final String toString() {
        // String fields are wrapped in single quotes and numbers appear bare. StringBuilder.append
        // prints a null field as the text null, and receiptImage is included in full.
        StringBuilder sb = new StringBuilder("Ifta{id=");
        sb.append(id);
        sb.append(", purchaseId=");
        sb.append(purchaseId);
        sb.append(", driverId=");
        sb.append(driverId);
        sb.append(", orgId=");
        sb.append(orgId);
        sb.append(", createDate=");
        sb.append(createDate);
        sb.append(", purchaseDate=");
        sb.append(purchaseDate);
        sb.append(", odometer=");
        sb.append(odometer);
        sb.append(", distanceUnit='");
        sb.append(distanceUnit);
        sb.append("', countryCode='");
        sb.append(countryCode);
        sb.append("', provStateCode='");
        sb.append(provStateCode);
        sb.append("', latitude='");
        sb.append(latitude);
        sb.append("', longitude='");
        sb.append(longitude);
        sb.append("', vendorName='");
        sb.append(vendorName);
        sb.append("', fuelType='");
        sb.append(fuelType);
        sb.append("', volume=");
        sb.append(volume);
        sb.append(", volumeUnit='");
        sb.append(volumeUnit);
        sb.append("', price=");
        sb.append(price);
        sb.append(", currency='");
        sb.append(currency);
        sb.append("', pricePerUnit=");
        sb.append(pricePerUnit);
        sb.append(", receiptImage='");
        sb.append(receiptImage);
        sb.append("', purchaseDateUtc=");
        sb.append(purchaseDateUtc);
        sb.append(", truckNumber='");
        sb.append(truckNumber);
        sb.append("', isValidReceipt=");
        sb.append(isValidReceipt);
        sb.append('}');
        return sb.toString();
    }

    public final Long getId() {
        return id;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public final void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public final String getValidReceipt() {
        return isValidReceipt;
    }

    /**
     * Android needs this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<Ifta> CREATOR = new ParcelFactory2(29);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flag) {
        // Boxed numbers go through writeValue and strings through writeString, so null survives
        // for every field. The constructor reads each field back with the matching method at the
        // same position.
        dest.writeValue(id);
        dest.writeValue(purchaseId);
        dest.writeValue(driverId);
        dest.writeValue(truckId);
        dest.writeValue(orgId);
        dest.writeValue(createDate);
        dest.writeValue(purchaseDate);
        dest.writeValue(odometer);
        dest.writeString(distanceUnit);
        dest.writeString(countryCode);
        dest.writeString(provStateCode);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(vendorName);
        dest.writeString(fuelType);
        dest.writeValue(volume);
        dest.writeString(volumeUnit);
        dest.writeValue(price);
        dest.writeString(currency);
        dest.writeValue(pricePerUnit);
        dest.writeString(receiptImage);
        dest.writeValue(purchaseDateUtc);
        dest.writeString(truckNumber);
        dest.writeString(isValidReceipt);
    }
    public final void setFuelType(String fuelType)
    {
        this.fuelType = fuelType;
    }

    public final void setId(Long id)
    {
        this.id = id;
    }

    public final void setValidReceipt(String isValidReceipt)
    {
        this.isValidReceipt = isValidReceipt;
    }

    /**
     * Each readValue result is cast to the type its position was written with. If the write and
     * read orders drift apart, a Double landing where a Long is expected throws
     * ClassCastException, and two strings swapping places go unnoticed.
     */
    public Ifta(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        purchaseId = (Long) in.readValue(Long.class.getClassLoader());
        driverId = (Long) in.readValue(Long.class.getClassLoader());
        truckId = (Long) in.readValue(Long.class.getClassLoader());
        orgId = (Long) in.readValue(Long.class.getClassLoader());
        createDate = (Long) in.readValue(Long.class.getClassLoader());
        purchaseDate = (Long) in.readValue(Long.class.getClassLoader());
        odometer = (Long) in.readValue(Long.class.getClassLoader());
        distanceUnit = in.readString();
        countryCode = in.readString();
        provStateCode = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        vendorName = in.readString();
        fuelType = in.readString();
        volume = (Double) in.readValue(Double.class.getClassLoader());
        volumeUnit = in.readString();
        price = (Double) in.readValue(Double.class.getClassLoader());
        currency = in.readString();
        pricePerUnit = (Double) in.readValue(Double.class.getClassLoader());
        receiptImage = in.readString();
        purchaseDateUtc = (Long) in.readValue(Long.class.getClassLoader());
        truckNumber = in.readString();
        isValidReceipt = in.readString();
    }

    /**
     * Leaves receiptImage and truckNumber at "" and every other field null, so the isXUnset
     * methods report true until values are set.
     */
    public Ifta() {
    }
}
