/*
 * Keeps an ordered list of server URLs and picks the one after the current server, wrapping
 * around. It then stores the choice in AppSettings and the global preferences.
 */
package unnamed;

import java.util.ArrayList;

import okhttp3.HttpUrl;

public final class ServerRotator {	
	public ArrayList servers;

	// Load the server(s) and convert them to URLs
	public ServerRotator(String... servers) {
		this.servers = new ArrayList<>();
		// Null, empty and unparseable strings are skipped, and a URL already in the list is not
		// added again.
		for (String server : servers) {
			if (server != null && !server.isEmpty()) {
				HttpUrl url = null;
				try {
					url = HttpUrl.get(server);
				} catch (IllegalArgumentException e) {
					// ignore invalid URL
				}
				// don't add duplicates
				if (url != null && (this.servers.isEmpty() || !this.servers.contains(url))) {
					this.servers.add(url);
				}
			}
		}
	}
	
	// Reduce a URL to its scheme, host and port for comparison
    public static HttpUrl normalize(HttpUrl url) {
        HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.scheme(url.scheme());
        builder.host(url.host());
        builder.port(url.port());
        return builder.build();
    }

    public HttpUrl nextServer(HttpUrl current) {    	
        // URLs are compared by scheme, host and port only, so a current URL with a path still
        // matches its server.
        current = normalize(current);
        
        ArrayList servers = this.servers;
        int currentIndex = -1;
        for (int i = 0; i < servers.size(); i++) {
			HttpUrl server = (HttpUrl) servers.get(i);
	        if (server != null && normalize(server).equals(current)) {
	        	currentIndex = i;
	        }
		}        
        
        HttpUrl next;
        // With servers A, B, C, current B gives C, while current C or an unmatched URL gives A. An
        // empty list makes get(0) throw.
        if (currentIndex >= 0 && currentIndex + 1 != servers.size()) {        	
        	next = (HttpUrl) servers.get(currentIndex + 1);
        } else {
        	next = (HttpUrl) servers.get(0);
        }
        
        if (next != null) {        
	        // now we switched the server, persist it!
        	AppSettings.serverIp = next.toString();
	        GlobalPreferences.getInstance().putString(SettingKey.SERVER_IP, next.toString());
        }

        return next;
    }

    public ServerRotator() {}
}
