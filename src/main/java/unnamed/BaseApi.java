package unnamed;

/**
 * The type that the app's backend services made by Retrofit share (LoginApi extends it); the
 * service holders hand a service out under it and callers cast to the service they call.
 */
public interface BaseApi {
}
