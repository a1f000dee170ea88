/*
 * Posts a notification that opens the challenge game. On Android O and later, the constructor
 * registers a "default" channel and keeps the channel and the notification manager. show builds a
 * notification that, when tapped, opens challenge_game_Activity with play mode "Dailytest_ok" and
 * today's date as yyyy-MM-dd. It gives the notification two custom layouts and posts it under id
 * 4. show does not use the stored fields and fetches its own manager. The two version branches
 * differ only in the builder's channel id and in how the date digits are padded.
 */
package app.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Challenge_game.challenge_game_Activity;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.R;

import java.util.Calendar;

public class DailyNotifier extends ContextWrapper
{
	/**
	 * Stays null below Android O, where the constructor returns before creating it.
	 */
	public NotificationChannel channel = null;
	public NotificationManager manager;

	public DailyNotifier(Context base)
	{
		super(base);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return; // Channels are not needed (and are not supported) on pre-Oreo versions.

		channel = new NotificationChannel("default", "Primary Channel", NotificationManager.IMPORTANCE_DEFAULT);
		channel.setLightColor(Color.GREEN);
		channel.setShowBadge(true);
		channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE); // 0: Lockscreen notification enabled, but content is private

		// A new object has no manager yet, so this lookup always runs.
		if (manager == null)
		{
			manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		}

		manager.createNotificationChannel(channel);
	}

	public void show(Context context)
	{
		Notification notification;
		RemoteViews contentView;
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O )
		{
			NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default");
			
			Intent not_play = new Intent(context, challenge_game_Activity.class);
			// These are the extras passed to the activity: GAME_PLAY_MODE here, and the date under
			// "datee" below.
			not_play.putExtra("GAME_PLAY_MODE", "Dailytest_ok");

			not_play.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		 	not_play.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		 	
			Calendar calendar = Calendar.getInstance();
			int yyyy=calendar.get(Calendar.YEAR);
			// Calendar.MONTH counts from 0, so it is incremented; month index 2 becomes 3 and is
			// padded to "03", and day 7 is likewise padded to "07".
			int mm=calendar.get(Calendar.MONTH);
			mm++;
			String mmm=mm+"";
			
			if(mmm.length()==1)
			{
				mmm="0"+mm;
			}
			int dd=calendar.get(Calendar.DATE);
			
			String ddd=dd+"";
			if(ddd.length()==1)
			{
				ddd="0"+dd;
			}
			not_play.putExtra("datee", yyyy+"-"+mmm+"-"+ddd);
			
			// Request code 4 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls and
			// replaces its extras, so the stored date stays current.
			builder.setContentIntent(PendingIntent.getActivity(context, 4, not_play, PendingIntent.FLAG_UPDATE_CURRENT));

			builder.setTicker("शब्दखोज खेल !!");
			builder.setSmallIcon(R.drawable.ic_find);
			builder.setAutoCancel(true);
				
			notification=builder.build();
			
			
			// The custom layouts are set directly on the built notification; the expanded one gets
			// its image after the branches.
			notification.contentView = new RemoteViews(context.getPackageName(), R.layout.daily_normal);
			contentView = new RemoteViews(context.getPackageName(), R.layout.daily_normal_expand);
		}
		else
		{
			// Below Android O no channel was created, so the builder gets a null channel id.
			NotificationCompat.Builder builder = new NotificationCompat.Builder(context, null);
			
			Intent not_play = new Intent(context, challenge_game_Activity.class);
			not_play.putExtra("GAME_PLAY_MODE", "Dailytest_ok");

			not_play.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		 	not_play.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		 	
			Calendar calendar = Calendar.getInstance();
			int yyyy=calendar.get(Calendar.YEAR);
			int mm=calendar.get(Calendar.MONTH);
			mm++;
			String mmm=new StringBuilder("").append(mm).toString();
			
			if(mmm.length()==1)
			{
				mmm="0"+mmm;
			}
			int dd=calendar.get(Calendar.DATE);
			
			String ddd=""+dd;
			if(ddd.length()==1)
			{
				ddd="0"+ddd;
			}
			not_play.putExtra("datee", yyyy+"-"+mmm+"-"+ddd);
			
			builder.setContentIntent(PendingIntent.getActivity(context, 4, not_play, PendingIntent.FLAG_UPDATE_CURRENT));

			builder.setTicker("शब्दखोज खेल !!");
			builder.setSmallIcon(R.drawable.ic_find);
			builder.setAutoCancel(true);
				
			notification=builder.build();
			
			
			notification.contentView = new RemoteViews(context.getPackageName(), R.layout.daily_normal);
			contentView = new RemoteViews(context.getPackageName(), R.layout.daily_normal_expand);
		}

		contentView.setImageViewResource(R.id.noti_img, R.drawable.exp2);
		notification.bigContentView=contentView;

		// The fixed id 4 means each call replaces the previous notification instead of adding
		// another.
		NotificationManager mNotifyManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
		mNotifyManager.notify(4, notification);

	}

}
