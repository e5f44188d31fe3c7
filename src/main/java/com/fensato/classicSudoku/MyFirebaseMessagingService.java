/*
 * Turns each incoming Firebase data message into a notification that opens SplashActivity carrying
 * the message's "link" value. onMessageReceived pulls the value out, and sendNotification builds
 * the intent, the pending intent and the notification.
 */
package com.fensato.classicSudoku;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Is null when the data payload has no "link" key; null is then passed along as the extra.
        String link = remoteMessage.getData().get("link");
        sendNotification(link);
    }

    private void sendNotification(String link) {

        Intent intent = new Intent(this, SplashActivity.class);
        // Clears activities above an existing SplashActivity instead of stacking another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("LINK", link);
        // FLAG_ONE_SHOT means the intent can be sent only once, so a second tap on the same
        // notification does nothing. FLAG_UPDATE_CURRENT gives a still unused one this message's link.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Posts on Application.CHANNEL_ID; setAutoCancel removes the notification when it is
        // tapped.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, Application.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle("messageBody")
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The fixed ID 0 makes each new message replace the previous notification.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
