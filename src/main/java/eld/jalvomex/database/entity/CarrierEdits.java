/*
 * Parcelable record that holds ids for a request, a target driver and an event, plus a target
 * name, a numeric value, an optional EldEventFull, an auto-reject flag, and an optional nested
 * CarrierEdits named original. Most ids are final and are set only through the constructors. The
 * second constructor takes a bit mask that swaps selected arguments for their defaults.
 * writeToParcel writes id through original, with a presence int before each nullable Long and
 * before original. tool, duration, comment, originator, description and originatorFullName are not
 * part of the parcel.
 */
package eld.jalvomex.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator4;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CarrierEdits implements Parcelable {

   @SerializedName("toDriverId")
   private final Long toDriverId;
   @SerializedName("tool")
   private String tool;
   @SerializedName("value")
   private final Long value;
   @SerializedName("id")
   private final long id;
   @SerializedName("requestId")
   private final Long requestId;
   @SerializedName("target")
   private final String target;
   @SerializedName("duration")
   private Long duration;
   @SerializedName("comment")
   private String comment;
   @SerializedName("eldEvent")
   private EldEventFull eldEvent;
   @SerializedName("eventId")
   private final Long eventId;
   @SerializedName("originator")
   private Long originator;
   @SerializedName("description")
   private String description;
   @SerializedName("originatorFullName")
   private String originatorFullName;
   @SerializedName("autoReject")
   private boolean autoReject;
   @SerializedName("original")
   private CarrierEdits original;

   public final Long getToDriverId() {
      return this.toDriverId;
   }

   public final String getTool() {
      return this.tool;
   }

   public final Long getValue() {
      return this.value;
   }

   public final String getTarget() {
      return this.target;
   }

   public final void setDuration(final Long duration) {
      this.duration = duration;
   }

   public final void setEldEvent(final EldEventFull eldEvent) {
      this.eldEvent = eldEvent;
   }

   public final void setOriginal(final CarrierEdits original) {
      this.original = original;
   }

   public final boolean isAutoReject() {
      return this.autoReject;
   }

   public CarrierEdits(long id, Long requestId, Long toDriverId, String target, Long value, Long eventId, EldEventFull eldEvent, boolean autoReject, CarrierEdits original) {
      super();
      this.id = id;
      this.requestId = requestId;
      this.toDriverId = toDriverId;
      this.target = target;
      this.value = value;
      this.eventId = eventId;
      this.eldEvent = eldEvent;
      this.autoReject = autoReject;
      this.original = original;
   }

   // Replaces each argument whose bit is set in mask with its default value.
   public CarrierEdits(long id, Long requestId, Long toDriverId, String target, Long value, Long eventId, EldEventFull eldEvent, boolean autoReject, CarrierEdits original, int mask, DefaultConstructorMarker marker) {
      // Bit 0x2 maps to requestId, 0x4 to toDriverId, 0x8 to target, 0x10 to value, 0x20 to
      // eventId, 0x40 to eldEvent and 0x80 to autoReject. id and original have no bit and always
      // pass through. For example, mask 0x82 passes requestId as null and autoReject as false and
      // keeps every other argument.
      this(id, (mask & 2) != 0 ? null : requestId, (mask & 4) != 0 ? null : toDriverId,
            (mask & 8) != 0 ? null : target, (mask & 0x10) != 0 ? null : value,
            (mask & 0x20) != 0 ? null : eventId, (mask & 0x40) != 0 ? null : eldEvent,
            (mask & 0x80) != 0 ? false : autoReject, original);
   }

   public final String getComment() {
      return this.comment;
   }

   public final Long getDuration() {
      return this.duration;
   }

   public final EldEventFull getEldEvent() {
      return this.eldEvent;
   }

   public final Long getEventId() {
      return this.eventId;
   }

   public final long getId() {
      return this.id;
   }

   public final CarrierEdits getOriginal() {
      return this.original;
   }

   public final Long getOriginator() {
      return this.originator;
   }

   public final String getOriginatorFullName() {
      return this.originatorFullName;
   }

   public final Long getRequestId() {
      return this.requestId;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // id is a primitive long, so it is written directly with no presence flag.
      dest.writeLong(this.id);
      // Each nullable Long is written as a presence int, followed by the value only when that int
      // is 1. For example, a requestId of 7 becomes int 1 then long 7, while null becomes just int
      // 0. A reader must consume the same shape in the same order.
      if (this.requestId == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeLong(this.requestId);
      }

      if (this.toDriverId == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeLong(this.toDriverId);
      }

      // Parcel.writeString accepts null itself, so target needs no presence flag.
      dest.writeString(this.target);
      if (this.value == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeLong(this.value);
      }

      if (this.eventId == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeLong(this.eventId);
      }

      // writeParcelable stores the object's class name along with it and accepts null.
      // EldEventFull must itself be Parcelable.
      dest.writeParcelable(this.eldEvent, flags);
      dest.writeInt(this.autoReject ? 1 : 0);
      // original is written inline by calling this same method on it, after its presence flag. A
      // chain of originals is written depth-first and must end in a null original.
      if (this.original == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         CarrierEdits original = this.original;
         original.writeToParcel(dest, flags);
      }

   }

   /**
    * Android finds this static CREATOR field by name to rebuild instances from a Parcel.
    */
   public static final Parcelable.Creator<CarrierEdits> CREATOR = new ParcelCreator4(18);

}
