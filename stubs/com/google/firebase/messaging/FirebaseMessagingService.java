// Stand-in for the push-message service base that MyFirebaseMessagingService extends: an
// android Service. The push server is not rebuilt; a message delivered to the service as an
// Intent with extras reaches a(message), and b(token) is the new-token callback.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import c.b.e.l.b_2;

public class FirebaseMessagingService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Unlike the real service, which sorts intents by action, any intent with extras becomes a
        // message here, and b(token) is never called.
        if (intent != null && intent.getExtras() != null) {
            a(new b_2(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A push message has arrived. */
    public void a(b_2 message) {
    }

    /** The device got a new push token. */
    public void b(String token) {
    }
}
