package app.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

/**
 * Cycles to the next font in AppData.fontList and applies it to seven text views.
 */
public final class FontChangeClick implements View.OnClickListener {
    public final Context context;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;

    public FontChangeClick(Context context, TextView firstText, TextView secondText, TextView thirdText,
                           TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText) {
        this.context = context;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }

    @Override
    public void onClick(View v) {
        int theme_position;
        theme_position = AppData.prefs.getInt(context, "Fonts_position");
        // Wraps to 0 after the last font; with 3 fonts, 2 becomes 0 and 0 becomes 1.
        if (theme_position == AppData.fontList.size() - 1) {
            theme_position = 0;
        } else {
            theme_position = theme_position + 1;
        }

        System.out.println("===---gjgjg font_position " + theme_position);


        AppData.prefs.putInt(context, "Fonts_position", theme_position);
        // The asset path is stored here and read back below to create the typeface.
        AppData.prefs.putString(context, "Fonts", AppData.fontList.get(theme_position));

        System.out.println("--------------Fonts : " + AppData.prefs.getString(context, "Fonts"));
        // createFromAsset throws if the asset path doesn't exist, before any view has changed.
        Typeface type = Typeface.createFromAsset(context.getAssets(), AppData.prefs.getString(context, "Fonts"));
        firstText.setTypeface(type);
        secondText.setTypeface(type);
        thirdText.setTypeface(type);
        fourthText.setTypeface(type);
        fifthText.setTypeface(type);
        sixthText.setTypeface(type);
        seventhText.setTypeface(type);
    }
}
