/*
 * Lists the card networks, each tying an uppercase, underscore-separated name string to its
 * EntityHolder brand constant.
 */
package unnamed;

public enum CardNetwork {
    Visa("VISA", EntityHolder.Visa),
    Mastercard("MASTERCARD", EntityHolder.MasterCard),
    AmericanExpress("AMERICAN_EXPRESS", EntityHolder.AmericanExpress),
    JCB("JCB", EntityHolder.JCB),
    DinersClub("DINERS_CLUB", EntityHolder.DinersClub),
    Discover("DISCOVER", EntityHolder.Discover),
    UnionPay("UNIONPAY", EntityHolder.UnionPay),
    CartesBancaires("CARTES_BANCAIRES", EntityHolder.CartesBancaires);

    /**
     * Exact string per network, e.g. "AMERICAN_EXPRESS" for AmericanExpress.
     */
    public final String apiName;
    public final EntityHolder brand;

    CardNetwork(String apiName, EntityHolder brand) {

        this.apiName = apiName;
        this.brand = brand;
    }
}
