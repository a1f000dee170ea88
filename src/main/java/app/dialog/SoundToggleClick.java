/*
 * Toggles the stored Sound flag between 0 and 1 on click, showing a short Hindi toast for the new
 * state.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class SoundToggleClick implements View.OnClickListener {
    public final Context context;

    public SoundToggleClick(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Only 0 becomes 1; every other stored value, 1 included, becomes 0.
        if (AppData.prefs.getInt(context, "Sound") == 0) {
            AppData.prefs.putInt(context, "Sound", 1);
            Toast.makeText(context, "ध्वनि प्रणाली हटा दी गई है", Toast.LENGTH_SHORT).show();
        } else {
            AppData.prefs.putInt(context, "Sound", 0);
            Toast.makeText(context, "ध्वनि सेट करे", Toast.LENGTH_SHORT).show();
        }
    }
}
