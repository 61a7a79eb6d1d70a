/*
 * Holds one queued record for Gson mapping: an action type, a creation time, an id, three sequence
 * numbers and a JSON payload kept as raw text. The payload is only parsed when parseJson is
 * called, so reading or writing the entity never touches its contents.
 */
package eld.jalvomex.database.entity;

import com.google.gson.JsonObject;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public class Queue {

    @SerializedName("actionType")
    private String actionType;

    @SerializedName("createDate")
    private Long createDate;

    @SerializedName("eldSequence")
    private Long eldSequence;

    @SerializedName("eventSequence")
    private Long eventSequence;

    @SerializedName("id")
    private Long id;

    /**
     * Raw payload text; parseJson builds a new tree from it on each call, so edits to a returned
     * object do not change this string.
     */
    @SerializedName("json")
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

    public final JsonObject parseJson() {
        // Null and empty text both yield null rather than an empty object, so callers must
        // null-check; text Gson cannot read as an object throws instead.
        if ((this.json != null) && (!this.json.isEmpty())) {
            return new Gson().fromJson(this.json, JsonObject.class);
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

    @SerializedName("parentSequence")
    private Long parentSequence;
}
