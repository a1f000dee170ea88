// Stand-in for the shrunk NotificationCompat.Builder that DailyNotifier uses: field f is the
// content intent, field N the notification being filled in; a() builds it on the platform's
// android.app.Notification.Builder.
package b.h.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public class g_2 {
    /** Longest text a notification field keeps. */
    private static final int MAX_TEXT_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    private boolean autoCancel;

    public PendingIntent f;
    public Notification N = new Notification();

    public g_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        N.when = System.currentTimeMillis();
    }

    /** Cuts a notification text down to the length a notification keeps. */
    public static CharSequence a(CharSequence text) {
        if (text != null && text.length() > MAX_TEXT_LENGTH) {
            return text.subSequence(0, MAX_TEXT_LENGTH);
        }
        return text;
    }

    /** Whether a tap on the notification dismisses it. */
    public g_2 a(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public Notification a() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channelId != null
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        builder.setWhen(N.when)
                .setSmallIcon(N.icon)
                .setTicker(N.tickerText)
                .setContentIntent(f)
                .setAutoCancel(autoCancel);
        return builder.build();
    }
}
