package unnamed;

import java.util.ArrayList;

public final class ServerRotator {	
	public ArrayList servers;

	// Load the server(s) and convert them to URLs
	public ServerRotator(String... servers) {
		this.servers = new ArrayList<>();
		for (String server : servers) {
			if (server != null && !server.isEmpty()) {
				ServerUrl url = null;
				try {
					FlowDelegate2 builder = new FlowDelegate2(2);
					builder.parse(null, server);
					url = builder.build();
				} catch (IllegalArgumentException e) {
					// ignore invalid URL
				}
				// don't add duplicates
				if (this.servers.isEmpty() || !this.servers.contains(url)) {
					this.servers.add(url);
				}
			}
		}
	}
	
	// Reduce a URL to its scheme, host and port for comparison
    public static ServerUrl normalize(ServerUrl url) {
        FlowDelegate2 builder = new FlowDelegate2(2);
        builder.scheme(url.scheme);
        builder.host(url.host);
        builder.port(url.port);
        return builder.build();
    }

    /**
     * Servers are matched by scheme, host and port, and the last match wins. An unknown current
     * server or the last entry wraps to index 0, and an empty list throws. A non-null result is
     * stored in AppSettings and persisted.
     */
    public ServerUrl nextServer(ServerUrl current) {    	
        current = normalize(current);
        
        ArrayList servers = this.servers;
        int currentIndex = -1;
        for (int i = 0; i < servers.size(); i++) {
			ServerUrl server = (ServerUrl) servers.get(i);
	        if (server != null && normalize(server).equals(current)) {
	        	currentIndex = i;
	        }
		}        
        
        ServerUrl next;
        if (currentIndex >= 0 && currentIndex + 1 != servers.size()) {        	
        	next = (ServerUrl) servers.get(currentIndex + 1);
        } else {
        	next = (ServerUrl) servers.get(0);
        }
        
        if (next != null) {        
	        // now we switched the server, persist it!
        	AppSettings.serverIp = next.url;
	        EventBus2.getInstance().putString(SettingKey.SERVER_IP, next.url);
        }

        return next;
    }

    /**
     * This constructor leaves servers null.
     */
    public ServerRotator() {}
}
