// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (no Firebase project or push server here).
// The app's subclass receives messages through onMessageReceived and new tokens through onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A message delivered to this app: the app's subclass decides what it does. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** A new registration token for this app instance. */
    public void onNewToken(String token) {
    }
}
