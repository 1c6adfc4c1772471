package server;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Where the XMPP domains are served: a domain's host and port, read from the settings file
 * server_config.properties on the class path ({@code host.DOMAIN=HOST}, {@code port.DOMAIN=PORT}).
 * A domain with no entry is its own host on the standard port.
 */
public class ServerConfigManager {

    private static final String SETTINGS = "server_config.properties";

    private static ServerConfigManager instance;

    public static synchronized ServerConfigManager getInstance() {
        if (instance == null) {
            instance = new ServerConfigManager();
        }
        return instance;
    }

    public static class ServerConfig {
        private final Map<String, String> hostMap = new HashMap<>();
        private final Map<String, Integer> portMap = new HashMap<>();

        public Map<String, String> getHostMap() {
            return hostMap;
        }

        public Map<String, Integer> getPortMap() {
            return portMap;
        }
    }

    private ServerConfig config;

    /** Null when there are no settings. */
    public synchronized ServerConfig getConfig() {
        if (config == null) {
            config = load();
        }
        return config;
    }

    private static ServerConfig load() {
        Properties properties = new Properties();
        try (InputStream in = ServerConfigManager.class.getClassLoader().getResourceAsStream(SETTINGS)) {
            if (in == null) {
                return null;
            }
            properties.load(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        ServerConfig config = new ServerConfig();
        for (String name : properties.stringPropertyNames()) {
            String value = properties.getProperty(name).trim();
            if (name.startsWith("host.")) {
                config.hostMap.put(name.substring(5), value);
            } else if (name.startsWith("port.")) {
                config.portMap.put(name.substring(5), Integer.valueOf(value));
            }
        }
        return config;
    }
}
