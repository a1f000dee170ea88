package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Cycles to the next theme and restyles seven layouts in place.
 */
public final class ThemeChangeClick implements View.OnClickListener {
    public final Context context;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final RelativeLayout thirdLayout;
    public final RelativeLayout fourthLayout;
    public final RelativeLayout fifthLayout;
    public final RelativeLayout sixthLayout;
    public final RelativeLayout seventhLayout;

    public ThemeChangeClick(Context context, RelativeLayout firstLayout, RelativeLayout secondLayout,
                            RelativeLayout thirdLayout, RelativeLayout fourthLayout,
                            RelativeLayout fifthLayout, RelativeLayout sixthLayout, RelativeLayout seventhLayout) {
        this.context = context;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
    }

    @Override
    public void onClick(View v) {
        int theme_position;
        theme_position = AppData.prefs.getInt(context, "my_theme");
        // Wraps to 0 after the last theme; with 5 themes, 4 becomes 0 and 2 becomes 3.
        if (theme_position == ThemeUtils.themeNames.size() - 1) {
            theme_position = 0;
        } else {
            theme_position = theme_position + 1;
        }

        System.out.println("===---gjgjg---- theme_position " + theme_position);


        // Saved before restyling, so any read of "my_theme" during the helper calls sees the new
        // index.
        AppData.prefs.putInt(context, "my_theme", theme_position);
        ThemeUtils.applyBackground(context, null, firstLayout);
        // Layouts two to seven alternate between style one and style two; keep that order when
        // changing them.
        ThemeUtils.applyLayoutStyleOne(context, secondLayout);
        ThemeUtils.applyLayoutStyleTwo(context, thirdLayout);
        ThemeUtils.applyLayoutStyleOne(context, fourthLayout);
        ThemeUtils.applyLayoutStyleTwo(context, fifthLayout);
        ThemeUtils.applyLayoutStyleOne(context, sixthLayout);
        ThemeUtils.applyLayoutStyleTwo(context, seventhLayout);
    }
}
