// Stand-in for the shrunk AppUpdateManager of the app-store's in-app update library: field a
// asks the store service about the package of context b, and a(info, type, activity, request)
// opens the app's page in the store.
package c.b.b.d.a.a;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

public class c_2 implements b_2 {
    public final e_2 a;
    public final Context b;

    public c_2(e_2 service, Context context) {
        this.a = service;
        this.b = context;
    }

    /**
     * Starts the update flow for the result of the given request code; false when no update of
     * that type is allowed.
     */
    public boolean a(a_2 info, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        if (!info.a(updateType)) {
            return false;
        }
        // The library starts its update flow through an IntentSender, but this stub only opens a
        // market details page.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + info.packageName));
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            throw new IntentSender.SendIntentException(e.getMessage());
        }
        return true;
    }
}
