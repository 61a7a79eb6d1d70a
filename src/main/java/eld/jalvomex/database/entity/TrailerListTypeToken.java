package eld.jalvomex.database.entity;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.List;

import com.google.gson.reflect.TypeToken;

// Captures the generic type List<SettingsVal.Trailer> for JSON deserialization.
public class TrailerListTypeToken extends TypeToken<List<SettingsVal.Trailer>> {
   /**
    * The anonymous-style subclass keeps the generic argument at runtime, which a plain List.class
    * cannot.
    */
   public TrailerListTypeToken() {}
}
