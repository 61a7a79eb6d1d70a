package eld.jalvomex.database.entity;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.List;

import com.google.gson.reflect.TypeToken;

// Captures the generic type List<SettingsVal.Shipping> for JSON deserialization.
public class ShippingListTypeToken extends TypeToken<List<SettingsVal.Shipping>> {
   /**
    * Subclassing keeps the element type readable at runtime despite erasure.
    */
   public ShippingListTypeToken() {}
}
