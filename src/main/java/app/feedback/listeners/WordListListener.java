/*
 * Keeps List_Activity's parallel items and keys lists in step through three callbacks: one appends
 * an "email,name" string with its key, one rewrites the string at that key's position, and one
 * removes both at that position. Each of them then calls notifyDataSetChanged so the adapter
 * redraws the list.
 */
package app.feedback.listeners;

import android.util.Log;

import c.b.e.e.a_2;
import c.b.e.e.b_2;
import c.b.e.e.c_2;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.feedback.List_Activity;

/**
 * Child listener that keeps the list of List_Activity in sync
 */
public class WordListListener implements a_2 {
    public final List_Activity listActivity;

    public WordListListener(List_Activity listActivity) {
        this.listActivity = listActivity;
    }

    @Override
    public void a(b_2 dataSnapshot) {
        // items and keys share indexes, so the position found in keys is used to remove from items
        // first and then from keys.
        int index = listActivity.keys.indexOf(dataSnapshot.a());
        listActivity.items.remove(index);
        listActivity.keys.remove(index);
        listActivity.adapter.notifyDataSetChanged();
    }

    @Override
    public void a(b_2 dataSnapshot, String previousChildKey) {
        String email = (String) dataSnapshot.a("email").b();
        String name = (String) dataSnapshot.a("name").b();
        String key = dataSnapshot.a();

        // Each entry is stored as email and name joined by a comma, so an email "e" and name "n"
        // become "e,n".
        listActivity.items.add(email + "," + name);
        // The key is appended in the same step as the item so both lists grow to the same length.
        listActivity.keys.add(key);
        listActivity.adapter.notifyDataSetChanged();

        Log.e("Title: ", "" + dataSnapshot);
        Log.e("Title: ", "" + previousChildKey);
    }

    @Override
    public void a(c_2 databaseError) {
        // Ignore
    }

    @Override
    public void b(b_2 dataSnapshot, String previousChildKey) {
        String entry = dataSnapshot.a("email").b() + "," + dataSnapshot.a("name").b();
        Log.e("title", entry);
        String key = dataSnapshot.a();
        int index = listActivity.keys.indexOf(key);
        // Only items is rewritten; the key stays at the same index, which keeps both lists
        // aligned.
        listActivity.items.set(index, entry);
        listActivity.adapter.notifyDataSetChanged();
    }

    @Override
    public void c(b_2 dataSnapshot, String previousChildKey) {
        // Ignore
    }
}
