package eld.jalvomex.database.entity;

import java.util.List;

import unnamed.StopSummary;
import com.google.gson.reflect.TypeToken;

// Captures the generic type List<StopSummary> for JSON deserialization.
class StopSummaryListTypeToken extends TypeToken<List<StopSummary>> {
   /**
    * Subclassing keeps the element type readable at runtime despite erasure.
    */
   public StopSummaryListTypeToken() {}
}
