/*
 * Pairs a version text with a numeric level, written and read as "text,level".
 */
package com.pt.ws;

public class VersionInfo {

    public Integer level;
    public String text;

    public VersionInfo(Integer level, String text) {

        this.level = level;

        this.text = text;
    }

    @Override
    public String toString() {
        return text + "," + level;
    }

    /**
     * t is a string in a format: text,level
     */
    public VersionInfo(String t) {
        // "2.1.0,7" gives text "2.1.0" and level 7. A level that is not an integer leaves level
        // null, and a split into anything other than zero or two parts throws.
        String[] a = t.split(",");
        if(a.length == 0) {
            level = 0;
            text = "n/a";
        } else if(a.length == 2) {
            try {
                level = Integer.parseInt(a[1]);
            } catch (NumberFormatException r) {
            }
            text = a[0];
        } else {
            throw new IllegalArgumentException("Bad version info = " + t);
        }
    }
}
