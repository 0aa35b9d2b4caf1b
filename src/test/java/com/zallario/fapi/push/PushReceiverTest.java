/*
 * Drives the Firebase messaging service PushReceiver under Robolectric and reads what it posted
 * back from the shadow NotificationManager. Each test builds a JSON payload, and receive
 * base64-encodes it into a data message and calls onMessageReceived directly. The tests cover the
 * text and tap intent of a match notification and the fallback when its image cannot be
 * downloaded. They also cover the filters that drop ad pushes for installed apps or other
 * languages, and topic pushes once SENT_CONFIG is set. onNewToken is checked through the default
 * SharedPreferences.
 */
package com.zallario.fapi.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.google.firebase.messaging.RemoteMessage;
import com.zallario.fapi.Config;
import com.zallario.fapi.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    private PushReceiver receiver;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // create() runs the service's onCreate, so the receiver can serve as the Context for
        // preferences, the package manager and system services.
        receiver = Robolectric.buildService(PushReceiver.class).create().get();
        // These are the same default preferences the receiver stores the token in and reads
        // SENT_CONFIG from.
        prefs = PreferenceManager.getDefaultSharedPreferences(receiver);
    }

    @Test
    public void newTokenIsKept() {
        receiver.onNewToken("token-1");

        assertEquals("token-1", prefs.getString("FCMToken", null));
    }

    @Test
    public void matchPushShowsANotificationThatOpensItsMatchAtItsWeek() {
        // Payload keys map to the tap intent: tId becomes tab_id, mId becomes match_id and mW
        // becomes week. title and message become the notification's title and text.
        receive(PushReceiver.PUSH_GOAL, "{\"title\":\"Goal\",\"message\":\"Home 1 : 0 Away\",\"tId\":2,\"mId\":77,\"mW\":9}");

        List<Notification> shown = shown();
        assertEquals(1, shown.size());
        assertEquals("Goal", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Home 1 : 0 Away", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The shadow PendingIntent exposes the Intent it wraps, so the tap target is checked
        // without firing it.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(77, tap.getIntExtra("match_id", 0));
        assertEquals(9, tap.getIntExtra("week", 0));
        assertEquals(2, tap.getIntExtra("tab_id", 0));
    }

    @Test
    public void pushWhoseImageFailsToLoadIsShownWithTheIcon() throws InterruptedException {
        // Nothing listens on port 9 here, so the image download fails.
        receive(PushReceiver.PUSH_GOAL, "{\"title\":\"Goal\",\"img\":\"http://127.0.0.1:9/goal.png\",\"tId\":2,\"mId\":77,\"mW\":9}");

        // The notification arrives only after the download has failed, so the loop polls up to 200
        // times, about 5 seconds. Each pass drains the main looper before sleeping.
        for (int i = 0; i < 200 && shown().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Exactly one notification: the failed image neither suppresses it nor posts it twice.
        assertEquals(1, shown().size());
        assertEquals("Goal", shown().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void adsPushForAnInstalledAppShowsNone() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        // Registers the package with the shadow package manager, so the receiver sees it as
        // installed.
        shadowOf(receiver.getPackageManager()).installPackage(installed);

        // The lang is the current locale, so only the installed-app check can drop this ad.
        receive(PushReceiver.PUSH_ADS, ad("com.example.installed", Config.getCurrentLocale()));
        assertEquals(0, shown().size());

        // The same ad for a package that is not installed is shown, and its tap opens the ad's url
        // with ACTION_VIEW.
        receive(PushReceiver.PUSH_ADS, ad("com.example.other", Config.getCurrentLocale()));
        assertEquals(1, shown().size());
        Intent tap = shadowOf(shown().get(0).contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("https://ads.example/app", tap.getDataString());
    }

    @Test
    public void adsPushInAnotherLanguageShowsNone() {
        // A lang that is neither the current locale nor the international code is dropped.
        receive(PushReceiver.PUSH_ADS, ad("com.example.other", "xx"));
        assertEquals(0, shown().size());

        // Config.international_iso_code is accepted in place of the device language.
        receive(PushReceiver.PUSH_ADS, ad("com.example.other", Config.international_iso_code));
        assertEquals(1, shown().size());
    }

    @Test
    public void topicPushShowsNoneOnceTheConfigWasSent() {
        // A push with topic set to true is shown while SENT_CONFIG is absent.
        receive(PushReceiver.PUSH_START_MATCH, "{\"topic\":true,\"tId\":1,\"mId\":5,\"mW\":1}");
        assertEquals(1, shown().size());

        // apply updates the in-memory preferences at once, so the receiver sees the flag on the
        // next message.
        prefs.edit().putBoolean("SENT_CONFIG", true).apply();
        receive(PushReceiver.PUSH_START_MATCH, "{\"topic\":true,\"tId\":1,\"mId\":6,\"mW\":1}");
        // The count stays at one: the second topic push, for match 6, was dropped.
        assertEquals(1, shown().size());
    }

    /**
     * app and lang are spliced in unescaped, so they must contain no quote or backslash or the
     * JSON breaks.
     */
    private static String ad(String app, String lang) {
        return "{\"title\":\"New app\",\"url\":\"https://ads.example/app\",\"app\":\"" + app + "\",\"lang\":\"" + lang + "\"}";
    }

    /**
     * Hands the receiver a data message as Firebase does: "pt" the type, "p" the encoded payload.
     */
    private void receive(int type, String json) {
        // pt carries the type as decimal text, and NO_WRAP keeps the base64 payload on a single
        // line.
        receiver.onMessageReceived(new RemoteMessage.Builder("fapi@fcm.googleapis.com")
                .addData("pt", String.valueOf(type))
                .addData("p", Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP))
                .build());
    }

    /**
     * Counts add up within a test, which is why later checks compare against running totals.
     */
    private List<Notification> shown() {
        return shadowOf((NotificationManager) receiver.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }
}
