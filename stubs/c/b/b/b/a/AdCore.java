// Stand-in for the unnamed inner object of the shrunk interstitial ad (field i_2.a) whose c()
// shows the ad. Ads are not rebuilt: none is ever loaded, so c() has nothing to show.
package c.b.b.b.a;

public class AdCore {

    /** Shows the loaded ad; there is none. */
    public void c() {
    }
}
