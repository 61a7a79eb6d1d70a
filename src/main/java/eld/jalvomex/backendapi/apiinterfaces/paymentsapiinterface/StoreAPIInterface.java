package eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface;

import android.content.res.Resources;
import android.content.res.TypedArray;

import com.jalvomex.eld.R;

import java.util.Arrays;
import java.util.List;

import unnamed.AddressModel;
import unnamed.ApiCall;
import unnamed.DeviceItem;
import unnamed.JsonBody;
import unnamed.JsonKey;
import unnamed.PostEndpoint;
import unnamed.ProductInfo;
import unnamed.QueryField;
import unnamed.SerializationOptions;
import unnamed.ShippingMethodItem;

public interface StoreAPIInterface {

    /**
     * Takes no arguments, so the server works out which organisation the address belongs to.
     */
    @PostEndpoint("eld/login?actionName=getOrgAddress")
    ApiCall<Address> getOrgAddress();

    @PostEndpoint("eld/promotionCode?actionName=checkWhetherPromotionCodeExists")
    ApiCall<CodeExists> checkPromotionCodeExists(@QueryField("promotionCode") String code);

    @PostEndpoint("eld/subscriptionReference?actionName=eldGetSubscriptionReferenceListByPromotionCode")
    ApiCall<List<Subscription>> getSubscriptionsByPromotionCode(@QueryField("promotionCode") String code);

    /**
     * Same action as getSubscriptionsByPromotionCode but with no promotionCode query field.
     */
    @PostEndpoint("eld/subscriptionReference?actionName=eldGetSubscriptionReferenceListByPromotionCode")
    ApiCall<List<Subscription>> getSubscriptions();

    @PostEndpoint("eld/products?actionName=eldGetHardwareList")
    ApiCall<List<Hardware>> getHardwareListByPromotionCode(@QueryField("promotionCode") String code);

    @PostEndpoint("eld/products?actionName=eldGetOrderTax")
    ApiCall<Tax> getOrderTax();

    /**
     * Same action as getHardwareListByPromotionCode but with no promotionCode query field.
     */
    @PostEndpoint("eld/products?actionName=eldGetHardwareList")
    ApiCall<List<Hardware>> getHardwareList();

    /**
     * The request body carries the chosen device ids, wrapped under the "request" key.
     */
    @PostEndpoint("adminstripe/shippingMethod?actionName=eldGetShippingMethodList")
    ApiCall<List<ShippingMethods>> getShippingMethods(@JsonBody SelectedHardware request);

    class CodeExists {
        @JsonKey("promotionCodeExists")
        private boolean isCodeExists;

        public final boolean isPromotionCodeExists() {
            return isCodeExists;
        }
    }

    class Subscription {

        @JsonKey("name")
        String name;

        @JsonKey("description")
        String description;

        @JsonKey("paymentProduct")
        Product product;

        /**
         * Flattens the nested product into the app model. A null product or a null interval throws
         * here.
         */
        public final ProductInfo toSubscriptionModel() {

            int refId = product.id;
            int subscriptionRefId = product.referenceId;
            String productRefId = product.refId;
            String prodName = name;
            double prodAmt = product.amount;
            String intervalStr = product.interval;

            ProductInfo productInfo = new ProductInfo(prodAmt);
            productInfo.refId = refId;
            productInfo.name = prodName;
            // Keeps only the first letter of the interval, so "month" becomes "m". An empty
            // interval string throws.
            productInfo.interval = intervalStr.substring(0, 1);
            productInfo.subscriptionRefId = subscriptionRefId;
            productInfo.productRefId = productRefId;

            return productInfo;
        }

        @Override
        public final String toString() {
            // Goes through toSubscriptionModel, so printing the object throws in the same cases
            // that the conversion does.
            return toSubscriptionModel().toString();
        }
    }

    class Product {

        @JsonKey("id")
        int id;

        @JsonKey("refId")
        String refId;

        @JsonKey("refAmount")
        double amount;

        @JsonKey("refInterval")
        String interval;

