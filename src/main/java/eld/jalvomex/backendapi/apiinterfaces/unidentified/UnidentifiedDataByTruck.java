/*
 * Holds one truck's ELD data, read and written by Gson under the SerializedName keys: two event
 * lists, the latest engine, intermediate and duty events, and a resync timestamp. getAllEvents
 * flattens these into one new list in a fixed order, with malfunction events first, then
 * unidentified events, then whichever of the three latest events are present. The two lists are
 * required non-null by the full constructor, while the four other fields may be null.
 */
package eld.jalvomex.backendapi.apiinterfaces.unidentified;

import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public class UnidentifiedDataByTruck {
    @SerializedName("malfunctionEventList")
    private List<EldEvent> malfunctionEventList;
    @SerializedName("unidentifiedEventList")
    private List<EldEvent> unidentifiedEventList;
    @SerializedName("lastEngineEvent")
    private EldEvent lastEngineEvent;
    @SerializedName("lastIntermediateEvent")
    private EldEvent lastIntermediateEvent;
    @SerializedName("lastDutyEvent")
    private EldEvent lastDutyEvent;
    @SerializedName("lastDataResync")
    private Long lastDataResync;

    public UnidentifiedDataByTruck() {
        // Mask 63 is 1+2+4+8+16+32, so all six bits are set and every argument takes its default:
        // two new empty ArrayLists and four nulls.
        this(null, null, null, null, null, null, 63, null);
    }

    /**
     * Builds a fresh list on each call, so adding to the result does not change this object. For
     * example, 2 malfunction events, no unidentified events, an engine event, no intermediate
     * event and a duty event give 4 elements.
     */
    public final ArrayList getAllEvents() {
        ArrayList arrayList = new ArrayList();
        List malfunctionList = this.getMalfunctionEventList();
        // XOR with true negates isEmpty. isEmpty is called directly on the field, so a null list
        // would throw NullPointerException.
        if (malfunctionList.isEmpty() ^ true) {
            arrayList.addAll(this.getMalfunctionEventList());
        }

        malfunctionList = this.getUnidentifiedEventList();
        if (malfunctionList.isEmpty() ^ true) {
            arrayList.addAll(this.getUnidentifiedEventList());
        }

        // The three single events are appended only when non-null, and always after both lists.
        EldEvent event1 = this.getLastEngineEvent();
        if (event1 != null) {
            arrayList.add(event1);
        }

        event1 = this.getLastIntermediateEvent();
        if (event1 != null) {
            arrayList.add(event1);
        }

        event1 = this.getLastDutyEvent();
        if (event1 != null) {
            arrayList.add(event1);
        }

        return arrayList;
    }

    public final Long getLastDataResync() {
        return this.lastDataResync;
    }

    public EldEvent getLastDutyEvent() {
        return this.lastDutyEvent;
    }

    public EldEvent getLastEngineEvent() {
        return this.lastEngineEvent;
    }

    public EldEvent getLastIntermediateEvent() {
        return this.lastIntermediateEvent;
    }

    public List getMalfunctionEventList() {
        return this.malfunctionEventList;
    }

    public List getUnidentifiedEventList() {
        return this.unidentifiedEventList;
    }

    public UnidentifiedDataByTruck(List<EldEvent> malfunctionEventList, List<EldEvent> unidentifiedEventList,
            EldEvent lastEngineEvent, EldEvent lastIntermediateEvent, EldEvent lastDutyEvent, Long lastDataResync) {
        // Kotlin's Intrinsics.checkNotNullParameter throws at once with the parameter name if
        // either list is null. The other four arguments may be null.
        Intrinsics.checkNotNullParameter(malfunctionEventList, "malfunctionEventList");
        Intrinsics.checkNotNullParameter(unidentifiedEventList, "unidentifiedEventList");
        this.malfunctionEventList = malfunctionEventList;
        this.unidentifiedEventList = unidentifiedEventList;
        this.lastEngineEvent = lastEngineEvent;
        this.lastIntermediateEvent = lastIntermediateEvent;
        this.lastDutyEvent = lastDutyEvent;
        this.lastDataResync = lastDataResync;
    }

    // Default-arguments constructor: each set bit of mask replaces the matching argument with its default.
    public UnidentifiedDataByTruck(List malfunctionEventList, List unidentifiedEventList, EldEvent lastEngineEvent,
            EldEvent lastIntermediateEvent, EldEvent lastDutyEvent, Long lastDataResync, int mask,
            DefaultConstructorMarker marker) {
        // Bits map in order: 1 is the malfunction list, 2 the unidentified list, 4 the engine
        // event, 8 the intermediate event, 16 the duty event and 32 the resync time. For example,
        // mask 5 gives an empty malfunction list and a null engine event, and keeps the other
        // arguments as passed.
        this((mask & 1) != 0 ? (List) (new ArrayList()) : malfunctionEventList,
                (mask & 2) != 0 ? (List) (new ArrayList()) : unidentifiedEventList,
                (mask & 4) != 0 ? null : lastEngineEvent,
                (mask & 8) != 0 ? null : lastIntermediateEvent,
                (mask & 16) != 0 ? null : lastDutyEvent,
                (mask & 32) != 0 ? null : lastDataResync);
    }

}
