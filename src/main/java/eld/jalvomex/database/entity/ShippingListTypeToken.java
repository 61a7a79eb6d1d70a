package eld.jalvomex.database.entity;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.List;

import unnamed.TypeToken;

// Captures the generic type List<SettingsVal.Shipping> for JSON deserialization.
class ShippingListTypeToken extends TypeToken<List<SettingsVal.Shipping>> {
   /**
    * Subclassing keeps the element type readable at runtime despite erasure.
    */
   public ShippingListTypeToken() {}
}
