/*
 * Declares Retrofit POST calls for the store and checkout flow, together with the Gson types their
 * bodies map to. Each method returns an unexecuted Call, and its response is deserialized into one
 * of the nested wire classes. Most of those classes carry a converter (toSubscriptionModel,
 * toHardwareModel, toShippingMethodItem, toAddressModel) that copies the fields into an app-side
 * model. SelectedHardware is the only request body; the other calls send at most a promotionCode
 * query parameter. Classes nested in an interface are implicitly public and static, so they can be
 * created without any enclosing instance.
 */
package eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface;

import android.content.res.Resources;
import android.content.res.TypedArray;

import com.jalvomex.eld.R;

import java.util.Arrays;
import java.util.List;

import unnamed.AddressModel;
import retrofit2.Call;
import unnamed.DeviceItem;
import retrofit2.http.Body;
import com.google.gson.annotations.SerializedName;
import retrofit2.http.POST;
import unnamed.ProductInfo;
import retrofit2.http.Query;
import unnamed.SerializationOptions;
import unnamed.ShippingMethodItem;

public interface StoreAPIInterface {

    @POST("eld/login?actionName=getOrgAddress")
    Call<Address> getOrgAddress();

    /**
     * The reply is parsed into CodeExists; read the answer with isPromotionCodeExists.
     */
    @POST("eld/promotionCode?actionName=checkWhetherPromotionCodeExists")
    Call<CodeExists> checkPromotionCodeExists(@Query("promotionCode") String code);

    @POST("eld/subscriptionReference?actionName=eldGetSubscriptionReferenceListByPromotionCode")
    Call<List<Subscription>> getSubscriptionsByPromotionCode(@Query("promotionCode") String code);

    /**
     * Uses the same endpoint as getSubscriptionsByPromotionCode but sends no promotionCode
     * parameter.
     */
    @POST("eld/subscriptionReference?actionName=eldGetSubscriptionReferenceListByPromotionCode")
    Call<List<Subscription>> getSubscriptions();

    @POST("eld/products?actionName=eldGetHardwareList")
    Call<List<Hardware>> getHardwareListByPromotionCode(@Query("promotionCode") String code);

    @POST("eld/products?actionName=eldGetOrderTax")
    Call<Tax> getOrderTax();

    @POST("eld/products?actionName=eldGetHardwareList")
    Call<List<Hardware>> getHardwareList();

    /**
     * The chosen device ids go in the JSON body, wrapped in SelectedHardware under the key
     * request.
     */
    @POST("adminstripe/shippingMethod?actionName=eldGetShippingMethodList")
    Call<List<ShippingMethods>> getShippingMethods(@Body SelectedHardware request);

    /**
     * Gson sets the private flag by reflection from promotionCodeExists; if that key is absent,
     * the flag keeps its default of false.
     */
    class CodeExists {
        @SerializedName("promotionCodeExists")
        private boolean isCodeExists;

        public final boolean isPromotionCodeExists() {
            return isCodeExists;
        }
    }

    class Subscription {

        @SerializedName("name")
        String name;

        @SerializedName("description")
        String description;

        @SerializedName("paymentProduct")
        Product product;

        /**
         * Copies the nested paymentProduct into a ProductInfo: the amount goes in through the
         * constructor, product.id becomes sku, product.referenceId becomes referenceId and
         * product.refId becomes subReferenceId. Precondition: paymentProduct and its refInterval
         * must be present, otherwise this throws NullPointerException.
         */
        public final ProductInfo toSubscriptionModel() {

            int refId = product.id;
            int subscriptionRefId = product.referenceId;
            String productRefId = product.refId;
            String prodName = name;
            double prodAmt = product.amount;
            String intervalStr = product.interval;

            ProductInfo productInfo = new ProductInfo(prodAmt);
            productInfo.sku = refId;
            productInfo.name = prodName;
            // Takes only the first character of refInterval, so "year" yields "y"; an empty string
            // throws StringIndexOutOfBoundsException.
            productInfo.currencyCode = intervalStr.substring(0, 1);
            productInfo.referenceId = subscriptionRefId;
            productInfo.subReferenceId = productRefId;

            return productInfo;
        }

