package eld.jalvomex.utilities.settings;

import unnamed.JsonKey;
import unnamed.ObservableProperty;
import unnamed.ViewUtils2;

public class SettingsVal$CustomAppOptions extends ObservableProperty {

    @JsonKey("aen")
    private int aen;

    @JsonKey("am")
    private int am;

    @JsonKey("lbn")
    private int lbn;

    @JsonKey("smv")
    private int smv;

    @JsonKey("tc")
    private boolean tc;

    public SettingsVal$CustomAppOptions() {
        super(1);
    }

    /**
     * Only an aen of exactly 1 gives 1; every other stored value, including the default 0, maps to
     * 2.
     */
    public final int getAenCode() {
        if (aen != 1) {
            return 2;
        }
        return 1;
    }

    public final int getLbnNumber() {
        return lbn;
    }

    public final boolean isTestCycle() {
        return tc;
    }

    /**
     * Uses the same 1-or-2 mapping as getAenCode, so an unset aen of 0 is treated like 2.
     */
    public final boolean isAenAllowed() {
        return ViewUtils2.asPostType(aen != 1 ? 2 : 1);
    }

    /**
     * The default smv of 0 means enabled, so a fresh object reports true.
     */
    public final boolean isSmvEnabled() {
        return smv == 0;
    }

    /**
     * Stores the raw int; only the value 1 is treated specially by the getters.
     */
    public final void setAenAllowed(int aen) {
        this.aen = aen;
    }

    public final void setLbnNumber(int lbn) {
        this.lbn = lbn;
    }

    // smv is stored inverted: 0 means enabled
    public final void setSmvEnabled(boolean allowSmv) {
        smv = !allowSmv ? 1 : 0;
    }

    public SettingsVal$CustomAppOptions(String s) {
        super(s, SettingsVal$CustomAppOptions.class);
    }

}
