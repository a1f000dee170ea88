/*
 * Hosts the challenge word-search screen. onCreate reads the play mode, copies the daily puzzle
 * settings into place when needed, and attaches a ChallengeFragment that the activity keeps a
 * handle on. A back press stops the fragment's countdown and opens a Game_Exit dialog. handleExit
 * then polls the exit_show preference every half second until it becomes non-empty. A yes answer
 * ends the activity, either directly or through the interstitial callback, while any other answer
 * restarts the round timer.
 */
package renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Challenge_game;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import c.b.b.b.a.i_2;

import app.challenge.ui.ChallengeFragment;
import app.challenge.ui.GameActivityRunnable;
import app.challenge.ui.GameExitCallback;
import app.dialog.AdHolder;
import app.dialog.PreferenceStore;
import app.ui.animation.DialogAnimation;
import app.ui.animation.AnimatedDialog;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.MainActivity;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.R;

public class challenge_game_Activity extends FragmentActivity {

    public ChallengeFragment gameFragment;

    /**
     * Static, so the mode outlives this activity instance: a later launch with no extras keeps the
     * previous mode.
     */
    public static String gamePlayMode = "";

    public PreferenceStore prefs = new PreferenceStore();

    @Override
    public void onBackPressed() {
        // The flag is set before the timer is cancelled, and handleExit clears it again only when
        // the player stays.
        gameFragment.dont_call = "dont_call";
        gameFragment.creditGameCoins();
        if (gameFragment.countDownTimer != null) {
            gameFragment.countDownTimer.cancel();
        }
        // Cleared before polling so a stale answer from an earlier exit cannot be read; as a
        // result the first handleExit call always takes the delayed-retry branch.
        prefs.putString(challenge_game_Activity.this, "exit_show", "");
        handleExit();

        DialogAnimation anim = DialogAnimation.Shake;
        AnimatedDialog dialog = AnimatedDialog.create(this, "Game_Exit");
        dialog.setCanceledOnTouchOutside(true);
        dialog.duration = 500;
        dialog.animation = anim;
        dialog.show();
    }

    public void handleExit() {

        System.out.println("------ sss exit_show : " + prefs.getString(challenge_game_Activity.this, "exit_show"));

        if(prefs.getString(challenge_game_Activity.this, "exit_show").equals("")) {
            // Nothing chosen yet: check again shortly
            Handler handler = new Handler();
            handler.postDelayed(new GameActivityRunnable(challenge_game_Activity.this), 500);
        } else {
            // Any non-empty value other than exit_show_yes counts as staying in the game.
            if(prefs.getString(challenge_game_Activity.this, "exit_show").equals("exit_show_yes")) {

                i_2 interstitial = AdHolder.interstitialAd;

                if(interstitial != null && interstitial.a()) {
                    AdHolder.interstitialAd.a.c();
                    AdHolder.interstitialAd.a(new GameExitCallback(challenge_game_Activity.this));

                } else {
                    // On this exit path, pending work on the fragment's static handler is dropped
                    // so nothing runs after finish.
                    if(ChallengeFragment.handler != null) {
                        ChallengeFragment.handler.removeCallbacksAndMessages(null);
                    }
                    // Daily games return to MainActivity explicitly; other modes just finish back
                    // to whatever launched them.
                    if(gamePlayMode.equals("Dailytest_ok")) {

                        Intent intent = new Intent(this, MainActivity.class);
                        finish();
                        startActivity(intent);
                    } else {
                        finish();
                    }

                }
            } else {
                gameFragment.dont_call = "";
                gameFragment.startRoundTimer();
                System.out.println("*************ggg exit_game()  " );
            }

            // Reset after either answer is handled so the next back press polls afresh.
            prefs.putString(challenge_game_Activity.this, "exit_show", "");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_relax_game_);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        System.out.println("------------====hhh challenge_game_Activity : " );

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            gamePlayMode = extras.getString("GAME_PLAY_MODE");

        }

        // Copies the daily puzzle's grid, challenge and type, written by the Dailytest receiver,
        // over the regular keys before the fragment is created.
        if(gamePlayMode.equals("Dailytest_ok")) {
            prefs.putInt(this, "GRID", prefs.getInt(challenge_game_Activity.this, "Daily_GRID"));
            prefs.putString(this, "game_challenge", prefs.getString(this, "Daily_game_challenge"));
            prefs.putString(this, "game_type", prefs.getString(this, "Daily_game_type"));
        }

        gameFragment = new ChallengeFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(android.R.id.content, gameFragment);
        ft.commit();

    }
}
