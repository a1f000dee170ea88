/*
 * Runs when the challenge selector closes. It reads the stored game type and challenge mode, runs
 * the matching query on the challenge table into the fragment's shared cursor, and uses only the
 * row count. If rows are left, it launches the challenge game. If none are left, the whole size
 * band is finished, so the fragment's retry dialog opens with the grid message set here.
 */
package app.gametype;

import android.content.DialogInterface;
import android.content.Intent;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Challenge_game.challenge_game_Activity;

/**
 * Dismiss listener for the challenge selector dialog: loads the unfinished
 * challenge words and starts the game, or offers a retry when none are left.
 */
public class ChallengeDismissHandler implements DialogInterface.OnDismissListener {
    public final GameTypesChallengeFragment fragment;

    public ChallengeDismissHandler(GameTypesChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Nothing happens unless selectedChallenge is non-empty; showChallengeSelector clears it
        // each time the selector opens, so a dismiss with it still empty starts neither the game
        // nor the retry dialog.
        if (!fragment.selectedChallenge.equals("")) {
            final String gameType = fragment.gamePreferences.getString(
                    fragment.getActivity(), "game_type");
            try {
                // Game type strings are compared exactly as stored, including the spelling
                // "Beginer".
                if (gameType.equals("Beginer Word Search")) {
                    if (fragment.gamePreferences.getString(fragment.getActivity(),
                            "game_challenge").equals("challenge")) {
                        // Only plain "challenge" mode adds word_size 4 to the beginner band. LIMIT
                        // 15 caps the count, which matters here only as zero or not.
                        fragment.cursor = fragment.database
                                .rawQuery("SELECT * FROM challenge where word_size IN (2,3,4) and is_finish='0' ORDER BY RANDOM() LIMIT 15", null);
                    } else if (fragment.gamePreferences.getString(
                            fragment.getActivity(), "game_challenge").equals("Eng_Hindi_challenge")) {
                        // English-to-Hindi progress is tracked in is_finish_eng, separate from the
                        // is_finish column used by the other modes.
                        fragment.cursor = fragment.database
                                .rawQuery("SELECT * FROM challenge where word_size IN (2,3) and is_finish_eng='0' ORDER BY RANDOM() LIMIT 15", null);
                    } else {
                        fragment.cursor = fragment.database
                                .rawQuery("SELECT * FROM challenge where word_size IN (2,3) and is_finish='0' ORDER BY RANDOM() LIMIT 15", null);
                    }
                    // Stored for showRetryDialog, which reads retryMessage when it builds the
                    // retry dialog; this one names the 7 X 7 grid.
                    fragment.retryMessage = "आपने सफलतापूर्वक 7 X 7 पूरा किया, क्या आप अगले स्तर को जारी रखना चाहते हैं ..";
                } else if (gameType.equals("Easy Word Search")) {
                    if (fragment.gamePreferences.getString(fragment.getActivity(),
                            "game_challenge").equals("Eng_Hindi_challenge")) {
                        fragment.cursor = fragment.database
                                .rawQuery("SELECT * FROM challenge where word_size IN (4,5) and is_finish_eng='0'", null);
                    } else {
                        fragment.cursor = fragment.database
                                .rawQuery("SELECT * FROM challenge where word_size IN (4,5) and is_finish='0'", null);
                    }
                    fragment.retryMessage = "आपने सफलतापूर्वक 9 X 9 पूरा किया, क्या आप अगले स्तर को जारी रखना चाहते हैं ..";
                } else if (gameType.equals("Hard Word Search")) {
                    if (fragment.gamePreferences.getString(fragment.getActivity(),
                            "game_challenge").equals("Eng_Hindi_challenge")) {
                        fragment.cursor = fragment.database
                                .rawQuery("SELECT * FROM challenge where word_size IN (6,7,8) and is_finish_eng='0'", null);
                    } else {
                        fragment.cursor = fragment.database
                                .rawQuery("SELECT * FROM challenge where word_size IN (6,7,8) and is_finish='0'", null);
                    }
                    fragment.retryMessage = "आपने सफलतापूर्वक 12 X 12 पूरा किया, क्या आप अगले स्तर को जारी रखना चाहते हैं ..";
                }
                System.out.println("===---===gg cursor.getCount()" + fragment.cursor.getCount());
                // Example: with every size 2 or 3 row's is_finish_eng set, the count is 0 and the
                // retry dialog opens instead of the game.
                if (fragment.cursor.getCount() > 0) {
                    Intent intent = new Intent(fragment.getActivity(), challenge_game_Activity.class);
                    intent.putExtra("GAME_PLAY_MODE", "NormalChallenge_ok");
                    fragment.startActivity(intent);
                } else {
                    fragment.showRetryDialog();
                }
            } finally {
                // The cursor is needed only for its count, so it is closed on every path,
                // including after the game activity is started.
                if (fragment.cursor != null) {
                    fragment.cursor.close();
                }
            }
        }
    }
}
