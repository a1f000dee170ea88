/*
 * Drives the game's home screen: it builds the menu, routes each tapped view through one click
 * handler, and keeps a coin total in the local SQLite table coin_table. Several flows talk through
 * string flags in PreferenceStore: handleMoreCoinReward, applySettingsFonts and showLuckeyWheel
 * each check a flag, and while it is empty they post a task that runs again after 500 ms; once
 * another screen sets the flag, the method acts and clears it. Coins reach the table only through
 * showCoinCollectDialog, which both onActivityResult and showLuckeyWheel call. The static
 * currentPage string tells the back handler whether to leave the app or rebuild the menu.
 */
package renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import c.b.b.d.a.a.b_2;
import c.b.b.d.a.a.c_2;
import c.b.b.d.a.a.e_2;
import c.b.e.e.i_2;

import app.dialog.AdHolder;
import app.dialog.PreferenceStore;
import app.dialog.ThemeUtils;
import app.ui.animation.AnimatedDialog;
import app.ui.animation.DialogAnimation;
import app.wordsearch.ui.ActivityCallbackTask;
import app.wordsearch.ui.ActivityRefreshTask;
import app.wordsearch.ui.ActivityUpdateCallback;
import app.wordsearch.ui.AppUpdateListener;
import app.wordsearch.ui.CollapseClickListener;
import app.wordsearch.ui.CounterTextUpdater;
import app.wordsearch.ui.DialogDismissClickListener;
import app.wordsearch.ui.DismissDialogListener;
import app.wordsearch.ui.FinishActivityTask;
import app.wordsearch.ui.GooglePlusShareListener;
import app.wordsearch.ui.LongClickConsumer;
import app.wordsearch.ui.LuckyWheelClickListener;
import app.wordsearch.ui.MainActivityUpdateTask;
import app.wordsearch.ui.NoOpClickListener;
import app.wordsearch.ui.RateYesClickListener;
import app.wordsearch.ui.ResetAnimationEndListener;
import app.wordsearch.ui.RevealClickListener;
import app.wordsearch.ui.TitleUpdateListener;
import app.wordsearch.ui.WebProgressClient;
import app.wordsearch.ui.WhatsAppShareListener;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.feedback.Send_message;

import java.util.Calendar;

public class MainActivity extends FragmentActivity implements View.OnClickListener {

    public static final String TAG = "MainActivity";
    public i_2 databaseReference;
    /**
     * Set in onCreate as a zero-padded year-month-day string. It is compared with the stored
     * "luckey_day" to decide whether the lucky entry is shown, and it is written back there when
     * that entry is tapped. It stays empty until onCreate has run.
     */
    public String todayDate = "";
    public RelativeLayout updateAlertLayout;
    public ImageView updateIcon;
    public TextView updateNowText;
    public RelativeLayout rootLayout;
    public RelativeLayout privacyLayout;
    public LinearLayout playConceptLayout;
    public TextView wordTopicText;
    public TextView gameModeNameText;
    public TextView playText;
    public TextView categoryPlayText;
    public TextView challengePlayText;
    public TextView luckeyText;
    public RelativeLayout settingLayout;
    public RelativeLayout earnCoinLayout;
    public RelativeLayout appShareLayout;
    public RelativeLayout ratingLayout;
    public RelativeLayout feedbackLayout;
    public RelativeLayout luckeyMainLayout;
    public RelativeLayout themeLayout;
    /**
     * Replaced with a new instance by initAds on every onResume.
     */
    public b_2 appUpdateManager;
    /**
     * Length in milliseconds of the zoom-in built by AnimateDialog. The static
     * getAnimationDuration helper exposes it to other classes.
     */
    public int animationDuration = 300;
    /**
     * Opened in onCreate after initViews. showCoinCollectDialog reads and writes through it, so it
     * must not run before onCreate.
     */
    public SQLiteDatabase database;
    public PreferenceStore preferences = new PreferenceStore();
    /**
     * Holds the zoom AnimatorSet that AnimateDialog started most recently. The next AnimateDialog
     * call cancels it first. The static getAnimator and setAnimator helpers let other classes read
     * or replace it.
     */
    public Animator animator;
    /**
     * Index into ThemeUtils.themeNames, stored under "my_theme". The theme click advances it.
     */
    public int themePosition = 0;
    public Animation luckeyAnimation, zoomAnimation;
    /**
     * Static, so the value outlives this activity instance. handleBack treats "" as the home menu
     * and "Game_types" as a sub-page that is left by rebuilding the menu with initViews; any other
     * value makes back do nothing here.
     */
    public static String currentPage = "";


