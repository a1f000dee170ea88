/*
 * Holds one static check: whether the preference string read under a key, through the fragment's
 * context, equals a given value.
 */
package com.challenge.utils;

import app.challenge.ui.ChallengeFragment;
import app.dialog.PreferenceStore;

public class Constants {

    /** True when the string stored under key equals value, e.g. ("game_challenge", "TA_challenge"). */
    public static boolean isChallenge(ChallengeFragment fragment, PreferenceStore prefs, String key, String value) {
        return prefs.getString(fragment.context, key).equals(value);
    }
}
