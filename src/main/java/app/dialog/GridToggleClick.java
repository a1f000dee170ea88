/*
 * Toggles the stored Grid flag between 0 and 1 on click and shows a short Hindi toast for the new
 * state.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class GridToggleClick implements View.OnClickListener {
    public final Context context;

    public GridToggleClick(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Only 0 becomes 1; every other stored value, 1 included, becomes 0.
        if (AppData.prefs.getInt(context, "Grid") == 0) {
            AppData.prefs.putInt(context, "Grid", 1);
            Toast.makeText(context, "ग्रिड हटा दिया गया है", Toast.LENGTH_SHORT).show();
        } else {
            AppData.prefs.putInt(context, "Grid", 0);
            Toast.makeText(context, "ग्रिड सेटअप ", Toast.LENGTH_SHORT).show();
        }
    }
}
