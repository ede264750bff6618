/*
 * Receives Firebase Cloud Messaging pushes once Dagger has injected its dependencies in onCreate.
 * Intercom pushes go to the Intercom client. Other messages with a non-empty body become a visible
 * notification. A silent push whose type is sync starts a full background sync broadcast, but only
 * for a logged-in user. New tokens are passed to both Intercom and analytics.
 */
package com.gardalix.data.remote.fcm

import android.content.Intent
import android.util.Log

import com.gardalix.background.notifications.SyncReceiver
import com.gardalix.data.preferences.UserDataPreferences
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector

import dagger.android.HasAndroidInjector
import io.intercom.android.sdk.push.IntercomPushClient

import javax.inject.Inject

import unnamed.Analytics
import unnamed.NotificationUtil
import unnamed.SyncType

class FRFirebaseMessagingService : FirebaseMessagingService(), HasAndroidInjector {


    companion object {
        /**
         * This data key is read from silent pushes, and its value must equal SILENT_PUSH_SYNC to
         * trigger a sync.
         */
        const val SILENT_PUSH_TYPE = "type"
        const val SILENT_PUSH_SYNC = "sync"
    }

    @Inject
    lateinit var notificationUtil: NotificationUtil

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var userDataPreferences: UserDataPreferences

    @Inject
    lateinit var analytics: Analytics

    /**
     * One client is created per service instance and is used both for handling pushes and for
     * registering tokens.
     */
    private val intercomPushClient = IntercomPushClient()

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }


    override fun onCreate() {
        super.onCreate()
        // Injection runs right after super.onCreate so the lateinit fields are set before the
        // message and token handlers use them.
        AndroidInjection.inject(this)
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        Log.d("FirebaseNotification", "onMessageReceived: $data")
        if (intercomPushClient.isIntercomPush(data)) {
            intercomPushClient.handlePush(application, data)
        } else {
            val notification = remoteMessage.notification
            val messageBody = notification?.body
            // A notification with a null or empty body falls through to the silent push check, so
            // a title alone shows nothing.
            if (!messageBody.isNullOrEmpty()) {
                sendNotification(notification?.title, messageBody)
            } else if (data.containsKey(SILENT_PUSH_TYPE)
                && data[SILENT_PUSH_TYPE] == SILENT_PUSH_SYNC
                && userDataPreferences.isLogin()
            ) {
                startBackgroundSync()
            }
        }
    }

    private fun sendNotification(title: String?, messageBody: String) {
        // A missing title is shown as an empty string.
        notificationUtil.showNotification(title ?: "", messageBody)
    }


    override fun onNewToken(token: String) {
        sendRegistrationToServer(token)
    }

    /**
     * Sends the new token to Intercom and to analytics.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String) {
        intercomPushClient.sendTokenToIntercom(application, token)
        analytics.setPushToken(token)
    }


    private fun startBackgroundSync() {
        val intent = Intent(this, SyncReceiver::class.java)
        // Tags the broadcast with the background full sync type under the sync_key extra.
        intent.putExtra("sync_key", SyncType.BACKGROUND_FULL.tag)
        sendBroadcast(intent)
    }
}
