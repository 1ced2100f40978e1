// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/** One notification (by id) showing a download's progress. */
public class NotifyUtil {
    private final Context context;
    private final int id;
    private final NotificationManager nm;

    public NotifyUtil(Context context, int id) {
        this.context = context;
        this.id = id;
        nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) nm.createNotificationChannel(new NotificationChannel("cloud", "cloud", NotificationManager.IMPORTANCE_LOW));
    }

    public void notify_progress(PendingIntent intent, int smallIcon, String ticker, String title, String content,
                                boolean sound, boolean vibrate, boolean lights, int progress, PendingIntent deleteIntent) {
        NotificationCompat.Builder b = new NotificationCompat.Builder(context, "cloud").setContentIntent(intent)
                .setSmallIcon(smallIcon).setTicker(ticker).setContentTitle(title).setContentText(content)
                .setProgress(100, progress, false).setOnlyAlertOnce(true).setDeleteIntent(deleteIntent)
                .setDefaults((sound ? NotificationCompat.DEFAULT_SOUND : 0) | (vibrate ? NotificationCompat.DEFAULT_VIBRATE : 0)
                        | (lights ? NotificationCompat.DEFAULT_LIGHTS : 0));
        nm.notify(id, b.build());
    }
}
