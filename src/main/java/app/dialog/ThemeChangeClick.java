/*
 * Cycles the settings dialog theme: each click advances the my_theme index through
 * ThemeUtils.themeNames, wrapping to 0 after the last entry. It stores the index and then restyles
 * the header and the six row layouts passed to the constructor. The index is saved before
 * restyling because the ThemeUtils calls are never given it directly.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public final class ThemeChangeClick implements View.OnClickListener {
    public final Context context;
    public final RelativeLayout headLayout;
    public final RelativeLayout themeLayout;
    public final RelativeLayout fontLayout;
    public final RelativeLayout gridLayout;
    public final RelativeLayout soundLayout;
    public final RelativeLayout feedbackLayout;
    public final RelativeLayout closeLayout;

    public ThemeChangeClick(Context context, RelativeLayout headLayout, RelativeLayout themeLayout,
                            RelativeLayout fontLayout, RelativeLayout gridLayout,
                            RelativeLayout soundLayout, RelativeLayout feedbackLayout, RelativeLayout closeLayout) {
        this.context = context;
        this.headLayout = headLayout;
        this.themeLayout = themeLayout;
        this.fontLayout = fontLayout;
        this.gridLayout = gridLayout;
        this.soundLayout = soundLayout;
        this.feedbackLayout = feedbackLayout;
        this.closeLayout = closeLayout;
    }

    @Override
    public void onClick(View v) {
        int theme_position;
        theme_position = AppData.prefs.getInt(context, "my_theme");
        // With five themes, position 4 wraps to 0, while position 2 moves to 3.
        if (theme_position == ThemeUtils.themeNames.size() - 1) {
            theme_position = 0;
        } else {
            theme_position = theme_position + 1;
        }

        System.out.println("===---gjgjg---- theme_position " + theme_position);


        AppData.prefs.putInt(context, "my_theme", theme_position);
        // The header gets the background call with null as its second argument. The rows below
        // alternate between style one and style two, starting with style one for the theme row.
        ThemeUtils.applyBackground(context, null, headLayout);
        ThemeUtils.applyLayoutStyleOne(context, themeLayout);
        ThemeUtils.applyLayoutStyleTwo(context, fontLayout);
        ThemeUtils.applyLayoutStyleOne(context, gridLayout);
        ThemeUtils.applyLayoutStyleTwo(context, soundLayout);
        ThemeUtils.applyLayoutStyleOne(context, feedbackLayout);
        ThemeUtils.applyLayoutStyleTwo(context, closeLayout);
    }
}
