package app.filter;

/**
 * Holds the one Config the filters share.
 */
public final class ConfigRegistry {
    public static final Config CONFIG = new Config();

    private ConfigRegistry() {
    }
}
