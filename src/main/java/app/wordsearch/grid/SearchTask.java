/*
 * Runnable whose run body is empty, so running it has no effect.
 */
package app.wordsearch.grid;

public class SearchTask implements Runnable {

    @Override
    public void run() {
    }
}
