/*
 * Cycles the dialog font: each click advances the stored Fonts_position through AppData.fontList,
 * wrapping to 0 after the last entry. It saves both the index and the font name, then loads that
 * font from assets and applies it to the seven labels given to the constructor.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

public final class FontChangeClick implements View.OnClickListener {
    public final Context context;
    /**
     * These labels are kept so the new typeface shows at once, without rebuilding the dialog.
     */
    public final TextView titleText;
    public final TextView themeText;
    public final TextView fontText;
    public final TextView gridText;
    public final TextView soundText;
    public final TextView feedbackText;
    public final TextView closeText;

    public FontChangeClick(Context context, TextView titleText, TextView themeText, TextView fontText,
                           TextView gridText, TextView soundText, TextView feedbackText, TextView closeText) {
        this.context = context;
        this.titleText = titleText;
        this.themeText = themeText;
        this.fontText = fontText;
        this.gridText = gridText;
        this.soundText = soundText;
        this.feedbackText = feedbackText;
        this.closeText = closeText;
    }

    @Override
    public void onClick(View v) {
        int fontPosition;
        fontPosition = AppData.prefs.getInt(context, "Fonts_position");
        // With four fonts, position 3 wraps to 0 and position 1 moves to 2.
        if (fontPosition == AppData.fontList.size() - 1) {
            fontPosition = 0;
        } else {
            fontPosition = fontPosition + 1;
        }

        System.out.println("===---gjgjg font_position " + fontPosition);


        AppData.prefs.putInt(context, "Fonts_position", fontPosition);
        // The saved name is read back below as the asset path, so it must name a font file in
        // assets or createFromAsset throws.
        AppData.prefs.putString(context, "Fonts", AppData.fontList.get(fontPosition));

        System.out.println("--------------Fonts : " + AppData.prefs.getString(context, "Fonts"));
        Typeface type = Typeface.createFromAsset(context.getAssets(), AppData.prefs.getString(context, "Fonts"));
        titleText.setTypeface(type);
        themeText.setTypeface(type);
        fontText.setTypeface(type);
        gridText.setTypeface(type);
        soundText.setTypeface(type);
        feedbackText.setTypeface(type);
        closeText.setTypeface(type);
    }
}
