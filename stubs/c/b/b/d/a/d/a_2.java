// Stand-in for the shrunk OnSuccessListener of the app-store library's tasks.
package c.b.b.d.a.d;

public interface a_2<T> {
    void a(T result);
}
