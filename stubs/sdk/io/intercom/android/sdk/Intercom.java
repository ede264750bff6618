// Stand-in for the Intercom support-chat SDK (a hosted messaging service, not rebuilt; its resources don't
// link with aapt v1). It keeps the registered user and the launcher's state so the app's calls run.
package io.intercom.android.sdk;

import android.app.Application;
import io.intercom.android.sdk.identity.Registration;

public final class Intercom {
    public enum Visibility { VISIBLE, GONE }

    private static Intercom client;

    private final String apiKey;
    private final String appId;
    private Registration registration;
    private UserAttributes userAttributes;
    private Visibility launcherVisibility = Visibility.GONE;
    private int bottomPadding;

    private Intercom(String apiKey, String appId) {
        this.apiKey = apiKey;
        this.appId = appId;
    }

    public static synchronized void initialize(Application application, String apiKey, String appId) {
        if (client == null) client = new Intercom(apiKey, appId);
    }

    public static synchronized Intercom client() {
        if (client == null) throw new IllegalStateException("Please call Intercom.initialize() before requesting the client.");
        return client;
    }

    public void registerIdentifiedUser(Registration registration) {
        this.registration = registration;
    }

    public void updateUser(UserAttributes attributes) {
        this.userAttributes = attributes;
    }

    public void logout() {
        registration = null;
        userAttributes = null;
    }

    public void setLauncherVisibility(Visibility visibility) {
        this.launcherVisibility = visibility;
    }

    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    /** Opens the conversation of a received push; with no chat service there is none to open. */
    public void handlePushMessage() {
    }
}
