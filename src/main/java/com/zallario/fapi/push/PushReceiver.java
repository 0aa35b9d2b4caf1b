/*
 * Receives Firebase Cloud Messaging events: it keeps the latest registration token in default
 * SharedPreferences and turns non-empty data messages into notifications. A message's "pt" field
 * gives the push type. Its "p" field is decoded by Functions.decodeResponse and parsed by Gson
 * into a PushPayload. Two Bundles are filled side by side: one holds the data handed to
 * Notificator and the other is sent to FirebaseAnalytics. A filtered message ends with its own
 * analytics event instead of a notification. When the payload has an image URL, the notification
 * waits for Glide to load the bitmap on the main thread.
 */
package com.zallario.fapi.push;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.network.PushPayload;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

import timber.log.Timber;

public class PushReceiver extends FirebaseMessagingService {

    /**
     * Values of the "pt" field; onMessageReceived compares only against PUSH_ADS, so every other
     * value takes the match branch.
     */
    public static final int PUSH_START_MATCH = 1;
    public static final int PUSH_FINISH_MATCH = 2;
    public static final int PUSH_GOAL = 3;
    public static final int PUSH_START_LEAGUE = 4;
    public static final int PUSH_ADS = 99;

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // A missing entry reads as "", so the first non-empty token is always saved and a repeated
        // token causes no write.
        if (token != null && !token.isEmpty() && !token.equals(prefs.getString("FCMToken", ""))) {
            prefs.edit().putString("FCMToken", token).apply();
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Bundle bundleDataForPush;
        // Assigned once inside the try, so it stays effectively final and can be captured by the
        // Glide callbacks below.
        PushPayload message;
        Map<String, String> data = remoteMessage.getData();
        // Messages without a data map are ignored entirely: no notification and no analytics
        // event.
        if (remoteMessage.getData().size() > 0) {
            int pushType = Functions.getIntFromString(data.get("pt"));

            // Analytics copy of the push; Notificator receives this same Bundle as well.
            Bundle bundleForFirebaseLog = new Bundle();

            // Any exception in decoding, parsing or building the notification is logged and ends
            // the method, so the failed push is not logged as received.
            try {
                String jsondata = Functions.decodeResponse(data.get("p"));

                Gson gson = new GsonBuilder().create();
                message = gson.fromJson(jsondata, PushPayload.class);

                bundleForFirebaseLog.putInt("type", pushType);
                bundleForFirebaseLog.putString("title", message.getTitle(this));
                bundleForFirebaseLog.putString("message", message.getMessage(this));

                // Only whether a URL exists is logged, never the URL itself.
                String uri;
                if (message.getUrl() != null) {
                    uri = "hasUrl";
                } else {
                    uri = "null";
                }
                bundleForFirebaseLog.putString("url", uri);

                bundleDataForPush = new Bundle();
                bundleDataForPush.putInt("type", pushType);
                bundleDataForPush.putString("title", message.getTitle(this));
                bundleDataForPush.putString("message", message.getMessage(this));
                // Ads pushes pass two filters in order, canReceivePushApp then
                // canReceivePushLanguage; a failed filter logs its own event and skips both the
                // notification and "push_data_receive".
                if (pushType == PUSH_ADS) {
                    boolean canReceiveApp = message.canReceivePushApp(this);
                    if (!canReceiveApp) {
                        FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("push_data_duplicate_receive", bundleForFirebaseLog);
                        return;
                    }
                    boolean canReceiveLang = message.canReceivePushLanguage();
                    if (!canReceiveLang) {
                        FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("push_data_blocked_lang_receive", bundleForFirebaseLog);
                        return;
                    }
                } else {
                    // Match pushes carry tab, match and week ids in the notification's Bundle,
                    // while only match_id goes to analytics.
                    bundleDataForPush.putInt("tab_id", message.getTId());
                    bundleDataForPush.putInt("match_id", message.getMId());
                    bundleDataForPush.putInt("week", message.getMW());
                    bundleForFirebaseLog.putInt("match_id", message.getMId());

                    // Topic pushes are dropped as soon as the "SENT_CONFIG" key exists in default
                    // preferences, whatever value it holds.
                    if (message.isFromTopic()) {
                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                        boolean hasConfig = prefs.contains("SENT_CONFIG");
                        if (hasConfig) {
                            FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("push_data_topic_disable", bundleForFirebaseLog);
                            return;
                        }
                    }
                }
                // Glide is started on the main thread through a posted Runnable. The notification
                // therefore appears after this method has returned and after "push_data_receive"
                // is logged. A failed load shows it with the icon bitmap, as a cleared one does.
                if (message.isImageURL()) {
                    bundleForFirebaseLog.putString("image", "urlImage");
                    Handler handler = new Handler(Looper.getMainLooper());
                    // This runs later on the main thread, so exceptions thrown here or in the
                    // callbacks fall outside the try block and are not caught by it.
                    // CustomTarget's no-argument constructor asks Glide for the original image
                    // size.
                    handler.post(() -> Glide.with(PushReceiver.this).asBitmap().load(message.getImg()).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull final Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // The loaded bitmap is used in place of the payload's icon bitmap.
                            new Notificator(PushReceiver.this, message.getMId(), message.getTitle(PushReceiver.this),
                                    message.getMessage(PushReceiver.this), message.getUrl(), bitmap, bundleDataForPush,
                                    bundleForFirebaseLog, pushType).showPush();
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            new Notificator(PushReceiver.this, message.getMId(), message.getTitle(PushReceiver.this),
                                    message.getMessage(PushReceiver.this), message.getUrl(),
                                    message.getBitmapIcon(PushReceiver.this), bundleDataForPush, bundleForFirebaseLog, pushType).showPush();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            onLoadCleared(errorDrawable);
                        }
                    }));
                } else {
                    // Without an image URL the raw img value is logged, and the notification is
                    // built at once on the calling thread with the payload's icon bitmap.
                    bundleForFirebaseLog.putString("image", message.getImg());
                    new Notificator(PushReceiver.this, message.getMId(), message.getTitle(PushReceiver.this),
                            message.getMessage(PushReceiver.this), message.getUrl(), message.getBitmapIcon(getApplicationContext()),
                            bundleDataForPush, bundleForFirebaseLog, pushType).showPush();
                }

            } catch (Exception e) {
                Timber.e(e);
                return;
            }

            // This is reached for every non-empty data message except the three filtered returns
            // and a caught exception.
            FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("push_data_receive", bundleForFirebaseLog);
        }
    }
}
