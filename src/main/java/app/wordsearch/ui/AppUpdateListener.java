/*
 * Receives an a_2 result and uses it to turn the activity's update alert on or off. When a_2.a()
 * returns 2 and a_2.a(1) is true, the update icon starts the zoom animation and the alert layout
 * is shown. In that case appUpdateManager's a method is also called with the info, 1, the activity
 * and request code 200. In every other case the alert is hidden and any animation on the icon is
 * stopped.
 */
package app.wordsearch.ui;

import android.content.IntentSender;
import android.view.View;

import c.b.b.d.a.a.a_2;
import c.b.b.d.a.a.c_2;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.MainActivity;

public class AppUpdateListener implements c.b.b.d.a.d.a_2<a_2> {

    public final MainActivity activity;

    public AppUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 appUpdateInfo) {
        System.out.println("####################AppUpdateInfo");
        if (appUpdateInfo.a() == 2 && appUpdateInfo.a(1)) {
            System.out.println("####################UpdateAvailability");
            activity.updateIcon.startAnimation(activity.zoomAnimation);
            activity.updateAlertLayout.setVisibility(View.VISIBLE);
            // The update prompt is shown at most once per day.
            if (!activity.preferences.getString(activity, "update_alert_day").equals(activity.todayDate)) {
                try {
                    ((c_2) activity.appUpdateManager).a(appUpdateInfo, 1, activity, 200);
                    // The day is saved only after the call returns without a SendIntentException,
                    // so a failed launch leaves the day unsaved and the next callback that day
                    // tries again.
                    activity.preferences.putString(activity, "update_alert_day", activity.todayDate);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        } else {
            activity.updateAlertLayout.setVisibility(View.GONE);
            // Cancelling is skipped when no view Animation is attached, so an icon that never
            // started zooming is left alone.
            if (activity.updateIcon.getAnimation() != null) {
                activity.updateIcon.animate().cancel();
                activity.updateIcon.clearAnimation();
            }
        }
    }
}
