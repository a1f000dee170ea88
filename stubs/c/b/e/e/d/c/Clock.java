// Stand-in for the shrunk system clock of the realtime database (the code never names its
// type): a() is the current time in milliseconds.
package c.b.e.e.d.c;

public class Clock {
    public long a() {
        return System.currentTimeMillis();
    }
}
