/*
 * Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessagingService: the service that
 * receives push messages and new push tokens. Nothing delivers messages here; a caller (a test, or
 * code standing in for the push server) hands a RemoteMessage to onMessageReceived.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
