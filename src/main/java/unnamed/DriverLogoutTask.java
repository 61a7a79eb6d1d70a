/*
 * Turns up to two queued driver ids into logout work for a QueueService. Each id is stored under
 * its queue setting key, and a driver-swap event and per-driver logout events are built from the
 * Room event DAO and saved in one batch. The queue step is then marked as logout, the queued ids
 * are cleared, the queue is flushed and the given Message is posted to the service's handler. The
 * service's eventDao and settingsDao are fetched lazily from EldRoomDatabase and stay on the
 * service. Everything runs synchronously on the thread that calls call, which returns null.
 */
package unnamed;

import timber.log.Timber;
import android.os.Message;
import android.text.TextUtils;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DriverLogoutTask implements Callable {

    public final QueueService service;
    public final long[] driverIds;
    public final SettingsVal.Driver driver1;
    public final SettingsVal.Driver driver2;
    public final SettingsVal.Truck truck;
    public final Message message;

   public DriverLogoutTask(QueueService service, long[] driverIds, SettingsVal.Driver driver1, SettingsVal.Driver driver2, SettingsVal.Truck truck, Message message) {
      this.service = service;
      this.driverIds = driverIds;
      this.driver1 = driver1;
      this.driver2 = driver2;
      this.truck = truck;
      this.message = message;
   }

    @Override
    public final Object call() {
        QueueService service = this.service;
        SettingsVal.Driver driver1 = this.driver1;
        SettingsVal.Driver driver2 = this.driver2;
        Long truckMileage = 0L;
        SettingsVal.Truck truck = this.truck;
        Message message = this.message;
        String flashInfo1 = null;
        String flashInfo2 = null;
        String queueSrting1;
        Settings settings1;
        Settings settings2;

        queueSrting1 = flashInfo1;
        // Only the first two ids are used. An empty array leaves both strings null, and a
        // one-element array such as {42} gives "42" for slot one and null for slot two.
        if (this.driverIds.length > 0) {
            queueSrting1 = String.valueOf(this.driverIds[0]);
        }

        flashInfo1 = flashInfo2;
        if (this.driverIds.length > 1) {
            flashInfo1 = String.valueOf(this.driverIds[1]);
        }

        // These Settings objects are only checked through isIncomplete to tell whether each slot
        // received an id. They are not handed to any DAO in this method.
        settings1 = new Settings();
        settings1.setFieldAndValue(SettingKey.STRING_QUEUE_DRIVER_ID_1_TO_LOGOUT, queueSrting1);
        settings2 = new Settings();
        settings2.setFieldAndValue(SettingKey.STRING_QUEUE_DRIVER_ID_2_TO_LOGOUT, flashInfo1);
        ArrayList resultEvents = new ArrayList();
        // A driver-change event is built only when slot one is filled, slot two is not and driver1
        // is present. It uses AppSettings.truck rather than the truck field, and a null result
        // adds nothing.
        if (!settings1.isIncomplete() && settings2.isIncomplete()
                && !driver1.isEmpty()) {
            EldEvent swapEvent = AppUtils.createDriverChangeEvent(driver1, driver2,
                    AppSettings.truck);
            if (swapEvent != null)
                swapEvent.setComment("Swap drivers when " + (TextUtils.isEmpty(null)
                        ? "logout because the service is expired"
                        : null));

            if (swapEvent != null)
                resultEvents.add(swapEvent);
        }

        // A filled slot one logs out driver2. Its first event, when present and not empty,
        // supplies the truck settings, and an event count of exactly one marks a zero logbook.
        if (!(settings1.isIncomplete() || driver2.isEmpty())) {
            EldEventDao eventDao = EldRoomDatabase
                    .getInstance().getSettingsDao();
            EldEvent firstEvent = eventDao
                    .getFirstEvent(driver2.getDriverId());
            boolean isZeroLogBook = (eventDao
                    .getEventCount(driver2.getDriverId()).intValue() == 1);
            SettingsVal.Truck truckSettings = new SettingsVal.Truck();
            if (firstEvent != null && !firstEvent.isEmpty()) {
                SettingsVal.Truck truckSettings_ = firstEvent
                        .buildTruckSettings();
                truckSettings = new SettingsVal.Truck(truckSettings_);
            }

            String logoutComment = (TextUtils.isEmpty(null) ? "Logout because the service is expired" : null);
            // The request gets driver2 then driver1, code 1 and zero mileage. collectEvents fills
            // request.events from the DAO. Only a non-empty list contributes, and it is passed
            // through LogoutHelper when the truck field is not empty.
            LogoutRequest request = new LogoutRequest(
                    driver2, driver1, 1,
                    logoutComment,
                    truckMileage,
                    truckSettings, isZeroLogBook);
            TruckLocationProvider locProvider = new TruckLocationProvider(
                    AppSettings.logSession);
            request.locationProvider = locProvider;
            request.collectEvents(eventDao);
            if (!request.events.isEmpty()) {
                if (!truck.isEmpty()) {
                    resultEvents.addAll(LogoutHelper
                            .buildLogoutEvents(eventDao, truck,
                                    request));
                } else {
                    resultEvents.addAll(request.events);
                }
            }
        }

        // A filled slot two repeats the same steps keyed on driver1's first event and event count,
        // but passes code 2 with the same driver order.
        if (!(settings2.isIncomplete() || driver1.isEmpty())) {
            EldEventDao eventDao = EldRoomDatabase
                    .getInstance().getSettingsDao();
            EldEvent firstEvent = eventDao
                    .getFirstEvent(driver1.getDriverId());
            boolean isZeroLogBook = (eventDao
                    .getEventCount(driver1.getDriverId()).intValue() == 1);

            SettingsVal.Truck truckSettings = new SettingsVal.Truck();
            if (firstEvent != null && !firstEvent.isEmpty()) {
                SettingsVal.Truck truckSettings_ = firstEvent
                        .buildTruckSettings();
                truckSettings = new SettingsVal.Truck(truckSettings_);
            }

            String logoutComment = TextUtils.isEmpty(null) ? "Logout because the service is expired" : null;
            LogoutRequest request = new LogoutRequest(
                    driver2, driver1, 2,
                    logoutComment,
                    truckMileage,
                    truckSettings, isZeroLogBook);
            TruckLocationProvider locProvider = new TruckLocationProvider(
                    AppSettings.logSession);
            request.locationProvider = locProvider;
            request.collectEvents(eventDao);
            if (!request.events.isEmpty()) {
                if (!truck.isEmpty()) {
                    resultEvents.addAll(LogoutHelper
                            .buildLogoutEvents(eventDao, truck,
                                    request));
                } else {
                    resultEvents.addAll(request.events);
                }
            }
        }

        // Events are written in one updateEvents batch, and only when some were produced. When
        // eventDao is missing, settingsDao is also filled here if it is null.
        if (!resultEvents.isEmpty()) {
            if (service.eventDao == null) {
                EldRoomDatabase database = EldRoomDatabase.getInstance();
                service.eventDao = database.getSettingsDao();
                if (service.settingsDao == null)
                    service.settingsDao = database.getBorderCrossingEventDao();
            }

            service.eventDao.updateEvents(resultEvents);
        }
        // This second check makes sure settingsDao is set even when eventDao already existed or no
        // events were saved.
        if (service.settingsDao == null)
            service.settingsDao = EldRoomDatabase.getInstance()
                    .getBorderCrossingEventDao();
        // The step marker and the key removal run on every call, even when no ids were queued.
        service.settingsDao.put(SettingKey.STRING_QUEUE_FLASH_STEP,
                "logout");
        service.settingsDao.removeKeys(
                "STRING_QUEUE_DRIVER_ID_1_TO_LOGOUT",
                "STRING_QUEUE_DRIVER_ID_2_TO_LOGOUT");
        // A failing flush is logged under the QueueCoreService tag and swallowed, so the handler
        // message is still sent.
        try {
            QueueActions.flushQueue(false, service.authClient, QueueService.getDatabaseHolder(service), service.eventDao,
                    service.settingsDao, QueueService.getTaggedHolder(service));
        } catch (Exception e) {
            Timber.tag("QueueCoreService");
            Timber.e(e);
        }
        service.handler.sendMessage(message);
        return null;
    }
}
