/*
 * One static slot, shared by every screen, for the interstitial ad; it starts null.
 */
package app.dialog;

import c.b.b.b.a.i_2;

/**
 * The one interstitial ad every exit path checks. Nothing loads an ad (ad services are not part
 * of this build), so it stays null and each exit goes straight on.
 */
public class AdHolder {
    public static i_2 interstitialAd;
}
