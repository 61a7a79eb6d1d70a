/*
 * Runs FirmwareMgt.get against a DeviceWebServices instance holding two firmware builds for model
 * 30. setUp points the Sdk singleton's key and service URL at it, and tearDown resets them. The
 * tests check filtering by the tracker's version, the override version settings, and a refused API
 * key.
 */
package com.pt.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.pt.sdk.Configuration;
import com.pt.sdk.Sdk;
import com.pt.standin.DeviceWebServices;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The firmware list of the device web services, asked for a tracker's versions; the host is the
 * SDK's service setting, pointed at the stand-in service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class FirmwareMgtTest {

    DeviceWebServices ws;
    /**
     * The tracker reports version 12, labelled 1.12, which matches the first firmware build.
     */
    final TrackerInfo tracker = new TrackerInfo("30", "SI000001",
            new VersionInfo(12, "1.12"), new VersionInfo(7, "0.7"));

    @Before
    public void setUp() throws Exception {
        ws = new DeviceWebServices("key-1");
        ws.start();
        ws.addFirmware("30", "1.12", 12, 1, "fw.example/pt30-1.12.bin");
        ws.addFirmware("30", "1.13", 13, 1, "fw.example/pt30-1.13.bin");
        Sdk.getInstance().setApiKey("key-1");
        Sdk.getInstance().setProp(Configuration.PROP_SERVICE_URL, ws.baseUrl());
    }

    @After
    public void tearDown() {
        // The override flag is set back so it cannot leak into the next test through the shared
        // Sdk.
        Sdk.getInstance().setProp("service.override.version", Boolean.FALSE);
        Configuration.mStringProps.remove(Configuration.PROP_SERVICE_URL);
        Sdk.getInstance().setApiKey(null);
        ws.stop();
    }

    @Test
    public void onlyFirmwareNewerThanTheTrackerIsOffered() {
        PtError err = new PtError();
        List<Firmware> list = FirmwareMgt.get("aa:bb:cc:dd:ee:ff", tracker, err);
        // Build 12 equals the tracker's own version and is left out; only build 13 is newer.
        assertEquals(1, list.size());
        assertEquals("1.13", list.get(0).versionLabel);
        assertEquals("fw.example/pt30-1.13.bin", list.get(0).url);
    }

    @Test
    public void theOverrideVersionIsSentInsteadOfTheTrackers() {
        Sdk.getInstance().setProp("service.override.version", Boolean.TRUE);
        // With the override on, the version sent comes from service.user.version, and both builds
        // come back.
        Sdk.getInstance().setProp("service.user.version", "0.1,1");
        assertEquals(2, FirmwareMgt.get(null, tracker, new PtError()).size());
    }

    @Test
    public void aRefusedRequestGivesNullAndTheStatus() {
        // This key differs from the one the service was started with, so the request is refused.
        Sdk.getInstance().setApiKey("other");
        PtError err = new PtError();
        assertNull(FirmwareMgt.get("aa:bb:cc:dd:ee:ff", tracker, err));
        assertEquals(Integer.valueOf(403), err.statusCode);
        // A refusal gives a null list, with the HTTP status and EC_FAIL left in the PtError passed
        // in.
        assertEquals(PtError.EC_FAIL, err.error);
    }
}
