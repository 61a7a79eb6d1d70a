package eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import eld.jalvomex.standin.StubBackend;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Registration and login against the stub backend with the app's own request bodies, sent the way
 * the app's client sends them (Retrofit over OkHttp with a Gson converter, base URL = the server
 * setting). The service below names the same actions as unnamed.LoginApi, which is not in the
 * build yet (its LoginResponse reaches entities of other parts).
 */
public class StubBackendLoginTest {

    interface Login {
        @POST("eld/login?actionName=eldRegisterDriver")
        Call<Object> registerDriver(@Body RegistrationRequestDriver request);

        @POST("eld/login?actionName=eldLogin")
        Call<JsonObject> eldLogin(@Body LoginRequest request);
    }

    private StubBackend backend;
    private Login api;

    @Before
    public void start() throws Exception {
        backend = new StubBackend();
        backend.start();
        api = new Retrofit.Builder().client(new OkHttpClient.Builder().build()).baseUrl(backend.baseUrl())
                .addConverterFactory(GsonConverterFactory.create(new Gson())).build().create(Login.class);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void registeredDriverLogsInWithTokensOfTheirFleet() throws Exception {
        StubBackend.Org fleet = backend.addOrg("Road Co", "MC1", 77L);
        Response<Object> registered = api.registerDriver(new RegistrationRequestDriver(
                "ann@road.co", "Ann", "Lee", "D123", "TX", "secret1", fleet.pin)).execute();
        assertTrue(registered.isSuccessful());

        Response<JsonObject> login = api.eldLogin(new LoginRequest("ann@road.co", "secret1", "login-driver", false, true)).execute();
        assertTrue(login.isSuccessful());
        JsonObject driver = login.body().getAsJsonObject("driverJson");
        assertEquals(fleet.orgId, driver.get("orgId").getAsLong());
        assertFalse(driver.get("refreshToken").getAsString().isEmpty());
        // The app reads the token's middle part as its payload (SettingsVal.Customer.getPayload).
        String payload = new String(Base64.getDecoder().decode(driver.get("token").getAsString().split("\\.")[1]), StandardCharsets.UTF_8);
        assertEquals(driver.get("driverId").getAsLong(), JsonParser.parseString(payload).getAsJsonObject().get("driverId").getAsLong());
    }

    @Test
    public void wrongPasswordIsRejectedWithAMessage() throws Exception {
        StubBackend.Org fleet = backend.addOrg("Road Co", "MC1", 77L);
        backend.addAccount(fleet.orgId, StubBackend.DRIVER, "bob@road.co", "right", "Bob", "Ray");

        Response<JsonObject> login = api.eldLogin(new LoginRequest("bob@road.co", "wrong", "login-driver", false, true)).execute();
        assertEquals(401, login.code());
        assertNull(login.body());
        // The app's callbacks show the error body's "message".
        assertEquals("Wrong login or password.", JsonParser.parseString(login.errorBody().string()).getAsJsonObject().get("message").getAsString());
    }
}
