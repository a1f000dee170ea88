// Stand-in for the shrunk NotificationCompat.Builder that DailyNotifier uses: field f is the
// content intent, field N the notification being filled in; a() builds it on the platform's
// android.app.Notification.Builder.
package b.h.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class g_2 {
    private final Context context;
    private final String channelId;
    private boolean autoCancel;

    public PendingIntent f;
    public Notification N = new Notification();

    public g_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** The text as a notification field takes it. */
    public static CharSequence a(CharSequence text) {
        return text;
    }

    /** Whether a tap on the notification dismisses it. */
    public g_2 a(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, channelId);
        builder.setWhen(N.when)
                .setSmallIcon(N.icon)
                .setTicker(N.tickerText)
                .setContentIntent(f)
                .setAutoCancel(autoCancel);
        return builder.build();
    }
}
