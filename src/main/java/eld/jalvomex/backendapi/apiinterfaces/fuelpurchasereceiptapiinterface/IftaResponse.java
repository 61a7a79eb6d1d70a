/*
 * Holds a purchase id and a receipt image string read from the JSON keys purchaseId and
 * receiptImage. Nothing in the class assigns either field, so both start as null.
 */
package eld.jalvomex.backendapi.apiinterfaces.fuelpurchasereceiptapiinterface;

import com.google.gson.annotations.SerializedName;
import unnamed.SerializationOptions;

public class IftaResponse {


    @SerializedName("purchaseId")
    @SerializationOptions
    private Long purchaseId ;

    @SerializedName("receiptImage")
    @SerializationOptions
    private String receiptImage ;

    public IftaResponse() {

    }

    public final Long getPurchaseId() {
        return purchaseId;
    }


    public final String getReceiptImage() {
        return receiptImage;
    }
}
