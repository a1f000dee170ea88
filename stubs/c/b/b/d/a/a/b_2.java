// Stand-in for the shrunk AppUpdateManager interface of the app-store's in-app update library;
// c_2 is its only implementation.
package c.b.b.d.a.a;

public interface b_2 {
}
