package eld.jalvomex.database.entity;

import java.util.List;

import unnamed.EldEventEntity;
import com.google.gson.reflect.TypeToken;

// Captures the generic type List<EldEventEntity> for JSON deserialization.
class EldEventListTypeToken extends TypeToken<List<EldEventEntity>> {
   /**
    * Subclassing keeps the element type readable at runtime despite erasure.
    */
   public EldEventListTypeToken() {}
}
