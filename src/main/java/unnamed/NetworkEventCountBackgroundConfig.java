/*
 * Config flag of type Long with a default of 70 and two fixed key strings, which the overridden
 * methods hand to the ConfigFlag base.
 */
package unnamed;

public final class NetworkEventCountBackgroundConfig extends unnamed.ConfigFlag<java.lang.Long> {
    private static unnamed.NetworkEventCountBackgroundConfig instance;

    private NetworkEventCountBackgroundConfig() {
    }

    /**
     * Creates the single instance on first use; synchronized so that concurrent first calls cannot
     * build two.
     */
    public static synchronized unnamed.NetworkEventCountBackgroundConfig getInstance() {
        if (unnamed.NetworkEventCountBackgroundConfig.instance == null) {
            unnamed.NetworkEventCountBackgroundConfig.instance = new unnamed.NetworkEventCountBackgroundConfig();
        }
        return unnamed.NetworkEventCountBackgroundConfig.instance;
    }

    protected java.lang.Long getDefaultValue() {
        return 70L;
    }

    @Override
    protected java.lang.String getFullKey() {
        return "com.google.firebase.perf.NetworkEventCountBackground";
    }

    @Override
    protected java.lang.String getRemoteKey() {
        return "fpr_rl_network_event_count_bg";
    }
}
