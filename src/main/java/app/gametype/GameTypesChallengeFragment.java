/*
 * Shows four challenge mode cards; a tap saves the mode under "game_challenge" and opens a
 * full-screen selector with three difficulty tiles. The fragment holds the state its listeners
 * share: the database, the cursor that ChallengeDismissHandler fills and closes, the retry message
 * that handler sets, and the selectedChallenge flag it checks. That handler either starts the game
 * or calls showRetryDialog, whose retry button resets finished words.
 */
package app.gametype;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dialog.PreferenceStore;
import app.dialog.ThemeUtils;
import androidx.fragment.app.Fragment;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.R;

/**
 * Fragment displaying challenge game type cards.
 */
public class GameTypesChallengeFragment extends Fragment
        implements View.OnClickListener {

    public View rootView;
    public RelativeLayout challengeCardLay, timeAttackCardLay, targetAttackLay,
            engHindiAttackLay;
    public SQLiteDatabase database;
    public Cursor cursor = null;
    /**
     * Set by ChallengeDismissHandler just before it calls showRetryDialog, so the message matches
     * the grid size just checked.
     */
    public String retryMessage = "";
    public PreferenceStore gamePreferences = new PreferenceStore();
    /**
     * Empty means no challenge was chosen; it is cleared on every selector open, and the dismiss
     * handler acts only when it is non-empty.
     */
    public String selectedChallenge = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_game_types_challenge, container, false);
        RelativeLayout rootLay = rootView.findViewById(R.id.root_lay);

        challengeCardLay = rootView.findViewById(R.id.challenge_card_lay);
        timeAttackCardLay = rootView.findViewById(R.id.time_attack_card_lay);
        targetAttackLay = rootView.findViewById(R.id.target_attack_lay);
        engHindiAttackLay = rootView.findViewById(R.id.eng_hindi_attack_lay);

        ThemeUtils.applyTheme(getActivity(), challengeCardLay);
        ThemeUtils.applyTheme(getActivity(), timeAttackCardLay);
        ThemeUtils.applyTheme(getActivity(), targetAttackLay);
        ThemeUtils.applyTheme(getActivity(), engHindiAttackLay);

        challengeCardLay.setOnClickListener(this);
        timeAttackCardLay.setOnClickListener(this);
        targetAttackLay.setOnClickListener(this);
        engHindiAttackLay.setOnClickListener(this);

        // Opened here and used by the dismiss and reset listeners, so the dialogs work only after
        // this view has been created.
        database = getActivity().openOrCreateDatabase("hindi_wordsearch.db", Context.MODE_PRIVATE, null);

        return rootView;
    }

    public void showChallengeSelector() {
        // Clearing first keeps a choice from an earlier selector from starting a game when this
        // one is closed without a choice.
        this.selectedChallenge = "";
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.challenge_gride);
        dialog.show();

        ImageView cancel = dialog.findViewById(R.id.cha_select_close);
        RelativeLayout headLay = dialog.findViewById(R.id.tool_select_challenge);

        RelativeLayout easyLay = dialog.findViewById(R.id.cha_easy_lay);
        RelativeLayout mediumLay = dialog.findViewById(R.id.cha_medium_lay);
        RelativeLayout hardLay = dialog.findViewById(R.id.cha_hard_lay);

        ThemeUtils.applyBackground(getActivity(), null, headLay);
        ThemeUtils.applyTheme(getActivity(), easyLay);
        ThemeUtils.applyTheme(getActivity(), mediumLay);
        ThemeUtils.applyTheme(getActivity(), hardLay);

        cancel.setOnClickListener(new DismissDialogListener(this, dialog));
        easyLay.setOnClickListener(new BeginnerStartListener(this, dialog));
        mediumLay.setOnClickListener(new EasyStartListener(this, dialog));
        hardLay.setOnClickListener(new HardStartListener(this, dialog));
        // Any dismissal of the selector runs ChallengeDismissHandler, which chooses between
        // starting the game and opening the retry dialog.
        dialog.setOnDismissListener(new ChallengeDismissHandler(this));
    }

    public void showRetryDialog() {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.retry_game_dia);
        dialog.show();
        // Not cancelable, so back presses and outside taps leave it open; only its continue, retry
        // and cancel controls close it.
        dialog.setCancelable(false);

        RelativeLayout continueLay = dialog.findViewById(R.id.continue_lay);
        RelativeLayout retryLay = dialog.findViewById(R.id.retry_lay);

        TextView retryContent = dialog.findViewById(R.id.retry_content);
        TextView continueTxt = dialog.findViewById(R.id.continue_txt);
        ImageView cancel = dialog.findViewById(R.id.retry_cancel);
        retryContent.setText(retryMessage);

        // Retry clears the finished flags for the current size band and mode, then closes;
        // continue and cancel only close.
        retryLay.setOnClickListener(new ResetChallengeClickListener(this, dialog));

        continueLay.setOnClickListener(new DismissDialogClickListener(this, dialog));

        cancel.setOnClickListener(new CancelDialogClickListener(this, dialog));
    }

    @Override
    public void onClick(View v) {
        // Each card records its mode before the selector opens, because the dismiss and reset
        // listeners read "game_challenge" later to pick their queries.
        switch (v.getId()) {
            case R.id.challenge_card_lay:
                gamePreferences.putString(getActivity(), "game_challenge", "challenge");
                showChallengeSelector();
                break;
            case R.id.time_attack_card_lay:
                // The "TA_challenge" and "TargetA_challenge" modes have no query branch of their
                // own; they share the is_finish column and, for beginner, sizes 2 and 3.
                gamePreferences.putString(getActivity(), "game_challenge", "TA_challenge");
                showChallengeSelector();
                break;
            case R.id.target_attack_lay:
                gamePreferences.putString(getActivity(), "game_challenge", "TargetA_challenge");
                showChallengeSelector();
                break;
            case R.id.eng_hindi_attack_lay:
                gamePreferences.putString(getActivity(), "game_challenge", "Eng_Hindi_challenge");
                showChallengeSelector();
                break;
        }
    }

}
