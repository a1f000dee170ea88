/*
 * On click, shares a fixed Hindi text through WhatsApp and then runs the activity's more-coin
 * reward handling. It first requires ThemeUtils to report network access and that the WhatsApp
 * package is installed. If either check fails, a toast for that case is shown instead.
 */
package app.wordsearch.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.dialog.ThemeUtils;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.MainActivity;

public class WhatsAppShareListener implements View.OnClickListener {

    public final MainActivity activity;

    public WhatsAppShareListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(ThemeUtils.isNetworkAvailable(activity)) {
            boolean is_app_installed = ThemeUtils.isAppInstalled("com.whatsapp", activity);
            if (is_app_installed) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Setting the package makes the share go only to WhatsApp.
                intent.setPackage("com.whatsapp");
                intent.putExtra(Intent.EXTRA_TEXT, "शब्दखोज खेल खेलें और एक मजेदार तरीके से नए हिंदी शब्द सीखें! यह  खेल बच्चों के छात्रों और हर किसी के लिए नए शब्दों को सीखने में सबसे उपयोगी है। ऐप डाउनलोड करने के लिए लिंक पर क्लिक करें - https://share-link.example/Ws_hindi");
                // Request code 12 differs from the 15 used by GooglePlusShareListener, so a result
                // handler can tell the two shares apart.
                activity.startActivityForResult(Intent.createChooser(intent, "Share via"), 12);
                // The reward runs right after the chooser opens, whether or not the user completes
                // the share.
                activity.preferences.putString(activity, "more_coin", "");
                activity.handleMoreCoinReward();
            } else
                Toast.makeText(activity, "Whats app not available", Toast.LENGTH_SHORT).show();
        }
        else {
            Toast.makeText(activity, "वेबसाइट सेवा सत्यापित करें", Toast.LENGTH_SHORT).show();
        }
    }
}
