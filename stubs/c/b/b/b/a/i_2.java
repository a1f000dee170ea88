// Stand-in for the shrunk interstitial ad of the ads SDK. Ads are not rebuilt and nothing in the
// app loads one, so a() (is loaded) is false and there is never anything to show.
package c.b.b.b.a;

public class i_2 {
    public final AdCore a = new AdCore();
    public b_2 listener;

    /** Whether an ad has been loaded: never, as no ad is loaded here. */
    public boolean a() {
        return false;
    }

    /** Sets the callback for the ad's events. */
    public void a(b_2 listener) {
        this.listener = listener;
    }
}
