package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import kotlin.jvm.internal.Intrinsics;

public final class EventDraft {

    public final MultiTypeHolder eventTypeDelegate;

    public final MultiTypeHolder eventCodeDelegate;
    
    public boolean isFlagC;
    public boolean isFlagD;
    public boolean isFlagE;
    public boolean isFlagF;
    public boolean isFlagG;
    public boolean isFlagH;
    public boolean isFlagI;
    public boolean isFlagQ;
    public boolean isFlagR;
    public boolean isFlagS;
    public boolean isFlagT;
    public boolean isFlagW;
    public String jsonA;
    public String jsonB;
    public String textL;
    public String textM;
    public EldEvent startEvent;
    public Truck truck;
    public EldEvent endEvent;
    public String textU;
    public long timestamp;

    public static final DatabaseCallback[] PROPERTIES;

    public EventDraft() {
        this.eventTypeDelegate = new MultiTypeHolder(14, false);
        this.eventCodeDelegate = new MultiTypeHolder(14, false);
        // Both JSON fields start as empty JSON arrays rather than null.
        this.jsonA = "[]";
        this.jsonB = "[]";
    }

    /**
     * value is unboxed, so null throws. The property is only checked; the value is written
     * straight to the delegate.
     */
    public final void setEventType(Integer value) {
        int intValue = value;
        DatabaseCallback property = PROPERTIES[0];
        Intrinsics.checkNotNull(property, "property");
        this.eventTypeDelegate.value = intValue;
    }

    public final void setEventCode(Integer value) {
        int intValue = value;
        DatabaseCallback property = PROPERTIES[1];
        Intrinsics.checkNotNull(property, "property");
        this.eventCodeDelegate.value = intValue;
    }

    /**
     * The delegates must hold values before this is called. The eighth flag is always passed as
     * false.
     */
    public final AdditionalInfoArgs build() {
        DatabaseCallback[] properties = PROPERTIES;
        int eventType = ((Number) this.eventTypeDelegate.read(properties[0], this)).intValue();
        int eventCode = ((Number) this.eventCodeDelegate.read(properties[1], this)).intValue();
        return new AdditionalInfoArgs(eventType, eventCode, this.isFlagC, this.isFlagD, this.isFlagE, this.isFlagF, this.isFlagG, false, this.isFlagH, this.isFlagI, this.jsonA, this.jsonB, this.textL, this.textM, this.startEvent, this.truck, this.endEvent, this.isFlagQ, this.isFlagR, this.isFlagS, this.isFlagT, this.textU, this.timestamp, this.isFlagW);
    }

    static {
        // Index 0 is eventType and index 1 is eventCode. The setters and build depend on this
        // order.
        PropertyRef eventTypeProperty = new PropertyRef(EventDraft.class, "eventType", "getEventType()I", 0);
        PROPERTIES = new DatabaseCallback[]{eventTypeProperty, new PropertyRef(EventDraft.class, "eventCode", "getEventCode()I", 0)};
    }
}
