/*
 * Hosts the word game fragment in a full-screen activity and decides what the back button does. A
 * back press pauses the game, then exitGame reads the stored "exit_show" value. When that value is
 * empty, it schedules an ExitDelayRunnable 500 ms later. When it is "exit_show_yes", it either
 * hands control to an interstitial ad with an ExitAdListener or clears pending exitHandler work
 * and finishes. Any non-empty value is then reset to empty. If the activity is still open
 * afterwards, a shaking "Game_Exit" dialog appears.
 */
package renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Relax_game;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.dialog.AdHolder;
import app.dialog.PreferenceStore;
import app.ui.animation.DialogAnimation;
import app.ui.animation.AnimatedDialog;
import app.wordsearch.dialogs.ExitAdListener;
import app.wordsearch.dialogs.ExitDelayRunnable;
import app.wordsearch.dialogs.WordGameActivity;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.R;

public class relax_game_Activity extends FragmentActivity {
    public WordGameActivity gameFragment;
    public PreferenceStore preferences = new PreferenceStore();
    @Override
    public void onBackPressed() {
            // gameFragment is assigned in onCreate, so it exists by the time back can be pressed.
            gameFragment.pauseGame();
        exitGame();
        // A choice already stored may have finished the activity, which then shows no dialog.
        if (isFinishing()) return;
        AnimatedDialog dialog = AnimatedDialog.create(relax_game_Activity.this, "Game_Exit");
        dialog.setCanceledOnTouchOutside(true);
        dialog.duration = 500;
        dialog.animation = DialogAnimation.Shake;
        dialog.show();

    }
    public void exitGame(){
        System.out.println("------ sss exit_show : "+preferences.getString(this, "exit_show"));
        if(preferences.getString(this, "exit_show").equals("")){
            // new Handler() binds to the calling thread's looper, here the main thread, so the
            // runnable runs there after 500 ms.
            new Handler().postDelayed(new ExitDelayRunnable(relax_game_Activity.this), 500);
        }
        else{
            if (preferences.getString(this, "exit_show").equals("exit_show_yes")){
                if (AdHolder.interstitialAd != null && AdHolder.interstitialAd.a()) {
                    AdHolder.interstitialAd.a.c();
                    AdHolder.interstitialAd.a(new ExitAdListener(this));
                } else {
                    if (WordGameActivity.exitHandler != null) {
                        // Passing null removes every pending callback and message on that handler
                        // before the activity closes.
                        WordGameActivity.exitHandler.removeCallbacksAndMessages(null);
                    }
                    finish();
                }
            }
            // Resetting makes a stored choice apply to one back press only; the next press takes
            // the empty branch again.
            preferences.putString(this, "exit_show", "");
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relax_game_);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        gameFragment = new WordGameActivity();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replacing into android.R.id.content puts the fragment over the whole window, on top of
        // the layout inflated just before.
        transaction.replace(android.R.id.content, gameFragment);
        transaction.commit();
    }
}
