/*
 * Lists user entries from the "users" path of a realtime database in a ListView with one plain
 * text line per row. onCreate binds an empty items list to the adapter, then attaches a
 * WordListListener that receives the activity and so can reach its public items, keys and adapter
 * fields.
 */
package renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.feedback;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import c.b.e.e.d.p;
import c.b.e.e.f_2;
import c.b.e.e.i_2;

import app.feedback.listeners.WordListListener;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.R;

import java.util.ArrayList;

public class List_Activity extends FragmentActivity {

    public ListView listView;
    public ArrayAdapter<String> adapter;
    public ArrayList<String> items, keys;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_act);
        TextView list = findViewById(R.id.list);
        listView = findViewById(R.id.lls);
        items = new ArrayList<>();
        keys = new ArrayList<>();

        // The adapter wraps items itself, so rows added to items appear once the adapter is
        // notified of the change.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items);
        listView.setAdapter(adapter);
        i_2 database = i_2.b();
        database.a();
        f_2 userReference = new f_2(database.c_4, p.a).a("users");
        userReference.a(new WordListListener(this));
    }
}
