/*
 * Holds one immutable telemetry record: device MAC and serial, position, heading, odometer,
 * timestamp text, record type and two version strings. A record's identity is based on id alone.
 */
package com.pt.ws;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Calendar;

public class Telemetery implements Serializable {

    private static final long serialVersionUID = 1L;

    public final Long id;
    public final String bdMAC;
    public final String serial;
    public final BigDecimal latitude;
    public final BigDecimal longitude;
    public final Long heading;
    public final Long odometer;
    public final String extra;
    public final String createdOn;
    public final String type;
    public final String mvi;
    public final String bvi;

    /**
     * Empty constructor
     */
    public Telemetery() {
        // The no-argument form stamps createdOn with the current time as Timestamp.toString text
        // (yyyy-mm-dd hh:mm:ss.fffffffff). It uses "?,0" for both versions, which VersionInfo
        // parses as text "?" and level 0.
        id = 0L;
        bdMAC = "";
        serial = "";
        latitude = new BigDecimal(0);
        longitude = new BigDecimal(0);
        heading = 0L;
        odometer = 0L;
        extra = "";
        Timestamp ts = new Timestamp(Calendar.getInstance().getTime().getTime());
        createdOn = ts.toString();
        type = "PERIODIC";
        mvi = "?,0";
        bvi = "?,0";
    }

    @Override
    public boolean equals(Object obj) {
        // Only id is compared: two records with id 5 are equal whatever their other fields, and
        // two records with a null id are also equal. hashCode returns 0 for a null id to stay
        // consistent with this.
        if (!(obj instanceof Telemetery))
            return false;
        Telemetery r = (Telemetery) obj;
        if (id == null && r.id != null)
            return false;
        if (id != null && !id.equals(r.id))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        if(id != null)
            return id.hashCode();
        return 0;
    }

    public Telemetery(Long id, String mac, String sn, BigDecimal lat, BigDecimal lon, Long h, Long odo,
                      String ts, String ex, String type, String mvi, String bvi) {
        this.id = id;
        bdMAC = mac;
        serial = sn;
        latitude = lat;
        longitude = lon;
        heading = h;
        odometer = odo;
        extra = ex;
        createdOn = ts;
        this.type = type;
        this.mvi = mvi;
        this.bvi = bvi;
    }

    /**
     * Copies every field from src except id, which it replaces, so the new record shares the same
     * field objects.
     */
    public Telemetery(Long id, Telemetery src) {
        this.id = id;
        bdMAC = src.bdMAC;
        serial = src.serial;
        latitude = src.latitude;
        longitude = src.longitude;
        heading = src.heading;
        odometer = src.odometer;
        extra = src.extra;
        createdOn = src.createdOn;
        type = src.type;
        mvi = src.mvi;
        bvi = src.bvi;
    }

}
