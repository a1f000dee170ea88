// Stand-in for the shrunk ad listener (AdListener) of the ads SDK. Ads are not rebuilt: the
// subclasses override a(), the "ad closed" callback, which no ad ever calls here.
package c.b.b.b.a;

public class b_2 {

    /** Called when a shown ad is closed. */
    public void a() {
    }
}
