/*
 * Stores one setting as a field name and a string value, with typed readers that fall back to
 * false or zero when the value is missing or unparsable. Field names can come straight from a
 * SettingKey constant's name().
 */
package eld.jalvomex.database.entity;

import com.google.gson.annotations.SerializedName;
import unnamed.SettingKey;

public class Settings {

    public Settings() {
    }

    @SerializedName("field")
    private String field;

    @SerializedName("value")
    private String value;

    public final String getField() {
        return this.field;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean getBooleanValue() {
        try {
            // parseBoolean is true only for "true" in any letter case, so "1" or "yes" read as
            // false.
            return ((this.value != null) && (!this.value.isEmpty()) && Boolean.parseBoolean(this.value));
        } catch (NumberFormatException e) {
        }

        return false;
    }

    public final int getIntValue() {
        try {
            // Empty, null and unparsable text all give 0, as does anything past int range:
            // "2147483648" makes parseInt throw and falls to the return below.
            return (((this.value != null) && (!this.value.isEmpty())) ? Integer.parseInt(this.value) : 0);
        } catch (NumberFormatException e) {
        }

        return 0;
    }

    public final long getLongValue() {
        try {
            return (((this.value != null) && (!this.value.isEmpty())) ? Long.parseLong(this.value) : 0L);
        } catch (NumberFormatException e) {
        }

        return 0L;
    }

    public final boolean isIncomplete() {
        // A null or empty field, or a null or empty value, is enough to count as incomplete.
        return ((this.field == null) || this.field.isEmpty() || (this.value == null) || this.value.isEmpty());
    }

    public final void setFieldFromEnum(final SettingKey settingSetting) {
        this.field = settingSetting.name();
    }

    public final void setField(final String field) {
        this.field = field;
    }

    public final void setValue(final String value) {
        this.value = value;
    }

    public final void setFieldAndValue(final SettingKey settingSetting, final String value) {
        this.field = settingSetting.name();
        this.value = value;
    }

    public Settings(final String field, final String value) {
        this.field = field;
        this.value = value;
    }
}
