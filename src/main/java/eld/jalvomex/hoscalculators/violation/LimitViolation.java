/*
 * Holds one limit violation with its limit type, violation type, rule flag, limit time and
 * creation moment, named for Gson and serializable by Java. Both constructors stamp dateShowed
 * with the current clock time, and getLimitTime reports a null limit time as -1.
 */
package eld.jalvomex.hoscalculators.violation;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class LimitViolation implements Serializable {
    @SerializedName("isCanRules")
    private final boolean isCanRules;

    @SerializedName("type")
    private final long type;

    @SerializedName("dateShowed")
    private Long dateShowed;

    @SerializedName("typeOfLimit")
    private final int typeOfLimit;

    @SerializedName("limitTime")
    private Long limitTime;

    {
        // Both constructors replace these -1 values: dateShowed with the clock time and limitTime
        // with their argument.
        dateShowed = -1l;
        limitTime = -1l;

    }

    public LimitViolation(int typeOfLimit, int type, boolean isCanRules, Long limitTime) {
        this.typeOfLimit = typeOfLimit;
        this.type = type;
        this.dateShowed = System.currentTimeMillis();
        this.limitTime = limitTime;
        this.isCanRules = isCanRules;
    }


    /**
     * Always sets isCanRules to true, and limitTime is boxed from a primitive, so it is never null
     * here.
     */
    public LimitViolation(int typeOfLimit, int type, long limitTime) {
        this.typeOfLimit = typeOfLimit;
        this.type = type;
        this.dateShowed = System.currentTimeMillis();
        this.limitTime = limitTime;
        this.isCanRules = true;
    }

    public final Long getLimitTime() {
        return limitTime != null ? limitTime : -1l;
    }

    public final boolean isCanRules() {
        return this.isCanRules;
    }
}
