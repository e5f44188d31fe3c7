/*
 * Runs the app's entry points under Robolectric and checks which activities they start. A plain
 * launch of the splash starts only the intro and finishes. A start intent with a LINK extra also
 * fires a view intent for that link. A push message's data becomes a notification, and the intent
 * behind its tap brings the link back to the splash. Every test reads started intents off the
 * activity or PendingIntent shadow, so the order of the reads matters.
 */
package com.fensato.classicSudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ways into the app: the launcher, and a push message whose notification opens it with a link. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * One link is carried through every hop. The second push adds a suffix so its notification can
     * be told apart from the first.
     */
    private static final String LINK = "https://example.com/news";

    @Test
    public void launcherStartsTheIntroAndFinishes() {
        // setup() runs create, start and resume, so any start the splash makes on the way in is
        // already recorded.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(IntroActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Null here shows the plain launch starts exactly one activity: no view intent goes out
        // without a LINK extra.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aLinkExtraIsOpenedBeforeTheIntro() {
        // The extra key is the upper-case "LINK". The push data in the third test uses the
        // lower-case "link".
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("LINK", LINK);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, start).setup().get();
        // The shadow hands back the latest start first: the intro, then the link opened before it.
        assertEquals(IntroActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // This second read returns the view intent, which places its start before the intro's.
        Intent view = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(LINK), view.getData());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aPushMessagePostsANotificationThatOpensTheLauncherWithItsLink() {
        Bundle data = new Bundle();
        // The message data uses the lower-case key. The assertions below check that the service
        // carries it into the launcher's upper-case LINK extra.
        data.putString("link", LINK);
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is read at id 0. The replacement check further down relies on the same
        // id being reused.
        Notification notification = shadowOf(manager).getNotification(0);
        // Without the app's channel and a small icon a device would show nothing.
        assertEquals(Application.CHANNEL_ID, notification.getChannelId());
        assertNotNull(notification.getSmallIcon());
        // getSavedIntent returns the intent wrapped by the PendingIntent, which is what a tap on
        // the notification would launch.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(LINK, open.getStringExtra("LINK"));

        // A second message before the first is opened replaces it, link and all.
        data.putString("link", LINK + "/2");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        // id 0 is read again rather than a new id. This shows the second post replaced the first
        // instead of adding a second notification.
        open = shadowOf(shadowOf(manager).getNotification(0).contentIntent).getSavedIntent();
        assertEquals(LINK + "/2", open.getStringExtra("LINK"));
    }
}
