/*
 * On click, shares a fixed Hindi text and subject through the Google+ app and then runs the
 * activity's more-coin reward handling. The share goes ahead only if ThemeUtils reports both
 * network access and that package as installed. If either check fails, one of two toasts is shown,
 * one for each failed check, and nothing else happens.
 */
package app.wordsearch.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.dialog.ThemeUtils;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.MainActivity;

public class GooglePlusShareListener implements View.OnClickListener {

    public final MainActivity activity;

    public GooglePlusShareListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(ThemeUtils.isNetworkAvailable(activity)) {
            boolean is_app_installed = ThemeUtils.isAppInstalled("com.google.android.apps.plus", activity);
            if (is_app_installed) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Setting the package limits the share to that one app, so the chooser offers no
                // other targets.
                intent.setPackage("com.google.android.apps.plus");
                intent.putExtra(Intent.EXTRA_TEXT, "शब्दखोज खेल खेलें और एक मजेदार तरीके से नए हिंदी शब्द सीखें! यह  खेल बच्चों के छात्रों और हर किसी के लिए नए शब्दों को सीखने में सबसे उपयोगी है। ऐप डाउनलोड करने के लिए लिंक पर क्लिक करें - https://share-link.example/Ws_hindi");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Word Search !!");
                // Request code 15 differs from the 12 used by WhatsAppShareListener, so a result
                // handler can tell the two shares apart.
                activity.startActivityForResult(Intent.createChooser(intent, "Share via"), 15);
                // more_coin is cleared and the reward handler runs as soon as the chooser is
                // launched, without waiting for any share result.
                activity.preferences.putString(activity, "more_coin", "");
                activity.handleMoreCoinReward();
            } else
                Toast.makeText(activity, "कोई जी प्लस प्रोसेसर नहीं है", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(activity, "वेबसाइट सेवा सत्यापित करें", Toast.LENGTH_SHORT).show();
        }
    }
}
