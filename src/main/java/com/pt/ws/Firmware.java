package com.pt.ws;

/**
 * One firmware file offered by the firmware service; url is host and path without a scheme
 * (or a full ftp:// address).
 */
public class Firmware {
    public String model;
    public String versionLabel;
    public Integer versionLevel;
    public Long type;
    public String url;
}
