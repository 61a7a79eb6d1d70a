package eld.jalvomex.database.entity;

import com.google.gson.Gson;

import unnamed.JsonKey;
import unnamed.JsonSource;

/**
 * Persisted queue row; the payload is kept as a raw JSON string and only parsed on demand by
 * parseJson.
 */
public class Queue {

    @JsonKey("actionType")
    private String actionType;

    @JsonKey("createDate")
    private Long createDate;

    @JsonKey("eldSequence")
    private Long eldSequence;

    @JsonKey("eventSequence")
    private Long eventSequence;

    @JsonKey("id")
    private Long id;

    @JsonKey("json")
    private String json;

    public final String getActionType() {
        return this.actionType;
    }

    public final Long getCreateDate() {
        return this.createDate;
    }

    public final Long getEldSequence() {
        return this.eldSequence;
    }

    public final Long getEventSequence() {
        return this.eventSequence;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getJson() {
        return this.json;
    }

    /**
     * Returns null for a null or empty payload instead of letting Gson parse it; a fresh Gson
     * instance is built on every call.
     */
    public final JsonSource parseJson() {
        if ((this.json != null) && (!this.json.isEmpty())) {
            return new Gson().fromJson(this.json, JsonSource.class);
        }

        return null;
    }

    public final Long getParentSequence() {
        return this.parentSequence;
    }

    public final void setActionType(final String actionType) {
        this.actionType = actionType;
    }

    public final void setCreateDate(final Long createDate) {
        this.createDate = createDate;
    }

    public final void setEldSequence(final Long eldSequence) {
        this.eldSequence = eldSequence;
    }

    public final void setEventSequence(final Long eventSequence) {
        this.eventSequence = eventSequence;
    }

    public final void setId(final Long id) {
        this.id = id;
    }

    public final void setJson(final String json) {
        this.json = json;
    }

    public final void setParentSequence(final Long parentSequence) {
        this.parentSequence = parentSequence;
    }

    /**
     * Declared after the accessors but mapped like the other fields; field order here does not
     * affect the JSON key.
     */
    @JsonKey("parentSequence")
    private Long parentSequence;
}