    @Override
    public void onClick(View view) {
        DialogAnimation dialogAnimation;
        String dialogName;
        // Cases that end with return handle themselves fully. Only luckey_main_lay and
        // main_setting_lay break out of the switch, after setting dialogAnimation and dialogName.
        // Those two values are then used by the shared AnimatedDialog code after the switch.
        switch (view.getId()) {
            case R.id.appshare_lay:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "शब्दखोज खेल खेलें और एक मजेदार तरीके से नए हिंदी शब्द सीखें! यह  खेल बच्चों के छात्रों और हर किसी के लिए नए शब्दों को सीखने में सबसे उपयोगी है। ऐप डाउनलोड करने के लिए लिंक पर क्लिक करें - https://share.example/word_search";
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                this.startActivity(Intent.createChooser(sharingIntent, "Share via"));
                return;
            case R.id.cate_play_txt:
                // Records which button opened GameType_Activity: types_topic here, types_challenge
                // and Normal_play in the other two play cases.
                preferences.putString(MainActivity.this, "last_game_type", "types_topic");
                startActivity(new Intent(MainActivity.this, GameType_Activity.class));
                return;
            case R.id.challenge_play_txt:
                preferences.putString(MainActivity.this, "last_game_type", "types_challenge");
                startActivity(new Intent(MainActivity.this, GameType_Activity.class));
                return;
            case R.id.earn_coin_lay:
                // Full-screen translucent dialog that AnimateDialog zooms out of the tapped
                // earnCoinLayout tile. Because txt_bg is passed as null, only the close icon gets
                // the collapse listener.
                final Dialog more_coin = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                more_coin.setContentView(R.layout.more_coin);
                final RelativeLayout dia_container = more_coin.findViewById(R.id.dia_container);
                final RelativeLayout mainlay = more_coin.findViewById(R.id.main_lay);
                final RelativeLayout main_coin = more_coin.findViewById(R.id.tool_more_coin);
                final ImageView close_coin = more_coin.findViewById(R.id.more_coin_close);
                final RelativeLayout whatsupLay = more_coin.findViewById(R.id.wa_lay);
                final RelativeLayout gplusLay = more_coin.findViewById(R.id.g_plus_lay);
                final RelativeLayout luckeyWheelLay = more_coin.findViewById(R.id.luckey_lay);
                final RelativeLayout rewardLay = more_coin.findViewById(R.id.reward_lay);

                ThemeUtils.applyBackground(MainActivity.this, null, main_coin);
                ThemeUtils.applyCardTheme(MainActivity.this, whatsupLay);
                ThemeUtils.applyCardTheme(MainActivity.this, gplusLay);
                ThemeUtils.applyCardTheme(MainActivity.this, luckeyWheelLay);
                ThemeUtils.applyCardTheme(MainActivity.this, rewardLay);

                AnimateDialog(earnCoinLayout, more_coin, dia_container, close_coin, null);

                // Each option card gets its own listener class, built with this activity.
                luckeyWheelLay.setOnClickListener(new LuckyWheelClickListener(MainActivity.this));

                whatsupLay.setOnClickListener(new WhatsAppShareListener(MainActivity.this));

                gplusLay.setOnClickListener(new GooglePlusShareListener(MainActivity.this));

                rewardLay.setOnClickListener(new NoOpClickListener(MainActivity.this));

                return;
            case R.id.feedback_lay:
                startActivity(new Intent(MainActivity.this, Send_message.class));
                MainActivity.this.finish();
                return;
            case R.id.luckey_main_lay:
                // Clearing both flags makes the polling in showLuckeyWheel and
                // handleMoreCoinReward wait for new values. Writing todayDate to "luckey_day"
                // makes the next onCreate on the same date hide this entry. Setting today_luckey
                // to 0 means no coins are given until a positive win is stored.
                preferences.putString(MainActivity.this, "morecoin_wheel", "");
                preferences.putString(MainActivity.this, "luckeywheel_show", "");
                preferences.putString(MainActivity.this, "luckey_day", todayDate);
                preferences.putInt(MainActivity.this, "today_luckey", 0);

                // Detaches the entry's animation before hiding it, so it stays invisible for the
                // rest of this session.
                luckeyMainLayout.setAnimation(null);
                luckeyMainLayout.setVisibility(View.INVISIBLE);

                if (luckeyAnimation != null) {
                    luckeyAnimation.cancel();
                }

                // "luckeywheel_show" was just cleared, so this call only starts the 500 ms
                // polling.
                showLuckeyWheel();

                dialogAnimation = DialogAnimation.Slideright;
                dialogName = "LuckeyWheel";
                break;
            case R.id.main_setting_lay:
                // An empty "setting_show" makes applySettingsFonts keep polling until another
                // screen sets the flag. The fonts and theme are applied only at that point.
                preferences.putString(MainActivity.this, "setting_show", "");
                applySettingsFonts();

                dialogAnimation = DialogAnimation.Fall;
                dialogName = "setting";
                break;
            case R.id.main_theme_lay:
                // Cycles through the themes and wraps to the first after the last. With four theme
                // names, a stored 3 becomes 0 and a stored 1 becomes 2.
                themePosition = preferences.getInt(MainActivity.this, "my_theme");
                if (themePosition == ThemeUtils.themeNames.size() - 1) {
                    themePosition = 0;
                } else {
                    themePosition++;
                }
                System.out.println("===---gjgjg theme_position " + themePosition);

                // Must be saved before applyTheme, because applyTheme reads "my_theme" again
                // through ThemeUtils.preferenceStore to pick the colour.
                preferences.putInt(MainActivity.this, "my_theme", themePosition);

                applyTheme();
                ThemeUtils.applyBackground(MainActivity.this, rootLayout, null);
                ThemeUtils.applyTextTheme(MainActivity.this, playText);
                ThemeUtils.applyTextTheme(MainActivity.this, categoryPlayText);
                ThemeUtils.applyTextTheme(MainActivity.this, challengePlayText);
                ThemeUtils.applyTextTheme(MainActivity.this, playConceptLayout);

                return;
            case R.id.play_txt:
                preferences.putString(MainActivity.this, "last_game_type", "Normal_play");
                startActivity(new Intent(MainActivity.this, GameType_Activity.class));
                return;
            case R.id.privacy_lay:
                // Resets currentPage, so back from the menu takes the exit path in handleBack.
                currentPage = "";
                // The policy page loads in a WebView inside a full-screen dialog only when a
                // network is available. Otherwise a toast is shown.
                if (ThemeUtils.isNetworkAvailable(MainActivity.this)) {
                    final Dialog dialog = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.privacy);
                    ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
                    WebView webView = dialog.findViewById(R.id.webView);
                    // WebProgressClient gets both the progress bar and the WebView, so it can
                    // report loading progress on the bar.
                    webView.setWebChromeClient(new WebProgressClient(progressBar, webView));
                    webView.loadUrl("https://privacy.example/home");

                    // Long presses on the page are handed to LongClickConsumer.
                    webView.setOnLongClickListener(new LongClickConsumer());
                    dialog.show();
                } else {
                    Toast.makeText(MainActivity.this, "वेबसाइट सेवा सत्यापित करें..", Toast.LENGTH_SHORT).show();
                }
                return;
            case R.id.rating_lay:
                // Opens the store page with a market: URI built from this package name. Any
                // exception, such as no app handling the URI, is caught, and only a blank line is
                // printed.
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName()));
                    startActivity(i);
                } catch (Exception unused) {
                    System.out.println();
                }
                return;
            // Same store link as the rating tile.
            case R.id.update_alert_lay:
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName()));
                    startActivity(i);
                } catch (Exception unused) {
                    System.out.println();
                }
                return;
            default:
                return;
        }

        // Reached only from the two cases that break. The dialog opens with a 500 ms animation and
        // closes when tapped outside.
        AnimatedDialog animatedDialog = AnimatedDialog.create(MainActivity.this, dialogName);
        animatedDialog.setCanceledOnTouchOutside(true);
        animatedDialog.duration = 500;
        animatedDialog.animation = dialogAnimation;
        animatedDialog.show();
    }

    /**
     * Loads the zoom animation and requests the info for this app's package.
     */
    public void initAds() {

        // Reloaded on every onResume through initAds.
        zoomAnimation = AnimationUtils.loadAnimation(MainActivity.this,
                R.anim.zoom_anim);

        appUpdateManager = new c_2(new e_2(MainActivity.this), MainActivity.this);

        c_2 updateManager = (c_2) appUpdateManager;
        // The package name is passed into the update manager's call chain, and the result is
        // handed to AppUpdateListener with this activity.
        updateManager.a.a(updateManager.b.getPackageName()).a(new AppUpdateListener(MainActivity.this));
    }

    /**
     * Polls the "more_coin" flag. While it is empty, ActivityCallbackTask is posted to run after
     * 500 ms. Each known value clears the flag and then calls this method again, so the call lands
     * in the empty branch and schedules the next poll before the action runs. For example, after
     * "more_coin_WA" the flag is cleared, a new poll is queued, and the share chooser opens.
     */
    public void handleMoreCoinReward() {
        System.out.println("=======ttt more_coin  : " + preferences.getString(MainActivity.this, "more_coin"));
        if (preferences.getString(MainActivity.this, "more_coin").equals("")) {
            new Handler().postDelayed(new ActivityCallbackTask(MainActivity.this), 500);
        } else if (preferences.getString(MainActivity.this, "more_coin").equals("more_coin_WA")) {
            // Clearing the flag before the recursive call stops the share from firing twice and
            // keeps the polling going.
            preferences.putString(MainActivity.this, "more_coin", "");
            handleMoreCoinReward();

            if (!ThemeUtils.isNetworkAvailable(MainActivity.this)) {
                Toast.makeText(MainActivity.this, "वेबसाइट सेवा सत्यापित करें", Toast.LENGTH_SHORT).show();
            } else if (ThemeUtils.isAppInstalled("com.whatsapp", MainActivity.this)) {
                Intent waIntent = new Intent(Intent.ACTION_SEND);
                waIntent.setType("text/plain");
                waIntent.setPackage("com.whatsapp");
                String shareBody = "शब्दखोज खेल खेलें और एक मजेदार तरीके से नए हिंदी शब्द सीखें! यह  खेल बच्चों के छात्रों और हर किसी के लिए नए शब्दों को सीखने में सबसे उपयोगी है। ऐप डाउनलोड करने के लिए लिंक पर क्लिक करें - https://share.example/word_search";
                waIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                Intent shareIntent = Intent.createChooser(waIntent, "Share via");
                // Request code 12 is matched in onActivityResult. A RESULT_OK there gives 1 × 20 =
                // 20 coins.
                MainActivity.this.startActivityForResult(shareIntent, 12);
            } else {
                Toast.makeText(MainActivity.this, "कोई व्हाट्सएप प्रोसेसर नहीं", Toast.LENGTH_SHORT).show();
            }
        } else if (preferences.getString(MainActivity.this, "more_coin").equals("more_coin_LW")) {

            // Resets the wheel flags so showLuckeyWheel polls again and gives nothing until a
            // positive "today_luckey" is stored.
            preferences.putString(MainActivity.this, "luckeywheel_show", "");
            preferences.putInt(MainActivity.this, "today_luckey", 0);

            showLuckeyWheel();
            preferences.putString(MainActivity.this, "more_coin", "");
            handleMoreCoinReward();
            DialogAnimation dialogAnimation = DialogAnimation.Slideright;
            AnimatedDialog animatedDialog = AnimatedDialog.create(MainActivity.this, "LuckeyWheel");
            animatedDialog.setCanceledOnTouchOutside(true);
            animatedDialog.duration = 500;
            animatedDialog.animation = dialogAnimation;
            animatedDialog.show();

        } else if (preferences.getString(MainActivity.this, "more_coin").equals("more_coin_G+")) {
            preferences.putString(MainActivity.this, "more_coin", "");
            handleMoreCoinReward();

            if (!ThemeUtils.isNetworkAvailable(MainActivity.this)) {
                Toast.makeText(MainActivity.this, "वेबसाइट सेवा सत्यापित करें", Toast.LENGTH_SHORT).show();
            } else if (ThemeUtils.isAppInstalled("com.google.android.apps.plus", MainActivity.this)) {
                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                whatsappIntent.setType("text/plain");
                whatsappIntent.setPackage("com.google.android.apps.plus");
                String sharebody = "शब्दखोज खेल खेलें और एक मजेदार तरीके से नए हिंदी शब्द सीखें! यह  खेल बच्चों के छात्रों और हर किसी के लिए नए शब्दों को सीखने में सबसे उपयोगी है। ऐप डाउनलोड करने के लिए लिंक पर क्लिक करें - https://share.example/word_search";
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, sharebody);
                whatsappIntent.putExtra(Intent.EXTRA_SUBJECT, "Word Search !!");
                Intent shareIntent = Intent.createChooser(whatsappIntent, "Share via");
                // Started with request code 15.
                MainActivity.this.startActivityForResult(shareIntent, 15);
            } else {
                Toast.makeText(MainActivity.this, "कोई जी प्लस प्रोसेसर नहीं है", Toast.LENGTH_SHORT).show();
            }
        } else if (preferences.getString(MainActivity.this, "more_coin").equals("more_coin_reward")) {
            // The flag is cleared, and polling rescheduled, only when a network is available.
            // Without a network the flag keeps its value and only a toast is shown.
            if (ThemeUtils.isNetworkAvailable(MainActivity.this)) {
                preferences.putString(MainActivity.this, "more_coin", "");
                handleMoreCoinReward();
            } else {
                Toast.makeText(MainActivity.this, "वेबसाइट सेवा सत्यापित करें", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Handling back press
     */
    public void handleBack() {
        // From the menu, if AdHolder holds an interstitial and its a() check is true, the ad
        // object's calls run with an ActivityUpdateCallback. Otherwise showLoadingPage runs. From
        // "Game_types" the menu is rebuilt in place.
        if (currentPage.equals("")) {

            if (AdHolder.interstitialAd != null && AdHolder.interstitialAd.a()) {
                AdHolder.interstitialAd.a.c();
                AdHolder.interstitialAd.a(new ActivityUpdateCallback(MainActivity.this));
            } else {
                showLoadingPage();
            }

        } else if (currentPage.equals("Game_types")) {
            currentPage = "";
            initViews();
        }
    }

    /**
     * Needs every view field bound by initViews, including luckeyMainLayout, which is read without
     * a null check.
     */
    public void applyTheme() {
        ThemeUtils.applyTextTheme(MainActivity.this, updateAlertLayout);
        ThemeUtils.applyTextTheme(MainActivity.this, updateNowText);
        ThemeUtils.applyBackground(MainActivity.this, rootLayout, null);

        ThemeUtils.applyTextTheme(MainActivity.this, playText);
        ThemeUtils.applyTextTheme(MainActivity.this, categoryPlayText);
        ThemeUtils.applyTextTheme(MainActivity.this, challengePlayText);
        ThemeUtils.applyTextTheme(MainActivity.this, playConceptLayout);
        ThemeUtils.applyTextTheme(MainActivity.this, themeLayout);
        ThemeUtils.applyTextTheme(MainActivity.this, settingLayout);

        // Reads the saved theme index before it is used to look up themeColors. That index must be
        // within the range of ThemeUtils.themeColors.
        ThemeUtils.currentTheme = ThemeUtils.preferenceStore.getInt(MainActivity.this, "my_theme");
        int strokeWidth = 2;
        // Tint the rectangle background with the current theme color
        GradientDrawable gradientDrawable = (GradientDrawable) getResources().getDrawable((R.drawable.back_rectangle));
        // Set the stroke width and stroke color
        gradientDrawable.setStroke(strokeWidth, Color.parseColor(ThemeUtils.themeColors.get(ThemeUtils.currentTheme)));
        gradientDrawable.setColor(Color.parseColor(ThemeUtils.themeColors.get(ThemeUtils.currentTheme)));
        // The lucky entry gets the rectangle drawable, filled and outlined 2 px wide in the same
        // theme colour.
        luckeyMainLayout.setBackgroundDrawable(gradientDrawable);

        ThemeUtils.applyLayoutTheme(MainActivity.this, earnCoinLayout);
        ThemeUtils.applyLayoutTheme(MainActivity.this, appShareLayout);
        ThemeUtils.applyLayoutTheme(MainActivity.this, ratingLayout);
        ThemeUtils.applyLayoutTheme(MainActivity.this, feedbackLayout);
        ThemeUtils.applyLayoutTheme(MainActivity.this, privacyLayout);
    }

    /**
     * Static accessors that take the activity as an argument, so other classes can read and write
     * its animation state.
     */
    public static Animator getAnimator(MainActivity mainActivity) {
        return mainActivity.animator;
    }

    public static Animator setAnimator(MainActivity mainActivity, Animator animator) {
        mainActivity.animator = animator;
        return animator;
    }

    public static int getAnimationDuration(MainActivity mainActivity) {
        return mainActivity.animationDuration;
    }

    /**
     * Polls the "setting_show" flag. While it is empty, MainActivityUpdateTask is posted to run
     * after 500 ms. Otherwise the "Fonts" preference is used as an asset path.
     * Typeface.createFromAsset throws if no such asset exists, so that value must name a real font
     * file. The font is applied to five menu texts, and then the theme is reapplied.
     */
    public void applySettingsFonts() {
        System.out.println("============ddd setting_show : " + preferences.getString(MainActivity.this, "setting_show"));

        if (preferences.getString(MainActivity.this, "setting_show").equals("")) {
            new Handler().postDelayed(new MainActivityUpdateTask(MainActivity.this), 500);

        } else {
            Typeface newfont = Typeface.createFromAsset(getAssets(), preferences.getString(MainActivity.this, "Fonts"));
            wordTopicText.setTypeface(newfont);
            playText.setTypeface(newfont);
            categoryPlayText.setTypeface(newfont);
            challengePlayText.setTypeface(newfont);
            luckeyText.setTypeface(newfont);

            applyTheme();
        }
    }

    /**
     * Shows a dialog that cannot be cancelled, displaying starCount × factor, and adds that amount
     * to the stored total. The do-while body runs once, so only the first row's coin_point is
     * read; an empty table leaves totalCoin at 0. The update has no WHERE clause, so every row
     * gets the new total. For example, 1 × 20 with a stored 100 shows 20 and writes 120.
     */
    public final void showCoinCollectDialog(int starCount, int factor) {
        final Dialog go_more = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        go_more.setContentView(R.layout.coin_collect);
        go_more.setCancelable(false);
        go_more.show();
        final TextView cancel_bt = go_more.findViewById(R.id.ok_y);
        final TextView b_Scor_T = go_more.findViewById(R.id.b_scores);
        b_Scor_T.setText("" + starCount * factor);
        int totalCoin = 0;
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("SELECT * FROM coin_table", null);
            if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                do {
                    totalCoin = cursor.getInt(cursor.getColumnIndex("coin_point"));
                } while (0 != 0);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        int starScore = starCount * factor;
        animateCoinUpdate(b_Scor_T, starScore);
        // Save the added score to db.
        database.execSQL("update coin_table set coin_point='" + (totalCoin + starScore) + "'");

        cancel_bt.setOnClickListener(new DialogDismissClickListener(MainActivity.this, go_more));
    }

    /**
     * Zooms dia_container from the on-screen bounds of v to the bounds of lay_wordsearch. The
     * start rectangle is widened or heightened to the target's aspect ratio, so only a uniform
     * scale is needed. For example, a 200×100 start and a 1000×2000 target give startScale 0.2 and
     * a start height of 400. Top and bottom then move out by 150. The collapse listeners get the
     * same startBounds and startScale to run the zoom in reverse.
     */
    public void AnimateDialog(View v, final Dialog more_coin, final RelativeLayout dia_container, final ImageView close, final RelativeLayout txt_bg) {

        // Cancel any running animator.
        if (animator != null) {
            animator.cancel();
        }

        // Show the dialog view.
        more_coin.show();

        // Capture start/end bounds.
        final Rect startBounds = new Rect();
        final Rect endBounds = new Rect();
        final Point globalOffset = new Point();

        // Capture the starting bounds of the zoomed view.
        v.getGlobalVisibleRect(startBounds);
        // The offset returned for the target is subtracted from both rectangles, so the target
        // starts at (0,0) and both rectangles share its coordinate frame.
        findViewById(R.id.lay_wordsearch)
                .getGlobalVisibleRect(endBounds, globalOffset);

        // Adjust starting and final bounds to maintain the same aspect ratio.
        startBounds.offset(-globalOffset.x, -globalOffset.y);
        endBounds.offset(-globalOffset.x, -globalOffset.y);

        float startScale;
        if ((float) endBounds.width() / endBounds.height()
                > (float) startBounds.width() / startBounds.height()) {
            // Extend start bounds horizontally.
            startScale = (float) startBounds.height() / endBounds.height();
            float startWidth = startScale * endBounds.width();
            float deltaWidth = (startWidth - startBounds.width()) / 2;
            startBounds.left -= deltaWidth;
            startBounds.right += deltaWidth;
        } else {
            // Extend start bounds vertically.
            startScale = (float) startBounds.width() / endBounds.width();
            float startHeight = startScale * endBounds.height();
            float deltaHeight = (startHeight - startBounds.height()) / 2;
            startBounds.top -= deltaHeight;
            startBounds.bottom += deltaHeight;
        }

        // Setting the initial values for the layout bounds.
        dia_container.setPivotX(0f);
        dia_container.setPivotY(0f);

        // Constructing the animations for the expanding layout.
        final AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(dia_container, View.X,
                startBounds.left, endBounds.left))
                .with(ObjectAnimator.ofFloat(dia_container, View.Y,
                        startBounds.top, endBounds.top))
                .with(ObjectAnimator.ofFloat(dia_container, View.SCALE_X, startScale, 1f))
                .with(ObjectAnimator.ofFloat(dia_container, View.SCALE_Y, startScale, 1f));

        set.setDuration(animationDuration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new ResetAnimationEndListener(MainActivity.this));
        set.start();
        // Stored so that a later AnimateDialog call can cancel this zoom before starting another.
        animator = set;

        if (txt_bg != null) {
            txt_bg.setOnClickListener(new RevealClickListener(MainActivity.this, dia_container, startBounds, startScale, more_coin));
        }

        close.setOnClickListener(new CollapseClickListener(MainActivity.this, dia_container, startBounds, startScale, more_coin));

    }

    // Animate counting up to the new value from zero.
    public void animateCoinUpdate(TextView coinView, int coinScore) {
        // Counts from 0 to coinScore over 500 ms. CounterTextUpdater receives each animation frame
        // along with the text view.
        final ValueAnimator coinAnimator = new ValueAnimator();
        coinAnimator.setObjectValues(0, coinScore);
        coinAnimator.setDuration(500);
        coinAnimator.addUpdateListener(new CounterTextUpdater(MainActivity.this, coinView));
        coinAnimator.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the share started with request code 12 is rewarded: 1 share × 20 = 20 coins, on
        // RESULT_OK. Cancelled results and other request codes give nothing.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            int coinAmount = 20;
            int shareCoin = 1;
            showCoinCollectDialog(shareCoin, coinAmount);

        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fullscreen flag is set before initViews calls setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Turns off all StrictMode thread checks for the calling thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        initViews();

        System.out.println("======----===call_rate_main : " + preferences.getInt(MainActivity.this, "call_rate_main"));
        // The stored launch count is checked before it is increased. The rate dialog appears only
        // on the run where the count read is exactly 30; the increment below then moves it past
        // 30.
        if (preferences.getInt(MainActivity.this, "call_rate_main") == 30) {
            final Dialog exit_dia = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            exit_dia.setContentView(R.layout.exit_dialog);
            exit_dia.show();

            final RelativeLayout wse = exit_dia.findViewById(R.id.wse);
            final RelativeLayout no_rate = exit_dia.findViewById(R.id.no_rate);
            final RelativeLayout yes_rate = exit_dia.findViewById(R.id.yes_rate);

            ThemeUtils.applyBackground(MainActivity.this, null, wse);
            no_rate.setOnClickListener(new DismissDialogListener(MainActivity.this, exit_dia));
            yes_rate.setOnClickListener(new RateYesClickListener(MainActivity.this, exit_dia));
        }
        int apps_opencount = preferences.getInt(MainActivity.this, "call_rate_main") + 1;
        preferences.putInt(MainActivity.this, "call_rate_main", apps_opencount);

        // The database is opened after initViews; initViews does not use it.
        database = openOrCreateDatabase("hindi_wordsearch.db", Context.MODE_PRIVATE, null);
        preferences = new PreferenceStore();

        // Build today's date as yyyy-MM-dd
        Calendar calendar = Calendar.getInstance();
        final int present_year = calendar.get(Calendar.YEAR);
        final int present_month = calendar.get(Calendar.MONTH);
        final int present_day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar months start at 0, so 1 is added, and single-digit month and day values get a
        // leading zero. A month index of 2 and day 5 give "03" and "05".
        String monthText = "" + (present_month + 1);
        final String presetnt_month;
        if (monthText.length() == 1) {
            presetnt_month = "0" + monthText;
        } else {
            presetnt_month = monthText;
        }
        String dayText = present_day + "";
        final String presetnt_dya;
        if (dayText.length() == 1) {
            presetnt_dya = "0" + dayText;
        } else {
            presetnt_dya = dayText;
        }

        todayDate = present_year + "-" + presetnt_month + "-" + presetnt_dya;

        System.out.println("!!!!!!!--=====kk  sp" + preferences.getString(MainActivity.this, "luckey_day"));
        System.out.println("!!!!!!!--=====kk  sp" + todayDate);

        // The entry is hidden when the lucky wheel was already opened from it today. The
        // luckey_main_lay click records that date.
        if (preferences.getString(MainActivity.this, "luckey_day").equals(todayDate)) {
            luckeyMainLayout.setVisibility(View.GONE);

        } else {
            luckeyMainLayout.setVisibility(View.VISIBLE);
        }

        databaseReference = i_2.b();
        databaseReference.a("users");

        // Write the app title and listen for changes to it.
        databaseReference.a("app_title").a((Object) "Realtime Database");

        databaseReference.a("app_title").a(new TitleUpdateListener(MainActivity.this));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the zoom animation and appUpdateManager are rebuilt each
        // time the activity comes back to the front.
        initAds();

        LinearLayout adContrainer = findViewById(R.id.Baner_ad_lay);
    }

    public void showLoadingPage() {
        final Dialog loading_dia = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // This replaces the activity's own content with the loading layout, and the dialog shows
        // it too, in the theme. The activity is then handed to FinishActivityTask after 1000 ms.
        setContentView(R.layout.activity_loading_page);
        loading_dia.setContentView(R.layout.activity_loading_page);
        loading_dia.show();

        final RelativeLayout loading_lay = loading_dia.findViewById(R.id.loading_lay);
        ThemeUtils.applyBackground(MainActivity.this, loading_lay, null);

        new Handler().postDelayed(new FinishActivityTask(MainActivity.this), 1000);
    }

    /**
     * Inflates the menu layout and rebinds every view field. Both onCreate and handleBack call it,
     * so the fields always point at the current views. Every tile routes its clicks to onClick.
     */
    public void initViews() {
        setContentView(R.layout.activity_main2);
        updateAlertLayout = findViewById(R.id.update_alert_lay);
        updateNowText = findViewById(R.id.update_now_txt);
        updateIcon = findViewById(R.id.update_icon);
        rootLayout = findViewById(R.id.root_lay);

        privacyLayout = findViewById(R.id.privacy_lay);
        playConceptLayout = findViewById(R.id.play_concept_lay);
        wordTopicText = findViewById(R.id.word_topic);
        TextView version_code = findViewById(R.id.gamemode);
        gameModeNameText = findViewById(R.id.gamemode_name);
        playText = findViewById(R.id.play_txt);
        categoryPlayText = findViewById(R.id.cate_play_txt);
        challengePlayText = findViewById(R.id.challenge_play_txt);
        luckeyText = findViewById(R.id.luckey_txt);
        themeLayout = findViewById(R.id.main_theme_lay);
        settingLayout = findViewById(R.id.main_setting_lay);
        earnCoinLayout = findViewById(R.id.earn_coin_lay);
        appShareLayout = findViewById(R.id.appshare_lay);
        ratingLayout = findViewById(R.id.rating_lay);
        feedbackLayout = findViewById(R.id.feedback_lay);
        luckeyMainLayout = findViewById(R.id.luckey_main_lay);

        playText.setOnClickListener(MainActivity.this);
        categoryPlayText.setOnClickListener(MainActivity.this);
        challengePlayText.setOnClickListener(MainActivity.this);
        themeLayout.setOnClickListener(MainActivity.this);
        settingLayout.setOnClickListener(MainActivity.this);
        earnCoinLayout.setOnClickListener(MainActivity.this);
        appShareLayout.setOnClickListener(MainActivity.this);
        ratingLayout.setOnClickListener(MainActivity.this);
        feedbackLayout.setOnClickListener(MainActivity.this);
        luckeyMainLayout.setOnClickListener(MainActivity.this);
        privacyLayout.setOnClickListener(MainActivity.this);
        updateAlertLayout.setOnClickListener(this);

        // Shows the version name stored in preferences under "versionName".
        gameModeNameText.setText(preferences.getString(MainActivity.this, "versionName"));

        applyTheme();
    }

    /**
     * Polls the "luckeywheel_show" flag. While it is empty, ActivityRefreshTask is posted to run
     * after 500 ms. Once the flag is set, a positive "today_luckey" value is given as coins: 1 ×
     * winPoint, so a stored 15 adds 15. A value of zero or below gives nothing.
     */
    public void showLuckeyWheel() {
        System.out.println("----------------gggg luckeywheel_show : " + preferences.getString(MainActivity.this, "luckeywheel_show"));
        int winPoint = preferences.getInt(MainActivity.this, "today_luckey");
        if (preferences.getString(MainActivity.this, "luckeywheel_show").equals("")) {
            new Handler().postDelayed(new ActivityRefreshTask(MainActivity.this), 500);
        } else {
            if (winPoint > 0) {
                int starCount = 1;

                showCoinCollectDialog(starCount, winPoint);
            }
        }
    }
}
