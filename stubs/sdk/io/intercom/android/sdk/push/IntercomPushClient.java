// Stand-in for Intercom's push client (see io.intercom.android.sdk.Intercom): Intercom's pushes are the
// messages whose data says they come from Intercom; with no chat service they are only consumed.
package io.intercom.android.sdk.push;

import android.app.Application;
import java.util.Map;

public final class IntercomPushClient {
    private String token;

    public boolean isIntercomPush(Map<String, String> data) {
        return data != null && "intercom_sdk".equals(data.get("receiver"));
    }

    public void handlePush(Application application, Map<String, String> data) {
    }

    public void sendTokenToIntercom(Application application, String token) {
        this.token = token;
    }
}
