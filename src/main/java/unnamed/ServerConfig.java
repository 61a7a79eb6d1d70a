package unnamed;

/**
 * The backend address the app talks to: the server setting (SERVER_IP in the app's preferences),
 * which AppSettings loads at start and ServerRotator updates when it switches servers.
 */
public final class ServerConfig {

    private ServerConfig() {
    }

    public static String getBaseUrl() {
        return AppSettings.serverIp;
    }
}
