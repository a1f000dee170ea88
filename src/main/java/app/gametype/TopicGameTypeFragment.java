/*
 * Lists topic categories from topics_table and lets the player start or retry one. onCreateView
 * opens the database, reloads the distinct category values into categories and attaches
 * TopicCategoryAdapter, which binds a TopicCardClickListener to each row's position. That listener
 * reads categories, database, settings and cursor directly from this fragment. For a finished
 * category, it sets message and calls showRetryDialog, whose retry control resets the category
 * through ResetTopicProgressListener.
 */
package app.gametype;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.dialog.PreferenceStore;
import app.dialog.ThemeUtils;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.R;

public class TopicGameTypeFragment extends Fragment {

    public View rootView;
    public ListView categoryList;
    public Cursor cursor = null;
    public SQLiteDatabase database;
    public String message = "";
    public PreferenceStore settings = new PreferenceStore();
    public ArrayList<String> categories = new ArrayList<>();

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_game_type_topic, container, false);
        categoryList = rootView.findViewById(R.id.cate_list_view);
        database = getActivity().openOrCreateDatabase("hindi_wordsearch.db", Context.MODE_PRIVATE, null);

        // Clearing first stops a recreated view from appending a second copy of every category.
        categories.clear();
        try {
            // distinct gives one entry per category however many rows share it; entries keep the
            // raw stored text, which getView later splits.
            cursor = database.rawQuery("select distinct category  from topics_table", null);
            // Walks the cursor by index; an empty table leaves categories empty, and the list
            // shows no rows.
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                String cate = cursor.getString(cursor.getColumnIndex("category"));
                categories.add(cate);

            }
        } finally {
            if (cursor != null)
                cursor.close();
        }

        TopicCategoryAdapter adapter = new TopicCategoryAdapter();
        categoryList.setAdapter(adapter);


        return rootView;
    }


    /**
     * As an inner class it reads the fragment's categories and getActivity directly, and fragment
     * exposes that enclosing instance to TopicCardClickListener.
     */
    public class TopicCategoryAdapter extends BaseAdapter {

        public final TopicGameTypeFragment fragment = TopicGameTypeFragment.this;
        public RelativeLayout card;
        public ImageView image;
        public TextView label;

        @Override
        public int getCount() {
            // Follows categories, which is filled before the adapter is set.
            return categories.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the category string.
            return position;
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A fresh row is inflated on every call, and card, image and label are reassigned to
            // that row's views.
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowView = inflater.inflate(R.layout.category_list_design, null);
            card = rowView.findViewById(R.id.cate_card);
            image = rowView.findViewById(R.id.cate_img);
            label = rowView.findViewById(R.id.cate_txt);

            // Category entries have the form "<label>-<drawable name>"
            String categoryParts[] = categories.get(position).split("-");

            System.out.println("============ fff " + categories.get(position));


            // "Fruits-fruit_img" gives the label "Fruits" and the drawable name "fruit_img". An
            // entry without "-" throws at categoryParts[1], and any parts after the second are
            // ignored.
            label.setText("" + categoryParts[0]);
            // getIdentifier returns 0 when no drawable has the lower-cased name.
            int id=getResources().getIdentifier(categoryParts[1].toLowerCase(), "drawable", getActivity().getPackageName());
            image.setImageResource(id);
            ThemeUtils.styleCard(getActivity(), card);


            // The listener keeps this adapter and the row position and resolves the category only
            // when the card is tapped.
            card.setOnClickListener(new TopicCardClickListener(this, position));

            return rowView;
        }

    }


    /**
     * Uses the same retry layout as the relax menu, but retry resets by category_name through
     * ResetTopicProgressListener, and the other two controls only dismiss. Cancelable is off, so
     * those three controls are the only way to close it.
     */
    public void showRetryDialog() {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.retry_game_dia);
        dialog.show();
        dialog.setCancelable(false);

        RelativeLayout continueLay = dialog.findViewById(R.id.continue_lay);
        RelativeLayout retryLay = dialog.findViewById(R.id.retry_lay);
        TextView retryContent = dialog.findViewById(R.id.retry_content);
        ImageView retryCancel = dialog.findViewById(R.id.retry_cancel);
        TextView continue_txt = dialog.findViewById(R.id.continue_txt);


        // message was filled by TopicCardClickListener just before this call.
        retryContent.setText(message);

        retryLay.setOnClickListener(new ResetTopicProgressListener(this,dialog));
        continueLay.setOnClickListener(new ContinueTopicDialogListener(this,dialog));
        retryCancel.setOnClickListener(new CancelTopicDialogListener(this,dialog));

    }
}