        @Override
        public final String toString() {
            // Builds a fresh ProductInfo on every call, so it throws in the same cases as
            // toSubscriptionModel.
            return toSubscriptionModel().toString();
        }
    }

    /**
     * Payment data nested in each Subscription; in the code shown, refCurrency is read only by
     * toString.
     */
    class Product {

        @SerializedName("id")
        int id;

        @SerializedName("refId")
        String refId;

        @SerializedName("refAmount")
        double amount;

        @SerializedName("refInterval")
        String interval;

        @SerializedName("refCurrency")
        String currency;

        @SerializedName("eldSubscriptionReferenceId")
        int referenceId;

        @Override
        public final String toString() {
            return new StringBuilder().append("id: ").append(id).append(" SubscriptionReferenceId: ").append(referenceId).
                    append(" Ref: ").append(refId).append(" Amount: ").append(amount).append(" ").append(currency).toString();
        }
    }

    class Hardware {

        @SerializedName("deviceId")
        int deviceId;

        @SerializedName("name")
        String name;

        @SerializedName("stripePrice")
        double price;

        @SerializedName("description")
        String description;

        /**
         * Copies deviceId, name and description into a DeviceItem, whose price is set through its
         * constructor from the price field.
         */
        public final DeviceItem toHardwareModel() {

            int itemId = deviceId;
            String itemName = name;
            double itemPrice = price;
            String description = this.description;

            DeviceItem deviceItem = new DeviceItem(itemPrice);
            deviceItem.deviceId = itemId;
            deviceItem.deviceName = itemName;
            deviceItem.description = description;

            return deviceItem;
        }

        @Override
        public final String toString() {
            return this.toHardwareModel().toString();
        }
    }

    /**
     * Request body for getShippingMethods; the id array is serialized as a JSON array under
     * request, and the array reference is stored exactly as passed in.
     */
    class SelectedHardware {

        @SerializedName("request")
        @SerializationOptions
        private int[] array;

        public SelectedHardware(int[] data) {
            this.array = data;
        }
    }

    class ShippingMethods {

        @SerializedName("id")
        int id;

        @SerializedName("methodName")
        String name;

        @SerializedName("price")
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

        @SerializedName("country")
        String country;

        @SerializedName("region")
        String region;

        @SerializedName("address")
        String address;

        @SerializedName("city")
        String city;

        @SerializedName("postalCode")
        String postalCode;

        /**
         * Converts the server address into form indexes. The country string is lowercased and
         * tested against two regexes in order, so the first match wins: "United States" gives 0,
         * "Canada" gives 1 and "Mexico" falls through to 2. A null country throws
         * NullPointerException at toLowerCase.
         */
        public final AddressModel toAddressModel(Resources resources) {

            // 0 = US, 1 = Canada, 2 = anything else
            int matchedCountry = -1;

            String sCountry = country.toLowerCase();
            if (sCountry.matches("^.*?(us|usa|united states).*$")) {
                matchedCountry = 0;
            }

            // The Canada test runs only when the US test failed, so a string that matches both
            // patterns stays at index 0.
            if (matchedCountry < 0) {
                if (sCountry.matches("^.*?(cn|ca|can|canada).*$")) {
                    matchedCountry = 1;
                }
            }

            if (matchedCountry < 0) {
                matchedCountry = 2;
            }

            // countriesIds is a typed array holding one region-name string array per country
            // index; the TypedArray is recycled as soon as the needed resource id has been read.
            TypedArray ids = resources.obtainTypedArray(R.array.countriesIds);
            String[] states = resources.getStringArray(ids.getResourceId(matchedCountry, 0));
            ids.recycle();

            // The region is matched by exact, case-sensitive equality; when there is no match,
            // indexOf returns -1 and the region index falls back to 0.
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

    /**
     * Response wrapper; if the tax key is absent, getTax returns 0.0.
     */
    class Tax {

        @SerializedName("tax")
        private double tax;

        public final double getTax() {
            return tax;
        }
    }
}
