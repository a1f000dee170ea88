// Stand-in for the shrunk Task of the app-store library (the code never names its type): the
// answer is known at once, so a success listener hears it when it is added.
package c.b.b.d.a.d;

public class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public Task<T> a(a_2<T> listener) {
        // Called before a() returns, on the caller's thread, while the library's task calls
        // success listeners later on the main thread.
        listener.a(result);
        return this;
    }
}
