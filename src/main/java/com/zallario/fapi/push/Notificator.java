package com.zallario.fapi.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zallario.fapi.Config;
import com.zallario.fapi.R;
import com.zallario.fapi.ui.MainActivity;

/**
 * Shows one push as a notification. Tapping it opens the push's url, or else MainActivity with
 * the push bundle (type, title, message, tab_id, match_id, week) as extras. Pushes with sound and
 * without go to two channels, since a channel's sound is fixed once it exists.
 */
public class Notificator {

    private static final String CHANNEL_SOUND = "push";
    private static final String CHANNEL_SILENT = "push_silent";

    private final Context context;
    private final int matchId;
    private final String title;
    private final String message;
    private final String url;
    private final Bitmap bitmap;
    private final Bundle bundleDataForPush;
    private final Bundle bundleForFirebaseLog;
    private final int pushType;

    public Notificator(Context context, int matchId, String title, String message, String url, Bitmap bitmap,
                       Bundle bundleDataForPush, Bundle bundleForFirebaseLog, int pushType) {
        this.context = context;
        this.matchId = matchId;
        this.title = title;
        this.message = message;
        this.url = url;
        this.bitmap = bitmap;
        this.bundleDataForPush = bundleDataForPush;
        this.bundleForFirebaseLog = bundleForFirebaseLog;
        this.pushType = pushType;
    }

    /**
     * Posts the notification under the push type as tag and the match id as id, so a later push
     * of the same type for the same match replaces it, and logs "push_data_show".
     */
    public void showPush() {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        boolean sound = Config.isPushSoundOn(context);
        String channelId = sound ? CHANNEL_SOUND : CHANNEL_SILENT;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    context.getString(sound ? R.string.push_channel_sound : R.string.push_channel_silent),
                    NotificationManager.IMPORTANCE_HIGH);
            if (!sound) {
                channel.setSound(null, null);
            }
            notificationManager.createNotificationChannel(channel);
        }

        Intent intent;
        if (url != null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else {
            intent = new Intent(context, MainActivity.class);
            intent.putExtras(bundleDataForPush);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, matchId, intent, flags);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(bitmap)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        if (sound) {
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        }

        notificationManager.notify(String.valueOf(pushType), matchId, builder.build());
        FirebaseAnalytics.getInstance(context).logEvent("push_data_show", bundleForFirebaseLog);
    }
}
