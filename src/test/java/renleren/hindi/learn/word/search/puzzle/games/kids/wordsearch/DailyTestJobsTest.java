/*
 * Checks the daily challenge from end to end. An alarm armed for the next 08:00 fires Dailytest,
 * which posts a notification that opens challenge_game_Activity in daily mode, stores the next
 * grid, type and challenge as Daily_ preferences and arms the alarm again. A boot broadcast only
 * rearms the alarm. Opened in daily mode, the game copies the Daily_ values into the ordinary game
 * preferences. The clock alignment in @Before must run first, because armedAlarm compares the
 * trigger time with the wall clock.
 */
package renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import app.dialog.PreferenceStore;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Challenge_game.challenge_game_Activity;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Daily_Game.Dailytest;

/** The daily challenge: the 08:00 alarm, its notification and the daily game. */
@RunWith(RobolectricTestRunner.class)
public class DailyTestJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final PreferenceStore prefs = new PreferenceStore();

    /** Framework code (android.text.format.Time) reads Robolectric's clock, app code the real one: align them. */
    @Before
    public void setClockToNow() {
        // The gap between wall time and uptime is measured once, and the shadow clock is pushed
        // forward by it so that both clocks agree to within the test's own run time.
        ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis() - SystemClock.uptimeMillis()));
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /** The one armed alarm: next 08:00, firing Dailytest. */
    private ShadowAlarmManager.ScheduledAlarm armedAlarm() {
        // Exactly one alarm must be armed, so a rearm that added a second alarm instead of
        // replacing the first fails here.
        assertEquals(1, alarms().getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // Hour and minute are read in the default time zone.
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        long now = System.currentTimeMillis();
        // The trigger must be the next 08:00: no more than a day ahead, with up to a minute of
        // slack into the past.
        assertTrue(alarm.getTriggerAtMs() > now - 60000 && alarm.getTriggerAtMs() <= now + 24 * 3600 * 1000L);
        Intent fires = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(Dailytest.class.getName(), fires.getComponent().getClassName());
        return alarm;
    }

    private Notification posted() {
        // Looks up notification id 4 on the shadow manager; the result is null when nothing was
        // posted under that id.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(4);
    }

    @Test
    public void receivedAlarmPostsNotificationThatOpensDailyGameAndRearms() throws Exception {
        // Arms the alarm directly for 08:00 so that it can be fired by hand.
        new Dailytest().scheduleAlarm(app, Dailytest.resolveDay("8", "0"));
        alarms().fireAlarm(armedAlarm());
        shadowOf(Looper.getMainLooper()).idle();

        Notification notification = posted();
        assertNotNull(notification);
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(challenge_game_Activity.class.getName(), opens.getComponent().getClassName());
        // The test below shows that this mode extra makes the game play the Daily_ settings.
        assertEquals("Dailytest_ok", opens.getStringExtra("GAME_PLAY_MODE"));
        // Checked again after the fire to prove that a fresh alarm for the next 08:00 replaced the
        // one that fired.
        armedAlarm();
        // First daily game: 7 grid, beginner type, one of the four challenges.
        assertEquals(7, prefs.getInt(app, "Daily_GRID"));
        assertEquals("Beginer Word Search", prefs.getString(app, "Daily_game_type"));
        // The chosen challenge must be one of gameNames on a fresh Dailytest.
        assertTrue(new Dailytest().gameNames.contains(prefs.getString(app, "Daily_game_challenge")));

        // Later alarms: one index picks the grid and its type from the two lists.
        Dailytest lists = new Dailytest();
        boolean otherGrid = false;
        for (int i = 0; i < 20; i++) {
            alarms().fireAlarm(armedAlarm());
            shadowOf(Looper.getMainLooper()).idle();
            int grid = prefs.getInt(app, "Daily_GRID");
            // gridSize and gameType are parallel lists: the index of the chosen grid, as a string,
            // selects the type. If "9" sits at index 1 of gridSize, the stored type must be
            // gameType's entry at index 1.
            assertEquals(lists.gameType.get(lists.gridSize.indexOf("" + grid)), prefs.getString(app, "Daily_game_type"));
            // Twenty fires must not all choose 7, which shows that later alarms do change the
            // grid.
            otherGrid |= grid != 7;
        }
        assertTrue(otherGrid);
    }

    @Test
    public void bootRearmsAlarmWithoutNotification() {
        // Boot only rearms: one alarm is armed and no notification is posted.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        armedAlarm();
        assertNull(posted());
    }

    @Test
    public void dailyGamePlaysPickedSettingsAndExitsToMainActivity() {
        Robolectric.setupActivity(Loading_page.class); // copies the word database
        prefs.putInt(app, "Daily_GRID", 9);
        prefs.putString(app, "Daily_game_challenge", "TA_challenge");
        prefs.putString(app, "Daily_game_type", "Easy Word Search");
        Intent open = new Intent(app, challenge_game_Activity.class).putExtra("GAME_PLAY_MODE", "Dailytest_ok");

        challenge_game_Activity game = Robolectric.buildActivity(challenge_game_Activity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // In daily mode the game copies Daily_GRID, Daily_game_challenge and Daily_game_type into
        // GRID, game_challenge and game_type.
        assertEquals(9, prefs.getInt(app, "GRID"));
        assertEquals("TA_challenge", prefs.getString(app, "game_challenge"));
        assertEquals("Easy Word Search", prefs.getString(app, "game_type"));
        assertEquals("समय प्रहार", ((TextView) game.findViewById(R.id.Game_title)).getText().toString());

        game.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_yes).performClick();
        // MainActivity is started after a delay, so a second of looper time runs before the next
        // activity is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(game.isFinishing());
    }
}
