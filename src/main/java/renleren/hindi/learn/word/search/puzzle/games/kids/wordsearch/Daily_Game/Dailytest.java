/*
 * Picks the next daily puzzle on each broadcast and stores it under the Daily_* keys that the
 * challenge activity reads in daily mode. It treats a BOOT_COMPLETED action specially. It may post
 * a notification, then cancels any pending alarm. It schedules a new one for 8:00, today or
 * tomorrow as resolveDay decides. The new alarm targets this same receiver, so the cycle repeats
 * each day.
 */
package renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Daily_Game;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.format.Time;

import app.notify.DailyNotifier;
import app.dialog.PreferenceStore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class Dailytest extends BroadcastReceiver
{
    public DailyNotifier notificationHelper = null;
    public PreferenceStore prefs;
    public ArrayList<String> gameNames = new ArrayList<String>(Arrays.asList("challenge", "TA_challenge", "TargetA_challenge", "Eng_Hindi_challenge"));
    /**
     * gridSize and gameType are index-aligned: index 0 pairs 7 with Beginer Word Search, 1 pairs 9
     * with Easy, and 2 pairs 12 with Hard.
     */
    public ArrayList<String> gridSize    = new ArrayList<String>(Arrays.asList("7", "9", "12"));
    public ArrayList<String> gameType     = new ArrayList<String>(Arrays.asList("Beginer Word Search", "Easy Word Search", "Hard Word Search"));
    public String rand_game_name = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        prefs = new PreferenceStore();
        notificationHelper = new DailyNotifier(context);

        int randNoindex = ThreadLocalRandom.current().nextInt(gameNames.size());
            rand_game_name = gameNames.get((randNoindex));
        prefs.putString(context, "Daily_game_challenge", rand_game_name );
        System.out.println("------------====hhh select_random_game : " + rand_game_name );

        // The very first daily puzzle is always the 7-size beginner grid, and first_DG then
        // records that this has happened.
        if(prefs.getString(context, "first_DG").equals("")) {
            prefs.putInt(context, "Daily_GRID", 7);
            prefs.putString(context, "Daily_game_type", "Beginer Word Search");
            prefs.putString(context, "first_DG", "yes");
        } else {

            // One index serves both lists so size and type stay matched; for example, index 2
            // stores Daily_GRID 12 with Hard Word Search. rand_game_name is reused here for the
            // size text after the game name was already saved.
            int randGRIDindex = ThreadLocalRandom.current().nextInt(gridSize.size());
            rand_game_name = gridSize.get((randGRIDindex));
            prefs.putInt(context, "Daily_GRID", Integer.parseInt(rand_game_name));
            prefs.putString(context, "Daily_game_type", gameType.get((randGRIDindex)));
        }


        Random rand = new Random();
        int randNo = 1;

        int i1 = 1;
        int i = 0,value = randNo;
        if(prefs.getInt(context, "noti_type_count") != 0) {
            i = prefs.getInt(context, "noti_type_count");
            value = i;
        }

        prefs.putInt(context, "noti_type_count", 1);
        System.out.println("-----gg i1 : "+ i1);
        Boolean fromBoot=false;

        String action =intent.getAction();

        // Remember whether this broadcast came from a device boot
        if(action!=null&&action.equalsIgnoreCase("android.intent.action.BOOT_COMPLETED")){
            fromBoot=true;
        }

        // A notification is shown only when notification_setting is 0 and the broadcast is not a
        // boot, so a boot just reschedules the alarm silently.
        if(prefs.getInt(context, "notification_setting") == 0 && fromBoot != true) {
            notificationHelper.show(context);
        }

        // Any pending alarm for this receiver is dropped before the new one is set.
        cancelAlarm(context);
       try {
           // The 8 and 0 here must match the hour and minute hard-coded in scheduleAlarm, or the
           // today/tomorrow choice will not fit the time actually scheduled.
           String day = resolveDay("8", "0");
           scheduleAlarm(context, day);
           System.out.println("Aleram-----2");
       } catch (ParseException e) {
           e.printStackTrace();
       }
    }

    // Returns "tomo" when the given time of day has already passed, else "today"
    public static String resolveDay(String hour, String minute) throws ParseException {

        StringBuilder builder = new StringBuilder();
        builder.append(hour).append(":").append(minute);
        String newTime = builder.toString();

        Time now = new Time();
        now.setToNow();

        // Both times are built unpadded, such as 9:5, and parsed with HH:mm onto the same base
        // date, so compareTo orders them by time of day only.
        String currentTime = now.hour+":"+now.minute;
        SimpleDateFormat parser = new SimpleDateFormat("HH:mm");

        Date curTime = parser.parse(currentTime);
        Date initTime = parser.parse(newTime);
        System.out.println("curTime 2 : " + now.hour+":"+now.minute);
        System.out.println("newTime 2 : " + newTime);
        String day;
        // At or after the target counts as passed: at 8:00 or 9:15 the result is tomo, and at 7:59
        // it is today.
        if(curTime.compareTo(initTime) >= 0) {
            day = "tomo";
        } else day = "today";

        System.out.println("A2----------"+day);

        return day;
    }

    public void scheduleAlarm(Context context, String day) {
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, Dailytest.class);
        intent.putExtra("onetime", Boolean.FALSE);
        // Request code 4 together with this intent identifies the alarm, and cancelAlarm builds
        // the same pair to find it. The onetime extra plays no part in that match.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 4, intent, 4);


        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Sets 8:00:00 on today's date, while the milliseconds keep their current value.
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        if(day.equals("tomo")) {
            calendar.add(Calendar.DATE, 1);
        }

        // RTC alarms do not wake the device, so the broadcast arrives when the device next wakes
        // after the set time.
        alarmMgr.set(AlarmManager.RTC, calendar.getTimeInMillis(), alarmIntent);
    }

    public void cancelAlarm(Context context) {
        Intent intent = new Intent(context, Dailytest.class);
        PendingIntent sender = PendingIntent.getBroadcast(context, 4, intent, 4);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(sender);
        // Also cancels the PendingIntent itself, so a later getBroadcast with the same parameters
        // creates a fresh one.
        sender.cancel();
    }

}
