/*
 * Handles a tap on one topic card: it stores a grid of 12, the upper-cased category as game_type
 * and the raw category as category_name. It then starts relax_game_Activity if that category has
 * unfinished topics_table rows; otherwise it fills message and opens the fragment's retry dialog.
 * It works through the adapter's fragment reference and shares that fragment's cursor and
 * database.
 */
package app.gametype;

import android.content.Intent;
import android.view.View;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Relax_game.relax_game_Activity;

public class TopicCardClickListener implements View.OnClickListener {

    private final TopicGameTypeFragment.TopicCategoryAdapter adapter;
    /**
     * The row index captured when getView built the card; the category is looked up in
     * fragment.categories only at click time.
     */
    private final int position;

    public TopicCardClickListener(TopicGameTypeFragment.TopicCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        adapter.fragment.settings.putInt(adapter.fragment.getActivity(), "GRID", 12);
        adapter.fragment.settings.putString(adapter.fragment.getActivity(), "game_type", adapter.fragment.categories.get(position).toUpperCase());
        // ResetTopicProgressListener later reads this key to know which category to reset.
        adapter.fragment.settings.putString(adapter.fragment.getActivity(), "category_name", adapter.fragment.categories.get(position));
        try {
            adapter.fragment.cursor = adapter.fragment.database.rawQuery("SELECT * FROM topics_table where category=? and is_finish='0'", new String[]{adapter.fragment.categories.get(position)});
            if (adapter.fragment.cursor.getCount() > 0) {
                Intent intent = new Intent(adapter.fragment.getActivity(), relax_game_Activity.class);
                adapter.fragment.startActivity(intent);
            } else {
                adapter.fragment.message = "आपने सफलतापूर्वक पूरा किया " + adapter.fragment.categories.get(position).toUpperCase() + " श्रेणी, क्या आप पुनः प्रयास करना चाहते हैं ...";
                adapter.fragment.showRetryDialog();
            }
        } finally {
            if (adapter.fragment.cursor != null)
                adapter.fragment.cursor.close();
        }

    }
}
