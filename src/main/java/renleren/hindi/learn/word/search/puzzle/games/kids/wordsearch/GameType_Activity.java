/*
 * Shows one of three game-type fragments (relax, topic or challenge) in the content area, picked
 * through three tab-like text views. The choice is kept in the "last_game_type" preference.
 * initViews reads it when the screen is created, to highlight the matching tab and load its
 * fragment. onClick writes the new choice, highlights the tapped tab, resets the other two to a
 * fixed colour and swaps the fragment.
 */
package renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import app.dialog.PreferenceStore;
import app.dialog.ThemeUtils;
import app.gametype.GameTypesChallengeFragment;
import app.gametype.RelaxGameTypeFragment;
import app.gametype.TopicGameTypeFragment;

public class GameType_Activity extends FragmentActivity implements View.OnClickListener {

    public TextView relaxText;
    public TextView topicText;
    public TextView challengeText;
    public RelativeLayout rootLayout;
    public RelativeLayout contentLayout;
    public PreferenceStore preferences = new PreferenceStore();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_game_type);

        // initViews looks views up with findViewById, so it has to run after setContentView has
        // inflated the layout.
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();


        LinearLayout linearLayout = findViewById(R.id.Baner_ad_lay);

    }

    public void initViews() {

        rootLayout=findViewById(R.id.root_lay);
        contentLayout = findViewById(R.id.game_type_content_lay);
        relaxText = findViewById(R.id.relax_play_txt);
        topicText = findViewById(R.id.topic_play_txt);
        challengeText = findViewById(R.id.challenge_play_txt);

        relaxText.setOnClickListener(this);
        topicText.setOnClickListener(this);
        challengeText.setOnClickListener(this);

        preferences.getString(this,"my_theme");
        ThemeUtils.applyBackground(this, contentLayout,rootLayout);

        Fragment fragment;
        // Any stored value other than "types_topic" or "types_challenge", including "types_relax",
        // falls through to the relax tab and fragment.
        if (preferences.getString(this,"last_game_type").equals("types_topic")) {
            ThemeUtils.applyButtonColor(this,topicText);
            fragment = new TopicGameTypeFragment();
        } else if (preferences.getString(this,"last_game_type").equals("types_challenge")) {
            ThemeUtils.applyButtonColor(this,challengeText);
            fragment = new GameTypesChallengeFragment();
        } else {
            ThemeUtils.applyButtonColor(this,relaxText);
            fragment = new RelaxGameTypeFragment();
        }

        // replace removes whatever fragment already sits in game_type_content_lay, including one
        // restored after the activity is recreated. commit is asynchronous, so the swap happens on
        // a later main-thread pass.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.game_type_content_lay, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        // Stays null only on the default branch, which returns before the transaction is reached.
        Fragment fragment = null;

        switch (v.getId()) {

            case R.id.relax_play_txt:
                // The choice is saved before the swap, so the next time this screen is created it
                // reopens this tab.
                preferences.putString(this,"last_game_type","types_relax");
                ThemeUtils.applyButtonColor(this,relaxText);
                // The two tabs not chosen go back to the fixed unselected colour, so exactly one
                // tab shows the theme highlight.
                topicText.setBackgroundColor(Color.parseColor("#86034d"));
                challengeText.setBackgroundColor(Color.parseColor("#86034d"));
                fragment = new RelaxGameTypeFragment();

                break;
            case R.id.topic_play_txt:
                preferences.putString(this,"last_game_type","types_topic");
                ThemeUtils.applyButtonColor(this,topicText);
                relaxText.setBackgroundColor(Color.parseColor("#86034d"));
                challengeText.setBackgroundColor(Color.parseColor("#86034d"));
                fragment = new TopicGameTypeFragment();

                break;
            case R.id.challenge_play_txt:
                preferences.putString(this,"last_game_type","types_challenge");
                ThemeUtils.applyButtonColor(this,challengeText);
                relaxText.setBackgroundColor(Color.parseColor("#86034d"));
                topicText.setBackgroundColor(Color.parseColor("#86034d"));
                fragment = new GameTypesChallengeFragment();

                break;
            // Clicks from any view other than the three tabs change nothing and start no
            // transaction.
            default:
                return;
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.game_type_content_lay, fragment);
        fragmentTransaction.commit();
    }

}
