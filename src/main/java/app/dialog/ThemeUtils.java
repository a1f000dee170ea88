/*
 * Paints views in the colour of the current theme and offers two device checks. Each painter looks
 * up the theme index stored under my_theme and turns the matching hex string from themeColors into
 * a colour. Because of that, repainting after a theme change needs no other state. Rounded
 * painters share paintRounded; screen backgrounds and tabs get a flat colour.
 */
package app.dialog;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import java.util.Arrays;
import java.util.List;

/**
 * The colour themes and the painters every screen calls. "my_theme" holds the index of the
 * current theme; each painter reads it, so a theme change shows on every screen painted after it.
 */
public class ThemeUtils {
    /**
     * The two lists line up by index: themeNames.get(i) is the name of the colour
     * themeColors.get(i).
     */
    public static List<String> themeNames = Arrays.asList("Blue", "Green", "Purple", "Orange", "Teal");
    public static List<String> themeColors = Arrays.asList("#1565C0", "#2E7D32", "#6A1B9A", "#E65100", "#00838F");
    public static int currentTheme;
    public static PreferenceStore preferenceStore = new PreferenceStore();

    private static int themeColor(Context context) {
        // A missing my_theme reads 0, so a first run uses #1565C0; the stored index must be 0 to
        // 4, matching the five colours.
        return Color.parseColor(themeColors.get(preferenceStore.getInt(context, "my_theme")));
    }

    /**
     * Fills the view with a rounded shape in the theme colour at the given alpha, outlined in a
     * lighter shade of it, so that it stands apart from a screen painted in the same colour.
     */
    private static void paintRounded(Context context, View view, int alpha) {
        float density = context.getResources().getDisplayMetrics().density;
        int color = themeColor(context);
        GradientDrawable shape = new GradientDrawable();
        // Radius and stroke width are given in dp and scaled by density: on a density-2 screen the
        // 12 dp radius becomes 24 px and the 2 dp stroke becomes 4 px.
        shape.setCornerRadius(12 * density);
        shape.setColor(color);
        // Blending with a weight of 0.6 moves the colour 60% of the way toward white, which gives
        // the lighter outline.
        shape.setStroke(Math.round(2 * density), ColorUtils.blendARGB(color, Color.WHITE, 0.6f));
        // 255 is fully opaque; the 190 used by style two is about 0.75 of that, so what lies
        // behind shows through a little.
        shape.setAlpha(alpha);
        view.setBackground(shape);
    }

    /** Screen and tool-bar backgrounds; either layout may be null. */
    public static void applyBackground(Context context, View first, View second) {
        if (first != null) {
            // Each view gets its own themeColor call, which reads my_theme again; both views end
            // up the same colour.
            first.setBackgroundColor(themeColor(context));
        }
        if (second != null) {
            second.setBackgroundColor(themeColor(context));
        }
    }

    /** A text takes the theme colour as its text colour; any other view as its background. */
    public static void applyTextTheme(Context context, View view) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(themeColor(context));
        } else {
            paintRounded(context, view, 255);
        }
    }

    /** The selected game-type tab. */
    public static void applyButtonColor(Context context, TextView view) {
        view.setBackgroundColor(themeColor(context));
    }

    public static void applyCardTheme(Context context, View view) {
        paintRounded(context, view, 255);
    }

    public static void applyLayoutTheme(Context context, View view) {
        paintRounded(context, view, 255);
    }

    public static void applyButtonTheme(Context context, View view) {
        paintRounded(context, view, 255);
    }

    public static void applyTheme(Context context, View view) {
        paintRounded(context, view, 255);
    }

    public static void styleCard(Context context, View view) {
        paintRounded(context, view, 255);
    }

    /** The setting dialog's rows alternate between style one (full colour) and style two (lighter). */
    public static void applyLayoutStyleOne(Context context, View view) {
        paintRounded(context, view, 255);
    }

    public static void applyLayoutStyleTwo(Context context, View view) {
        paintRounded(context, view, 190);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so that case counts as
        // unavailable.
        return info != null && info.isConnected();
    }

    public static boolean isAppInstalled(String packageName, Context context) {
        try {
            // Flag 0 asks only for the basic package info; NameNotFoundException means no package
            // with that name is installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
