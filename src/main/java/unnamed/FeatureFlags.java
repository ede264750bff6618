/*
 * Static methods route every call through one shared instance. Its getFlags casts what the wrapped
 * provider returns to FlagSet, then hands initialize and the three enabled checks to that result.
 */
package unnamed;

public final class FeatureFlags implements Provider {
    private static final FeatureFlags INSTANCE = new FeatureFlags();
    private final Provider flagsProvider;

    public FeatureFlags() {
        Provider provider = Providers.ofInstance(new DefaultFlagsProvider());
        this.flagsProvider = Providers.memoize(provider);
    }

    /**
     * Returns true whenever the call completes. A failure shows only as an exception from
     * getFlags, including a ClassCastException if the result is not a FlagSet.
     */
    public static boolean initialize() {
        INSTANCE.getFlags().initialize();
        return true;
    }

    public static boolean isFirstEnabled() {
        return INSTANCE.getFlags().isFirstEnabled();
    }

    public static boolean isSecondEnabled() {
        return INSTANCE.getFlags().isSecondEnabled();
    }

    public static boolean isThirdEnabled() {
        return INSTANCE.getFlags().isThirdEnabled();
    }

    @Override
    public final FlagSet getFlags() {
        return (FlagSet) this.flagsProvider.getFlags();
    }
}