        @JsonKey("refCurrency")
        String currency;

        @JsonKey("eldSubscriptionReferenceId")
        int referenceId;

        @Override
        public final String toString() {
            return new StringBuilder().append("id: ").append(id).append(" SubscriptionReferenceId: ").append(referenceId).
                    append(" Ref: ").append(refId).append(" Amount: ").append(amount).append(" ").append(currency).toString();
        }
    }

    /**
     * A device offered for sale. The price comes from the server's stripePrice field.
     */
    class Hardware {

        @JsonKey("deviceId")
        int deviceId;

        @JsonKey("name")
        String name;

        @JsonKey("stripePrice")
        double price;

        @JsonKey("description")
        String description;

        public final DeviceItem toHardwareModel() {

            int itemId = deviceId;
            String itemName = name;
            double itemPrice = price;
            String description = this.description;

            DeviceItem deviceItem = new DeviceItem(itemPrice);
            deviceItem.refId = itemId;
            deviceItem.name = itemName;
            deviceItem.description = description;

            return deviceItem;
        }

        @Override
        public final String toString() {
            return this.toHardwareModel().toString();
        }
    }

    /**
     * Wraps the device ids so they serialise as {"request":[...]}.
     */
    class SelectedHardware {

        @JsonKey("request")
        @SerializationOptions
        private int[] array;

        public SelectedHardware(int[] data) {
            this.array = data;
        }
    }

    class ShippingMethods {

        @JsonKey("id")
        int id;

        @JsonKey("methodName")
        String name;

        @JsonKey("price")
        double price;

        public final ShippingMethodItem toShippingMethodItem() {

            ShippingMethodItem methods = new ShippingMethodItem();
            methods.id = this.id;
            methods.name = this.name;
            methods.price = this.price;

            return methods;
        }

        @Override
        public final String toString() {
            return "id: " + id + " methodName: " + name + " price: " + price;
        }
    }

    class Address {

        @JsonKey("country")
        String country;

        @JsonKey("region")
        String region;

        @JsonKey("address")
        String address;

        @JsonKey("city")
        String city;

        @JsonKey("postalCode")
        String postalCode;

        /**
         * Maps the server's free-text country and region to indexes into the app's resource
         * arrays.
         */
        public final AddressModel toAddressModel(Resources resources) {

            // 0 = US, 1 = Canada, 2 = anything else
            int matchedCountry = -1;

            // Throws if country is null. The match is case-insensitive because the string is
            // lower-cased first.
            String sCountry = country.toLowerCase();
            // The pattern matches anywhere in the string, so "Russia" contains "us" and is counted
            // as US. US is tested before Canada.
            if (sCountry.matches("^.*?(us|usa|united states).*$")) {
                matchedCountry = 0;
            }

            if (matchedCountry < 0) {
                // Unanchored like the US check, so any name containing "ca" or "cn" is counted as
                // Canada.
                if (sCountry.matches("^.*?(cn|ca|can|canada).*$")) {
                    matchedCountry = 1;
                }
            }

            if (matchedCountry < 0) {
                matchedCountry = 2;
            }

            TypedArray ids = resources.obtainTypedArray(R.array.countriesIds);
            // Each entry of countriesIds names the array of region names for that country.
            String[] states = resources.getStringArray(ids.getResourceId(matchedCountry, 0));
            ids.recycle();

            // The match is exact and case-sensitive. An unknown or null region falls back to index
            // 0.
            int matchedRegion = Arrays.asList(states).indexOf(region);

            AddressModel address = new AddressModel();
            address.address = this.address;
            address.countryIndex = matchedCountry;
            address.regionIndex = matchedRegion >= 0 ? matchedRegion : 0;
            address.city = city;
            address.postalCode = postalCode;

            return address;
        }

        @Override
        public final String toString() {
            return "country: " + country + " region: " + region + " address: " +
                    address + " city: " + city + " postalCode: " + postalCode;
        }
    }

    class Tax {

        @JsonKey("tax")
        private double tax;

        public final double getTax() {
            return tax;
        }
    }
}
