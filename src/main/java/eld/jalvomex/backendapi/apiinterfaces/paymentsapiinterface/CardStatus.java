/*
 * Gson-mapped holder for the single hasCard value, kept as a string rather than a boolean;
 * toString prints it inside single quotes.
 */
package eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface;

import com.google.gson.annotations.SerializedName;

public class CardStatus {

    @SerializedName("hasCard")
    public String hasCard;

    public CardStatus(String hasCard) {
        this.hasCard = hasCard;
    }

    @Override
    public final String toString() {
        return "CardStatus{hasCard='" + hasCard + "'}";
    }
}
