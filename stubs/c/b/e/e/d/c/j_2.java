// Stand-in for the shrunk offset clock of the realtime database: the device clock a and the
// offset b to the server's time, which is 0 as there is no server here.
package c.b.e.e.d.c;

public class j_2 {
    public final Clock a = new Clock();
    public long b;
}
