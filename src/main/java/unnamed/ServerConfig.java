package unnamed;

/**
 * The backend address the app talks to: the server setting (SERVER_IP in the app's preferences),
 * which AppSettings loads at start and ServerRotator updates when it switches servers. With no
 * stored address (a new install, or after the logout's reset) it is the server in use: the first
 * of the servers the Application keeps in AppSettings.serverUrls.
 */
public final class ServerConfig {

    private ServerConfig() {
    }

    public static String getBaseUrl() {
        String stored = AppSettings.serverIp;
        ServerRotator servers = AppSettings.serverUrls;
        if ((stored == null || stored.isEmpty()) && servers != null && servers.servers != null && !servers.servers.isEmpty()) {
            return String.valueOf(servers.servers.get(0));
        }
        return stored;
    }
}
