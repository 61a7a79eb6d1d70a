// STAND-IN (not the real service): the app's backend, for runs and tests without the real server.
// A small working HTTP server on a free local port (the JDK's com.sun.net.httpserver), all state in
// memory. It answers the endpoints that the start, login, token-refresh, account and registration
// code calls through the app's Retrofit services (unnamed.LoginApi, PushTokenApi,
// DriverAPIInterface), in the app's "path?actionName=" style, JSON bodies read and written by Gson:
//   POST eld/login?actionName=getUTCTime              the server clock (UTC millis, as plain text)
//   POST eld/login?actionName=getLoginType            which kind of account a login/password opens
//   POST eld/login?actionName=eldLogin                login (driver, co-driver, fleet manager, owner-operator)
//   POST eld/login?actionName=refreshToken            a new token pair for a valid refresh token
//   POST eld/login?actionName=resetPassword           change a password (old one checked)
//   POST eld/login?actionName=checkRegistrationData   is an MC/DOT number, e-mail or licence already used
//   POST eld/login?actionName=eldRegisterDriver       new driver in the fleet that the PIN names
//   POST eld/login?actionName=eldRegisterFleet        new fleet and its manager
//   POST eld/login?actionName=eldRegisterOwnerOperator new fleet whose owner drives
//   POST eld/login?actionName=eldSavePushTokenAndDeviceInfo  the push token and device of a logged-in user
//   POST eld/login?actionName=getUnidentifiedDriverToken  a token pair of the fleet's unidentified driver
//   POST eld/driver?actionName=getDriverProfile       the profiles of the logged-in driver and co-driver
//   POST eld/driver?actionName=saveDriverSignatureImageNative  a driver's signature image (multipart; signatureOf)
//   GET  eld/customer?actionName=checkCard            has the logged-in driver a card on file (BillingStandIn)
//   POST eld/customer?actionName=createStripeCustomer  the billing details of an order's payment (BillingStandIn)
//   eld/products, eld/subscriptionReference, eld/promotionCode, adminstripe/shippingMethod and
//        eld/login?actionName=getOrgAddress: the store, answered by StoreBackendStandIn
//   POST eld/subscription?actionName=addELDSubscriptionRequest / onHoldDriverSubscriptionRequest /
//        cancelDriverSubscriptionRequest  the driver's subscription request, kept for the billing staff
//        (it changes no subscription: BillingStandIn still answers unpaid)
//   eld/nativeQueue, eld/dataTransfer, tedriverapp/message: the upload queue, sync, log transfer, adviser
//   message, a truck's unidentified driving data and the unidentified events a driver assumes or
//   rejects, answered by QueueBackendStandIn (each token
//   issued here is bound to its driver there)
//   eld/driver (its other actions), eld/truck, eld/geocode, eld/trailer: the fleet's drivers, documents,
//   trucks, the geocoder and trailer locations, answered by FleetBackendStandIn (tokens bound there too)
//   tedriverapp/message (chat actions), messageSession, messageSessionParticipant, messageSessionAction,
//   eld/supportMessage: the messenger and the support chat, answered by MessengerBackendStandIn
//   eld/loadBoard (getLoads, getLoadsByIds, updateLoadStatus, callBack, updateNote): the driver's loads, answered by
//   LoadBoardStandIn
//   u/v1/api (auth, getCurrentELDDeviceFirmwareFile): the device box's firmware service, answered by
//   DeviceFirmwareStandIn
//   eld/driverInspectionReport: the inspection reports' photos, answered by InspectionImagesStandIn
//   eld/nativeDev (uploadScreenshot): the screenshots a push asks for, DriverFilesStandIn
//   eld/fuelPurchaseReceipt (uploadIfta, getFuelPurchaseReceiptImage): fuel purchases, FuelPurchaseStandIn
//   eld/catalogProduct (getCatalogProductListByFilter, addCatalogOrder): the product catalog, CatalogStandIn
// Errors answer the way the app's callbacks read them: a non-2xx status with {"message": "..."}, or,
// for getLoginType, an "errorType" the login screen knows ("login_with_unsupported_ver" when the
// X-App-Version header is below the minimum version, "login_service_end_date" when the account's
// service has ended). The ELD service (trial, paid or not) comes from BillingStandIn: unpaid unless
// a test marks a driver paid, so the app's own expiry check runs on it.
// The login answer (and the sync answer, QueueBackendStandIn) names the co-drivers of the driver's
// events it holds (coDriverList, from the accounts here); the login and flash-queue answers say
// createStripeCustomerRequested while the fleet asks for a payment card (Org.cardRequested, off
// unless a run sets it) and the user has made no billing customer yet.
// The app reaches it through its own server setting (SERVER_IP); baseUrl() gives the value to store.
package eld.jalvomex.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class StubBackend {

    public static final String DRIVER = "login-driver";
    public static final String FLEET_MANAGER = "login-fleet-manager";
    public static final String OWNER_OPERATOR = "login-owner-operator";

    /** One login: a driver, a fleet manager, or an owner-operator (both). */
    public static final class Account {
        public long userId;
        public long driverId;
        public long orgId;
        public String login;
        public String password;
        public String loginType;
        public String firstName;
        public String lastName;
        public String licenseNumber;
        public String licenseState;
        public boolean termsAccepted;
        public boolean needResetPassword;
        /** A driver's hours-of-service settings: the US cycle (7 or 8 days), the Canadian cycle (7 or 14) and whether hours come back at midnight (Y/N). */
        public String usDutyCycle = "8", canDutyCycle = "7", regainHoursAtMidnight = "N";
        public long trialPeriodStartDate;
        public long trialPeriodEndDate;
        /** When the account's service ends (millis); 0 while it has no end. */
        public long serviceEndDate;
        /** A driver's hours-of-service and app settings, as the profile carries them (FleetBackendStandIn.driverSettings). */
        public final JsonObject settings = FleetBackendStandIn.driverSettings();
        String refreshToken;
    }

    /** A fleet (organization). Drivers join it with its PIN. */
    public static final class Org {
        public long orgId;
        public String name;
        public String pin;
        public String mcNumber;
        public long usdotNumber;
        public String address;
        public String city;
        public String region;
        public String postalCode;
        public String country;
        public String timezone;
        public String phoneNumber;
        /**
         * The fleet's options (the login answer's optionListJson, SettingsVal.Options): the catalog
         * and messenger items, fuel purchases (disableIfta), extended mode (updateToNewHOSRules) and
         * the Canadian logic (canadaNewLogic: the logs tab's report under Canada's rules).
         */
        public final JsonObject options = new JsonObject();
        {
            options.addProperty("allowCatalog", false);
            options.addProperty("allowMessaging", false);
            options.addProperty("disableIfta", false);
            options.addProperty("updateToNewHOSRules", false);
            options.addProperty("canadaNewLogic", false);
        }
        /**
         * Whether the fleet asks its users for a payment card (the login and flash-queue answers'
         * createStripeCustomerRequested, until the user has made a billing customer); off unless a
         * run sets it.
         */
        public volatile boolean cardRequested;
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final byte[] signingKey = new byte[32];
    private final Map<String, Account> accounts = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<Long, Org> orgs = new java.util.concurrent.ConcurrentHashMap<>();
    /** The unidentified driver of each fleet, by org id (see unidentifiedDriverToken). */
    private final Map<Long, Account> unidentifiedByOrg = new HashMap<>();
    /** The last device info (SaveTokenRequest JSON) each user saved, by user id. */
    private final Map<Long, JsonObject> devices = new HashMap<>();
    /** The upload queue, sync, data transfer and adviser-message endpoints. */
    private final QueueBackendStandIn queueBackend = new QueueBackendStandIn();
    /** The fleet console's and forms' endpoints: drivers list, documents, trucks, geocoder, trailer location. */
    private final FleetBackendStandIn fleetBackend = new FleetBackendStandIn();
    /** The store: devices, plans, promotion codes, shipping methods and tax. */
    private final StoreBackendStandIn storeBackend = new StoreBackendStandIn();
    /** The inspection reports' photos (InspectionImagesStandIn). */
    public final InspectionImagesStandIn inspectionImages = new InspectionImagesStandIn();
    public final DriverFilesStandIn driverFiles = new DriverFilesStandIn();
    private final LoadBoardStandIn loadBoard = new LoadBoardStandIn();
    /** The product catalog (eld/catalogProduct: products by filter, orders). */
    private final CatalogStandIn catalog = new CatalogStandIn();
    /** The fuel purchase receipts (eld/fuelPurchaseReceipt: upload and receipt image). */
    private final FuelPurchaseStandIn fuelPurchases = new FuelPurchaseStandIn();
    /** The device box's firmware service (u/v1/api: auth and the firmware file). */
    private final DeviceFirmwareStandIn deviceFirmware = new DeviceFirmwareStandIn();
    /** The messenger's sessions, messages, read marks, attachments and support chat; set by start(). */
    private MessengerBackendStandIn messengerBackend;

    /** The messenger stand-in behind this server (null before start()). */
    public MessengerBackendStandIn messengerBackend() {
        return messengerBackend;
    }
    private long nextId = 1000;
    private HttpServer server;

    /** Lifetime of an issued access token. */
    public long tokenLifetimeMillis = TimeUnit.HOURS.toMillis(1);
    /** Trial period that a registration gives. */
    public long trialMillis = TimeUnit.DAYS.toMillis(14);
    /** Oldest app version (X-App-Version) that may log in; null lets every version in. */
    public String minAppVersion;
    public String latestAppVersion;

    public StubBackend() {
        random.nextBytes(signingKey);
        // A driver the fleet manager adds gets a login account (and its id) here.
        // It carries the licence number and state the add-driver form gives, as the driver's profile reads them.
        // A new driver of the fleet gets a login account; an edited one (it has its id) changes its account's names,
        // licence and, where one is sent, its password.
        fleetBackend.accounts = driver -> {
            Account account = driver.has("driverId") ? byDriverId(driver.get("driverId").getAsLong()) : null;
            if (account == null) {
                account = addAccount(driver.get("orgId").getAsLong(), DRIVER, driver.get("loginName").getAsString(),
                        driver.get("password").getAsString(), string(driver, "firstName"), string(driver, "lastName"));
            } else {
                account.firstName = string(driver, "firstName");
                account.lastName = string(driver, "lastName");
                String password = string(driver, "password");
                account.password = password == null || password.isEmpty() ? account.password : password;
            }
            account.licenseNumber = string(driver, "licenseNumber");
            account.licenseState = string(driver, "licenseState");
            return account.driverId;
        };
        queueBackend.fuelPurchases = fuelPurchases;
        // The queue's answers name co-drivers and ask for a card as the accounts here say (read without this server's lock).
        queueBackend.drivers = driverId -> {
            Account driver = byDriverId(driverId);
            if (driver == null) {
                return null;
            }
            JsonObject coDriver = new JsonObject();
            coDriver.addProperty("driverId", driver.driverId);
            coDriver.addProperty("firstName", driver.firstName);
            coDriver.addProperty("lastName", driver.lastName);
            return coDriver;
        };
        queueBackend.cardRequested = driverId -> {
            Account driver = byDriverId(driverId);
            return driver != null && cardRequested(driver);
        };
    }

    /** Whether the server asks the account for a payment card: its fleet asks and it has no billing customer yet. */
    private boolean cardRequested(Account account) {
        Org org = orgs.get(account.orgId);
        return org != null && org.cardRequested && BillingStandIn.customer(account.userId) == null;
    }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/eld/login", this::login);
        server.createContext("/eld/driver", this::driver);
        server.createContext("/eld/customer", this::customer);
        server.createContext("/eld/subscription", this::subscription);
        server.createContext("/eld/nativeQueue", this::queue);
        server.createContext("/eld/dataTransfer", this::queue);
        // The messenger's endpoints (MessengerBackendStandIn); its other message actions go on to the queue.
        messengerBackend = new MessengerBackendStandIn(token -> {
            synchronized (this) {
                return claims(token, true);
            }
        }, this::queue);
        for (String context : new String[]{"/tedriverapp/message", "/tedriverapp/messageSession",
                "/tedriverapp/messageSessionParticipant", "/tedriverapp/messageSessionAction", "/eld/supportMessage"}) {
            server.createContext(context, messengerBackend);
        }
        server.createContext("/eld/loadBoard", this::loadBoard);
        server.createContext("/eld/truck", this::fleet);
        server.createContext("/eld/geocode", this::fleet);
        server.createContext("/eld/trailer", this::fleet);
        server.createContext("/u/v1/api", deviceFirmware);
        for (String context : new String[]{"/eld/products", "/eld/subscriptionReference", "/eld/promotionCode", "/adminstripe/shippingMethod"}) {
            server.createContext(context, this::store);
        }
        server.createContext("/eld/driverInspectionReport", inspectionImages);
        server.createContext("/eld/nativeDev", driverFiles);
        server.createContext("/eld/fuelPurchaseReceipt", fuelPurchases);
        server.createContext("/eld/catalogProduct", catalog);
        server.start();
    }

    public void stop() {
        // Stopped outside the lock: a request still in a handler may need it, and stop waits for it.
        HttpServer running;
        synchronized (this) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    /** The value for the app's server setting: the address this server listens on, ending in "/". */
    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    /** Adds a fleet; returns it with a new id and PIN. */
    public synchronized Org addOrg(String name, String mcNumber, long usdotNumber) {
        Org org = new Org();
        org.orgId = nextId++;
        org.name = name;
        org.mcNumber = mcNumber;
        org.usdotNumber = usdotNumber;
        org.pin = String.valueOf(100000 + random.nextInt(900000));
        orgs.put(org.orgId, org);
        return org;
    }

    /** Adds an account of the given login type in the fleet, with terms accepted and a trial from now. */
    public synchronized Account addAccount(long orgId, String loginType, String login, String password,
                                           String firstName, String lastName) {
        Account account = new Account();
        account.userId = nextId++;
        account.driverId = FLEET_MANAGER.equals(loginType) ? 0 : nextId++;
        account.orgId = orgId;
        account.login = login.trim();
        account.password = password;
        account.loginType = loginType;
        account.firstName = firstName;
        account.lastName = lastName;
        account.termsAccepted = true;
        account.trialPeriodStartDate = System.currentTimeMillis();
        account.trialPeriodEndDate = account.trialPeriodStartDate + trialMillis;
        accounts.put(key(account.login), account);
        if (messengerBackend != null) {
            // A fleet's users are known to its messenger by name from the start, as contacts.
            messengerBackend.addUser(orgId, account.userId, firstName + " " + lastName, FLEET_MANAGER.equals(loginType) ? "manager" : "driver");
        }
        if (account.driverId != 0) {
            // The fleet's roster (drivers list) holds each driver account.
            JsonObject driver = new JsonObject();
            driver.addProperty("driverId", account.driverId);
            driver.addProperty("orgId", orgId);
            driver.addProperty("userId", account.userId);
            driver.addProperty("firstName", firstName);
            driver.addProperty("lastName", lastName);
            driver.addProperty("loginName", account.login);
            driver.addProperty("status", "active");
            fleetBackend.putDriver(driver);
        }
        return account;
    }

    public synchronized Account account(String login) {
        return accounts.get(key(login));
    }

    public synchronized Org org(long orgId) {
        return orgs.get(orgId);
    }

    // ---- eld/login ----

    private void login(HttpExchange ex) throws IOException {
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        String action = query.getOrDefault("actionName", "");
        JsonObject body;
        try {
            body = readJson(ex);
        } catch (RuntimeException e) {
            reply(ex, 400, message("The request body is not JSON."));
            return;
        }
        Object answer;
        synchronized (this) {
            switch (action) {
                case "getUTCTime":
                    // A bare number, not JSON: the app reads the body as text and parses a long.
                    answer = new PlainText(String.valueOf(System.currentTimeMillis()));
                    break;
                case "getLoginType":
                    answer = loginType(ex, body);
                    break;
                case "eldLogin":
                    answer = eldLogin(body);
                    break;
                case "refreshToken":
                    answer = refreshToken(ex.getRequestHeaders().getFirst("Authorization"), body);
                    break;
                case "resetPassword":
                    answer = resetPassword(body);
                    break;
                case "checkRegistrationData":
                    answer = checkRegistrationData(body);
                    break;
                case "eldRegisterDriver":
                    answer = registerDriver(body);
                    break;
                case "eldRegisterFleet":
                    answer = registerFleet(body, false);
                    break;
                case "eldRegisterOwnerOperator":
                    answer = registerFleet(body, true);
                    break;
                case "eldSavePushTokenAndDeviceInfo":
                    answer = savePushToken(ex.getRequestHeaders().getFirst("Authorization"), body);
                    break;
                case "getOrgAddress": {
                    JsonObject claims = claims(ex.getRequestHeaders().getFirst("Authorization"), true);
                    answer = claims == null ? new Failure(401, "Not authorized.") : StoreBackendStandIn.orgAddress(orgs.get(claims.get("orgId").getAsLong()));
                    break;
                }
                case "getUnidentifiedDriverToken":
                    answer = unidentifiedDriverToken(ex.getRequestHeaders().getFirst("Authorization"), body);
                    break;
                default:
                    answer = new Failure(404, "Unknown action: " + action);
            }
        }
        send(ex, answer);
    }

    private Object loginType(HttpExchange ex, JsonObject body) {
        Account account = checkPassword(body);
        if (account == null) {
            return new Failure(401, "Wrong login or password.");
        }
        JsonObject out = new JsonObject();
        String version = ex.getRequestHeaders().getFirst("X-App-Version");
        if (minAppVersion != null && compareVersions(version, minAppVersion) < 0) {
            out.addProperty("errorType", "login_with_unsupported_ver");
        } else if (account.serviceEndDate > 0 && account.serviceEndDate <= System.currentTimeMillis()) {
            out.addProperty("errorType", "login_service_end_date");
        } else {
            out.addProperty("errorType", "");
            out.addProperty("loginType", account.loginType);
        }
        out.addProperty("acceptTermsOfUseAndPrivacyPolicy", account.termsAccepted);
        out.addProperty("needResetPassword", account.needResetPassword);
        out.addProperty("orgId", account.orgId);
        out.addProperty("backendVersion", 1);
        if (account.driverId != 0) {
            out.add("driverService", gson.toJsonTree(BillingStandIn.driverService(account.driverId,
                    account.trialPeriodStartDate, account.trialPeriodEndDate)));
        }
        return out;
    }

    private Object eldLogin(JsonObject body) {
        Account account = checkPassword(body);
        if (account == null) {
            return new Failure(401, "Wrong login or password.");
        }
        String loginType = string(body, "loginType");
        boolean typeFits = account.loginType.equals(loginType)
                || (OWNER_OPERATOR.equals(account.loginType) && (DRIVER.equals(loginType) || FLEET_MANAGER.equals(loginType)));
        if (!typeFits) {
            return new Failure(400, "This login is not a " + loginType + " account.");
        }
        if (account.serviceEndDate > 0 && account.serviceEndDate <= System.currentTimeMillis()) {
            return new Failure(403, "login_service_end_date");
        }
        if (!account.termsAccepted) {
            if (!bool(body, "acceptTermsOfUseAndPrivacyPolicy")) {
                return new Failure(400, "The terms of use and privacy policy must be accepted.");
            }
            account.termsAccepted = true;
        }
        if (bool(body, "isCoDriverLogin") && body.has("mainDriverId")) {
            long mainDriverId = body.get("mainDriverId").getAsLong();
            if (account.driverId == 0 || account.driverId == mainDriverId) {
                return new Failure(400, "A co-driver must be another driver.");
            }
            if (body.has("orgId") && body.get("orgId").getAsLong() != account.orgId) {
                return new Failure(400, "The co-driver belongs to another organization.");
            }
        }
        String token = issueTokens(account);
        JsonObject out = new JsonObject();
        out.addProperty("owner", OWNER_OPERATOR.equals(account.loginType));
        out.addProperty("serverDate", System.currentTimeMillis());
        out.addProperty("errorType", "");
        out.addProperty("createStripeCustomerRequested", cardRequested(account));
        for (String list : new String[]{"truckList", "eldEventList", "daySummaryList", "signalList", "borderEventList",
                "inspectionReportList", "fuelPurchaseReceiptList", "loadList", "coDriverList", "confirmationRequests",
                "sequencesOfChangedEvents", "eventSequenceList"}) {
            out.add(list, new JsonArray());
        }
        // A driver gets the fleet's trucks and the events the driver has uploaded so far.
        if (!FLEET_MANAGER.equals(loginType)) {
            out.add("truckList", fleetBackend.trucksOf(account.orgId));
            JsonArray events = new JsonArray();
            for (JsonObject event : queueBackend.eventsOf(account.driverId)) {
                events.add(event.deepCopy());
            }
            out.add("eldEventList", events);
            out.add("coDriverList", queueBackend.coDriversOf(account.driverId));
            out.add("inspectionReportList", queueBackend.reportsOf(account.driverId));
        }
        if (latestAppVersion != null) {
            out.addProperty("latestAppVersion", latestAppVersion);
        }
        if (minAppVersion != null) {
            out.addProperty("minAppVersion", minAppVersion);
        }
        JsonObject profile = profile(account, token);
        if (FLEET_MANAGER.equals(loginType)) {
            out.add("fleetManagerJson", profile);
        } else {
            out.add("driverJson", profile);
        }
        if (account.serviceEndDate > 0) {
            out.addProperty("serviceEndDate", account.serviceEndDate);
        }
        out.addProperty("commonComments", "");
        Org org = orgs.get(account.orgId);
        if (org != null) {
            out.add("optionListJson", org.options.deepCopy());
        }
        return out;
    }

    private Object refreshToken(String authorization, JsonObject body) {
        String refresh = string(body, "refreshToken");
        JsonObject claims = claims(authorization, false);
        Account account = claims == null ? null : byUserId(claims.get("userId").getAsLong());
        if (account == null || refresh == null || !refresh.equals(account.refreshToken)) {
            return new Failure(401, "The refresh token is not valid.");
        }
        String token = issueTokens(account);
        JsonObject out = new JsonObject();
        out.addProperty("token", token);
        out.addProperty("refreshToken", account.refreshToken);
        return out;
    }

    /**
     * A token pair of the fleet's unidentified driver: the account that a truck's driving with no
     * driver logged in is kept under. It is made on the first request of the fleet and cannot log
     * in with a password. The caller's token must be valid and of the truck's fleet.
     */
    private Object unidentifiedDriverToken(String authorization, JsonObject body) {
        JsonObject claims = claims(authorization, true);
        if (claims == null) {
            return new Failure(401, "The token is not valid.");
        }
        long orgId = claims.get("orgId").getAsLong();
        if (body.has("orgId") && body.get("orgId").getAsLong() != orgId) {
            return new Failure(403, "The truck belongs to another organization.");
        }
        Account account = unidentifiedByOrg.get(orgId);
        if (account == null) {
            account = new Account();
            account.userId = nextId++;
            account.driverId = nextId++;
            account.orgId = orgId;
            account.login = "unidentified-driver-" + orgId;
            account.loginType = DRIVER;
            account.firstName = "Unidentified";
            account.lastName = "Driver";
            account.termsAccepted = true;
            unidentifiedByOrg.put(orgId, account);
            queueBackend.bindUnidentifiedDriver(orgId, account.driverId);
        }
        String token = issueTokens(account);
        JsonObject out = new JsonObject();
        out.addProperty("token", token);
        out.addProperty("refreshToken", account.refreshToken);
        return out;
    }

    private Object resetPassword(JsonObject body) {
        Account account = accounts.get(key(string(body, "login")));
        String orgId = string(body, "orgId");
        if (account == null || !account.password.equals(string(body, "oldPassword"))
                || (!isBlank(orgId) && !orgId.trim().equals(String.valueOf(account.orgId)))) {
            return new Failure(401, "Wrong login or password.");
        }
        String newPassword = string(body, "newPassword");
        if (newPassword == null || newPassword.isEmpty()) {
            return new Failure(400, "The new password is empty.");
        }
        account.password = newPassword;
        account.needResetPassword = false;
        // A changed password ends the sessions opened with the old one.
        account.refreshToken = null;
        JsonObject out = new JsonObject();
        out.addProperty("status", "OK");
        return out;
    }

    private Object checkRegistrationData(JsonObject body) {
        String mc = string(body, "mcNumber");
        String dot = string(body, "usdotNumber");
        String email = string(body, "email");
        String license = string(body, "licenseNumber");
        String licenseState = string(body, "licenseState");
        boolean mcInUse = false;
        boolean dotInUse = false;
        for (Org org : orgs.values()) {
            mcInUse |= !isBlank(mc) && mc.trim().equalsIgnoreCase(org.mcNumber);
            dotInUse |= !isBlank(dot) && dot.trim().equals(String.valueOf(org.usdotNumber));
        }
        boolean licenseInUse = false;
        for (Account account : accounts.values()) {
            licenseInUse |= !isBlank(license) && license.trim().equalsIgnoreCase(account.licenseNumber)
                    && (isBlank(licenseState) || licenseState.equalsIgnoreCase(account.licenseState));
        }
        JsonObject out = new JsonObject();
        out.addProperty("mcInUse", mcInUse);
        out.addProperty("emailNotInUse", isBlank(email) || !accounts.containsKey(key(email)));
        out.addProperty("dotInUse", dotInUse);
        out.addProperty("driversLicenseInUse", licenseInUse);
        return out;
    }

    private Object registerDriver(JsonObject body) {
        String email = string(body, "email");
        String password = string(body, "password");
        if (isBlank(email) || isBlank(password)) {
            return new Failure(400, "E-mail and password are required.");
        }
        if (accounts.containsKey(key(email))) {
            return new Failure(409, "This e-mail is already in use.");
        }
        Org org = null;
        String pin = string(body, "pin");
        for (Org candidate : orgs.values()) {
            if (candidate.pin.equals(pin)) {
                org = candidate;
            }
        }
        if (org == null) {
            return new Failure(404, "No organization has this PIN.");
        }
        Account account = addAccount(org.orgId, DRIVER, email, password, string(body, "firstName"), string(body, "lastName"));
        account.licenseNumber = string(body, "licenseNumber");
        account.licenseState = string(body, "licenseState");
        account.termsAccepted = false;
        return registered(account, org);
    }

    private Object registerFleet(JsonObject body, boolean ownerOperator) {
        String email = string(body, "email");
        String password = string(body, "password");
        if (isBlank(email) || isBlank(password)) {
            return new Failure(400, "E-mail and password are required.");
        }
        if (accounts.containsKey(key(email))) {
            return new Failure(409, "This e-mail is already in use.");
        }
        long usdot = body.has("usdotNumber") ? body.get("usdotNumber").getAsLong() : 0;
        for (Org existing : orgs.values()) {
            if (usdot != 0 && existing.usdotNumber == usdot) {
                return new Failure(409, "This USDOT number is already in use.");
            }
        }
        Org org = addOrg(string(body, "orgName"), string(body, "mcNumber"), usdot);
        org.address = string(body, "address");
        org.city = string(body, "city");
        org.region = string(body, "region");
        org.postalCode = string(body, "postalCode");
        org.country = string(body, "country");
        org.timezone = string(body, "homeTerminalTimezone");
        org.phoneNumber = string(body, "phoneNumber");
        Account account = addAccount(org.orgId, ownerOperator ? OWNER_OPERATOR : FLEET_MANAGER, email, password,
                string(body, "firstName"), string(body, "lastName"));
        if (ownerOperator) {
            account.licenseNumber = string(body, "licenseNumber");
            account.licenseState = string(body, "licenseState");
        }
        account.termsAccepted = false;
        return registered(account, org);
    }

    private JsonObject registered(Account account, Org org) {
        JsonObject out = new JsonObject();
        out.addProperty("status", "OK");
        out.addProperty("userId", account.userId);
        if (account.driverId != 0) {
            out.addProperty("driverId", account.driverId);
        }
        out.addProperty("orgId", org.orgId);
        out.addProperty("orgPin", org.pin);
        return out;
    }

    private Object savePushToken(String authorization, JsonObject body) {
        JsonObject claims = claims(authorization, true);
        if (claims == null) {
            return new Failure(401, "Not authorized.");
        }
        if (isBlank(string(body, "pushToken"))) {
            return new Failure(400, "The push token is empty.");
        }
        devices.put(claims.get("userId").getAsLong(), body);
        return new JsonObject();
    }

    /** The device info that the user saved last, or null. */
    public synchronized JsonObject device(long userId) {
        return devices.get(userId);
    }

    // ---- eld/driver ----

    /** eld/customer: the billing side; the card status comes from BillingStandIn (unpaid unless a test marked the driver paid). */
    private void customer(HttpExchange ex) throws IOException {
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        JsonObject body = readJson(ex);
        Object answer;
        synchronized (this) {
            JsonObject claims = claims(ex.getRequestHeaders().getFirst("Authorization"), true);
            if (claims == null) {
                answer = new Failure(401, "Not authorized.");
            } else if ("checkCard".equals(query.get("actionName"))) {
                answer = BillingStandIn.cardStatus(claims.has("driverId") ? claims.get("driverId").getAsLong() : 0L);
            } else if ("createStripeCustomer".equals(query.get("actionName"))) {
                try {
                    answer = BillingStandIn.createCustomer(claims.get("userId").getAsLong(), body);
                } catch (IllegalArgumentException e) {
                    answer = new Failure(400, e.getMessage());
                }
            } else {
                answer = new Failure(404, "Unknown action: " + query.get("actionName"));
            }
        }
        send(ex, answer);
    }

    /** The subscription requests (add, on hold, cancel) each driver sent, oldest first; the action is under "actionName". */
    private final Map<Long, java.util.List<JsonObject>> subscriptionRequests = new HashMap<>();

    /** eld/subscription: a driver's own subscription request, with a from date, kept as sent. */
    private void subscription(HttpExchange ex) throws IOException {
        String action = query(ex.getRequestURI().getRawQuery()).getOrDefault("actionName", "");
        JsonObject body = readJson(ex);
        Object answer;
        synchronized (this) {
            JsonObject claims = claims(ex.getRequestHeaders().getFirst("Authorization"), true);
            if (claims == null) {
                answer = new Failure(401, "Not authorized.");
            } else if (!java.util.Arrays.asList("addELDSubscriptionRequest", "onHoldDriverSubscriptionRequest",
                    "cancelDriverSubscriptionRequest").contains(action)) {
                answer = new Failure(404, "Unknown action: " + action);
            } else if (!claims.has("driverId") || !body.has("driverId") || body.get("driverId").isJsonNull()
                    || body.get("driverId").getAsLong() != claims.get("driverId").getAsLong()) {
                answer = new Failure(403, "A driver sends only their own subscription request.");
            } else if (!body.has("dateFrom") || body.get("dateFrom").getAsLong() <= 0) {
                answer = new Failure(400, "dateFrom is required");
            } else {
                body.addProperty("actionName", action);
                subscriptionRequests.computeIfAbsent(claims.get("driverId").getAsLong(), id -> new java.util.ArrayList<>()).add(body);
                answer = new JsonObject();
            }
        }
        send(ex, answer);
    }

    /** The subscription requests the driver sent, oldest first. */
    public synchronized java.util.List<JsonObject> subscriptionRequestsOf(long driverId) {
        return new java.util.ArrayList<>(subscriptionRequests.getOrDefault(driverId, java.util.Collections.emptyList()));
    }

    private void driver(HttpExchange ex) throws IOException {
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        String action = query.getOrDefault("actionName", "");
        Object answer;
        synchronized (this) {
            JsonObject claims = claims(ex.getRequestHeaders().getFirst("Authorization"), true);
            if (claims == null) {
                answer = new Failure(401, "Not authorized.");
            } else if ("saveDriverSignatureImageNative".equals(action)) {
                // The multipart body as sent, kept under the driver profile id its part names.
                byte[] body = ex.getRequestBody().readAllBytes();
                java.util.regex.Matcher id = java.util.regex.Pattern.compile("\\{driverProfileId:(\\d+)\\}")
                        .matcher(new String(body, StandardCharsets.ISO_8859_1));
                if (id.find()) {
                    signatures.put(Long.parseLong(id.group(1)), body);
                    answer = new JsonObject();
                } else {
                    answer = new Failure(400, "driverProfileId is required");
                }
            } else if ("addDriver".equals(action)) {
                // Under this server's lock, as the login's account is made under it (FleetBackendStandIn.accounts).
                String added = fleetBackend.handle("eld/driver", action, query, ex.getRequestHeaders().getFirst("Authorization"),
                        new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                JsonObject out = JsonParser.parseString(added).getAsJsonObject();
                answer = out.has("message") ? new Failure(400, out.get("message").getAsString()) : out;
            } else if ("getDriverProfile".equals(action)) {
                JsonObject body;
                try {
                    body = readJson(ex);
                } catch (RuntimeException e) {
                    body = new JsonObject();
                }
                long orgId = claims.get("orgId").getAsLong();
                JsonArray list = new JsonArray();
                for (String id : new String[]{"driverId1", "driverId2"}) {
                    if (body.has(id) && !body.get(id).isJsonNull()) {
                        Account driver = byDriverId(body.get(id).getAsLong());
                        if (driver != null && driver.orgId == orgId) {
                            list.add(profile(driver, null));
                        }
                    }
                }
                answer = list;
            } else {
                answer = null;
            }
        }
        if (answer == null) {
            // The other eld/driver actions (drivers list, documents, inspections) belong to FleetBackendStandIn.
            fleet(ex);
            return;
        }
        send(ex, answer);
    }

    /** The last signature upload (multipart body) of each driver, by driver id. */
    private final Map<Long, byte[]> signatures = new HashMap<>();

    /** The driver's last uploaded signature request body, or null. */
    public synchronized byte[] signatureOf(long driverId) {
        return signatures.get(driverId);
    }

    /** The device box firmware stand-in behind this server. */
    public DeviceFirmwareStandIn deviceFirmware() {
        return deviceFirmware;
    }

    /** The product catalog stand-in behind this server. */
    public CatalogStandIn catalog() {
        return catalog;
    }

    /** The fuel purchase (IFTA) stand-in behind this server. */
    public FuelPurchaseStandIn fuelPurchases() {
        return fuelPurchases;
    }

    /** The fleet stand-in behind this server (drivers list, documents, trucks, geocoder, trailers). */
    public FleetBackendStandIn fleetBackend() {
        return fleetBackend;
    }

    private void fleet(HttpExchange ex) throws IOException {
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/+$", "");
        String authorization = ex.getRequestHeaders().getFirst("Authorization");
        synchronized (this) {
            if (claims(authorization, true) == null) {
                send(ex, new Failure(401, "Not authorized."));
                return;
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(body);
        }
        String answer = fleetBackend.handle(path, query.get("actionName"), query, authorization,
                body.toString(StandardCharsets.UTF_8));
        if (answer == null) {
            reply(ex, 404, message("Unknown action: " + query.get("actionName")));
        } else if (answer.startsWith("{\"message\"")) {
            reply(ex, 400, answer);
        } else {
            reply(ex, 200, answer);
        }
    }

    /** The load board stand-in behind this server (the dispatcher's loads and the drivers' answers). */
    public LoadBoardStandIn loadBoard() {
        return loadBoard;
    }

    private void loadBoard(HttpExchange ex) throws IOException {
        String action = query(ex.getRequestURI().getRawQuery()).get("actionName");
        JsonObject claims;
        synchronized (this) {
            claims = claims(ex.getRequestHeaders().getFirst("Authorization"), true);
        }
        if (claims == null || !claims.has("driverId")) {
            send(ex, new Failure(401, "Not authorized."));
            return;
        }
        String answer = loadBoard.handle(action, claims.get("driverId").getAsLong(), new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        reply(ex, answer == null ? 404 : answer.startsWith("{\"message\"") ? 400 : 200, answer == null ? message("Unknown action: " + action) : answer);
    }

    /** The store stand-in behind this server. */
    public StoreBackendStandIn storeBackend() {
        return storeBackend;
    }

    private void store(HttpExchange ex) throws IOException {
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/+$", "");
        Org org;
        synchronized (this) {
            JsonObject claims = claims(ex.getRequestHeaders().getFirst("Authorization"), true);
            org = claims == null ? null : orgs.get(claims.get("orgId").getAsLong());
        }
        if (org == null) {
            send(ex, new Failure(401, "Not authorized."));
            return;
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String answer = storeBackend.handle(path, query.get("actionName"), query, org, body);
        reply(ex, answer == null ? 404 : answer.startsWith("{\"message\"") ? 400 : 200,
                answer == null ? message("Unknown action: " + query.get("actionName")) : answer);
    }

    // ---- eld/nativeQueue, eld/dataTransfer, tedriverapp/message (QueueBackendStandIn) ----

    /** The queue, sync, transfer and adviser-message stand-in behind this server. */
    public QueueBackendStandIn queueBackend() {
        return queueBackend;
    }

    private void queue(HttpExchange ex) throws IOException {
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/+$", "");
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(body);
        }
        String answer = queueBackend.handle(path, query.get("actionName"), query,
                ex.getRequestHeaders().getFirst("Authorization"), body.toString(StandardCharsets.UTF_8));
        if (answer == null) {
            reply(ex, 404, message("Unknown action: " + query.get("actionName")));
        } else if (answer.startsWith("{\"message\"")) {
            reply(ex, 400, answer);
        } else {
            reply(ex, 200, answer);
        }
    }

    // ---- accounts and tokens ----

    private Account checkPassword(JsonObject body) {
        Account account = accounts.get(key(string(body, "login")));
        if (account == null || !account.password.equals(string(body, "password"))) {
            return null;
        }
        return account;
    }

    private Account byUserId(long userId) {
        for (Account account : accounts.values()) {
            if (account.userId == userId) {
                return account;
            }
        }
        return null;
    }

    private Account byDriverId(long driverId) {
        for (Account account : accounts.values()) {
            if (account.driverId != 0 && account.driverId == driverId) {
                return account;
            }
        }
        return null;
    }

    /** The profile JSON the app stores for the driver or manager (SettingsVal.Driver / Manager). */
    private JsonObject profile(Account account, String token) {
        Org org = orgs.get(account.orgId);
        JsonObject p = new JsonObject();
        p.addProperty("userId", account.userId);
        p.addProperty("orgId", account.orgId);
        if (account.driverId != 0) {
            p.addProperty("driverId", account.driverId);
            account.settings.entrySet().forEach(e -> p.add(e.getKey(), e.getValue().deepCopy()));
            p.addProperty("usDutyCycle", account.usDutyCycle);
            p.addProperty("canDutyCycle", account.canDutyCycle);
            p.addProperty("regainHoursAtMidnight", account.regainHoursAtMidnight);
            // The truck the fleet gives the driver (its roster's truckId), which the inspection form offers first.
            JsonObject rostered = fleetBackend.driver(account.orgId, account.driverId);
            if (rostered != null && rostered.has("truckId") && !rostered.get("truckId").isJsonNull()) {
                p.add("truckId", rostered.get("truckId").deepCopy());
            }
        }
        p.addProperty("loginName", account.login);
        p.addProperty("firstName", account.firstName);
        p.addProperty("lastName", account.lastName);
        p.addProperty("licenseNumber", account.licenseNumber);
        p.addProperty("licenseState", account.licenseState);
        p.addProperty("isFleetManager", !DRIVER.equals(account.loginType));
        if (org != null) {
            p.addProperty("orgPin", org.pin);
            p.addProperty("organizationName", org.name);
            p.addProperty("usdotNumber", String.valueOf(org.usdotNumber));
            p.addProperty("orgAddress", org.address);
            p.addProperty("orgCity", org.city);
            p.addProperty("orgRegion", org.region);
            p.addProperty("orgPostal", org.postalCode);
            p.addProperty("homeTerminalTimezone", org.timezone);
            // The fleet's main terminal's time zone, which the app's log day follows (SettingsVal.Driver.getTimezone).
            p.addProperty("companyMainTerminal", org.timezone);
        }
        if (!DRIVER.equals(account.loginType)) {
            // A manager's profile (SettingsVal.Manager) names the fleet and its welcome checklist; an
            // owner-operator manages the fleet too and may log in as its fleet manager.
            p.addProperty("orgName", org == null ? null : org.name);
            JsonObject checklist = new JsonObject();
            checklist.addProperty("addDriver", accounts.values().stream()
                    .anyMatch(a -> a.orgId == account.orgId && a.driverId != 0));
            checklist.addProperty("addTruck", fleetBackend.trucksOf(account.orgId).size() > 0);
            // Billing answers unpaid, so nothing is purchased.
            checklist.addProperty("purchasedHardware", false);
            checklist.addProperty("purchasedSoftware", false);
            p.add("welcomeChecklist", checklist);
        }
        if (token != null) {
            p.addProperty("token", token);
            p.addProperty("refreshToken", account.refreshToken);
        }
        return p;
    }

    /** Issues a new signed access token and a new refresh token; the old refresh token stops working. */
    private String issueTokens(Account account) {
        JsonObject claims = new JsonObject();
        claims.addProperty("email", account.login);
        claims.addProperty("orgId", account.orgId);
        claims.addProperty("userId", account.userId);
        if (account.driverId != 0) {
            claims.addProperty("driverId", account.driverId);
        }
        claims.addProperty("exp", TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() + tokenLifetimeMillis));
        // The app reads the middle part with the standard Base64 alphabet (android.util.Base64 DEFAULT).
        Base64.Encoder encoder = Base64.getEncoder();
        String unsigned = encoder.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + encoder.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        byte[] secret = new byte[24];
        random.nextBytes(secret);
        account.refreshToken = Base64.getUrlEncoder().withoutPadding().encodeToString(secret);
        String token = unsigned + "." + encoder.encodeToString(sign(unsigned));
        if (account.driverId != 0) {
            queueBackend.bindToken(token, account.driverId);
            fleetBackend.bindToken(token, account.driverId);
        }
        fleetBackend.bindOrgToken(token, account.orgId);
        return token;
    }

    /** The claims of a token this server signed; null when it is missing, forged, or (if checked) expired. */
    private JsonObject claims(String token, boolean checkExpiry) {
        if (token == null) {
            return null;
        }
        if (token.startsWith("Bearer ")) {
            token = token.substring(7);
        }
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        byte[] expected = sign(parts[0] + "." + parts[1]);
        byte[] given;
        try {
            given = Base64.getDecoder().decode(parts[2]);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (!java.security.MessageDigest.isEqual(expected, given)) {
            return null;
        }
        JsonObject claims = JsonParser.parseString(new String(Base64.getDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        if (checkExpiry && TimeUnit.SECONDS.toMillis(claims.get("exp").getAsLong()) <= System.currentTimeMillis()) {
            return null;
        }
        return claims;
    }

    private byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Compares dotted versions number by number ("4.0.15" < "4.1"); a missing version is the oldest. */
    static int compareVersions(String a, String b) {
        if (a == null) {
            return -1;
        }
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D.*$", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- HTTP plumbing ----

    /** An error answer: a status and the {"message": ...} body the app's callbacks read. */
    private static final class Failure {
        final int status;
        final String text;

        Failure(int status, String text) {
            this.status = status;
            this.text = text;
        }
    }

    /** An answer whose body is the text itself. */
    private static final class PlainText {
        final String text;

        PlainText(String text) {
            this.text = text;
        }
    }

    private void send(HttpExchange ex, Object answer) throws IOException {
        if (answer instanceof PlainText) {
            reply(ex, 200, ((PlainText) answer).text);
        } else if (answer instanceof Failure) {
            Failure failure = (Failure) answer;
            reply(ex, failure.status, message(failure.text));
        } else {
            reply(ex, 200, gson.toJson(answer));
        }
    }

    private static String message(String text) {
        JsonObject out = new JsonObject();
        out.addProperty("message", text);
        return out.toString();
    }

    private static String key(String login) {
        return login == null ? "" : login.trim().toLowerCase(java.util.Locale.ROOT);
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String string(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean bool(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static JsonObject readJson(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
        String text = out.toString(StandardCharsets.UTF_8);
        if (text.trim().isEmpty()) {
            return new JsonObject();
        }
        JsonElement parsed = JsonParser.parseString(text);
        return parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static void reply(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }
}
