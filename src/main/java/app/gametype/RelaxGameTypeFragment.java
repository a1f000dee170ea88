/*
 * Shows the four relax difficulty cards and, on a tap, either starts relax_game_Activity or offers
 * a retry. Each card stores a grid size and game type in PreferenceStore, then counts unfinished
 * relax_table rows in its word-size range. If rows are left, the game starts; if none are left, a
 * completion message goes into message and showRetryDialog opens. That dialog's reset listener
 * reads game_type back and clears is_finish for the same range, so the preference must be written
 * before the dialog appears. onCreateView must run first, because it opens database and binds the
 * cards.
 */
package app.gametype;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dialog.PreferenceStore;
import app.dialog.ThemeUtils;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.R;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Relax_game.relax_game_Activity;

public class RelaxGameTypeFragment extends Fragment implements View.OnClickListener {
	public RelativeLayout beginnerCardLayout;
	public RelativeLayout easyCardLayout;
	public RelativeLayout mediumCardLayout;
	public RelativeLayout hardCardLayout;
	/**
	 * Shared by every branch of onClick and replaced on each tap; each branch's finally block
	 * closes it.
	 */
	public Cursor cursor = null;
	/**
	 * Opened in onCreateView and also used by ResetProgressClickListener for its updates, so it is
	 * null until the view has been created.
	 */
	public SQLiteDatabase database;
	public View rootView;
	/**
	 * Text for the retry dialog; each card sets it just before calling showRetryDialog.
	 */
	public String message = "";
	public PreferenceStore settings=new PreferenceStore();
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_game_type_relax, container,false);
		RelativeLayout rootLay = rootView.findViewById(R.id.root_lay);
		beginnerCardLayout = rootView.findViewById(R.id.geginer_card_lay);
		easyCardLayout = rootView.findViewById(R.id.easy_card_lay);
		mediumCardLayout = rootView.findViewById(R.id.medium_card_lay);
		hardCardLayout = rootView.findViewById(R.id.hard_card_lay);
		// Each card is styled first, then routes its taps to this fragment's onClick, which tells
		// the cards apart by view id.
		ThemeUtils.styleCard(getActivity(), beginnerCardLayout);
		ThemeUtils.styleCard(getActivity(), easyCardLayout);
		ThemeUtils.styleCard(getActivity(), mediumCardLayout);
		ThemeUtils.styleCard(getActivity(), hardCardLayout);
		beginnerCardLayout.setOnClickListener(this);
		easyCardLayout.setOnClickListener(this);
		mediumCardLayout.setOnClickListener(this);
		hardCardLayout.setOnClickListener(this);
		// Same database file as the topic menu; private mode and no cursor factory.
		database = getActivity().openOrCreateDatabase("hindi_wordsearch.db", Context.MODE_PRIVATE, null);
		return rootView;
	}


	/***
	 * Controls the retry dialog box
	 */
	public void showRetryDialog() {
		final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		dialog.setContentView(R.layout.retry_game_dia);
		dialog.show();
		// With cancelable off, neither the back key nor an outside touch closes the dialog, so
		// only the three listeners below dismiss it.
		dialog.setCancelable(false);

		RelativeLayout continueLay = dialog.findViewById(R.id.continue_lay);
		RelativeLayout retryLay = dialog.findViewById(R.id.retry_lay);
		TextView retryContent = dialog.findViewById(R.id.retry_content);
		ImageView retryCancel = dialog.findViewById(R.id.retry_cancel);
		TextView continue_txt = dialog.findViewById(R.id.continue_txt);

		retryContent.setText(message);

		// Retry clears is_finish for the range picked by the stored game_type; continue and cancel
		// only dismiss.
		retryLay.setOnClickListener(new ResetProgressClickListener(this,dialog));
		continueLay.setOnClickListener(new ContinueDialogListener(this,dialog));
		retryCancel.setOnClickListener(new CancelDialogListener(this,dialog));
	}
	@Override
	public void onClick(View view) {
		// Every branch follows the same order: preferences first, then the unfinished-row count,
		// then either the game or the retry dialog. For example, the hard card stores GRID 12 and
		// "Hard Word Search", counts rows whose word_size is 6, 7 or 8 and whose is_finish is '0',
		// and on a count of 0 shows the 12 X 12 message.
		switch (view.getId()) {


		case R.id.easy_card_lay:
			settings.putInt(getActivity(), "GRID", 7);
			settings.putString(getActivity(), "game_type", "Easy Word Search");
			try{
				// Easy stores GRID 7 and covers word sizes 2 and 3, while the beginner card stores
				// GRID 5 and covers 3 and 4, so size-3 rows count toward both and a reset from
				// either clears them.
				cursor = database.rawQuery("SELECT * FROM relax_table where word_size IN (2,3) and is_finish='0'", null);
				// One unfinished row in the range is enough to launch; the rows are only counted,
				// never read.
				if (cursor.getCount() > 0) {
					Intent intent = new Intent(getActivity(), relax_game_Activity.class);
					startActivity(intent);
				}else{
					message="आपने सफलतापूर्वक 7 X 7 पूरा किया, क्या आप अगले स्तर को जारी रखना चाहते हैं ..";
					showRetryDialog();
				}
			}finally{
				if (cursor!=null)
					cursor.close();
			}
			break;

		case R.id.geginer_card_lay:
			settings.putInt(getActivity(), "GRID", 5);
			settings.putString(getActivity(), "game_type", "Beginner Word Search");
			try{
				cursor = database.rawQuery("SELECT * FROM relax_table where word_size IN (3,4) and is_finish='0'", null);
				if (cursor.getCount() > 0) {
					Intent intent = new Intent(getActivity(), relax_game_Activity.class);
					startActivity(intent);
				}else{
					message="आपने सफलतापूर्वक पूरा किया 5 X 5, क्या आप पुनः प्रयास करना चाहते हैं...";
					showRetryDialog();
				}
			}finally{
				if (cursor!=null)
					cursor.close();
			}
			break;

		case R.id.medium_card_lay:
			settings.putInt(getActivity(), "GRID", 9);
			settings.putString(getActivity(), "game_type", "Medium Word Search");
			try{
				cursor = database.rawQuery("SELECT * FROM relax_table where word_size IN (4,5) and is_finish='0'", null);
				if (cursor.getCount() > 0) {
					Intent intent = new Intent(getActivity(), relax_game_Activity.class);
					startActivity(intent);
				}else{
					message="आपने सफलतापूर्वक 9 X 9 पूरा किया, क्या आप अगले स्तर को जारी रखना चाहते हैं ..";
					showRetryDialog();
				}
			}finally{
				if (cursor!=null)
					cursor.close();
			}
			break;

		case R.id.hard_card_lay:
			settings.putInt(getActivity(), "GRID", 12);
			settings.putString(getActivity(), "game_type", "Hard Word Search");
			try{
				// Hard spans three sizes, 6 through 8; size-5 rows belong to the medium range
				// only.
				cursor = database.rawQuery("SELECT * FROM relax_table where word_size IN (6,7,8) and is_finish='0'", null);
				if (cursor.getCount() > 0) {
					Intent intent = new Intent(getActivity(), relax_game_Activity.class);
					startActivity(intent);
				}else{
					message="आपने सफलतापूर्वक 12 X 12 पूरा किया, क्या आप अगले स्तर को जारी रखना चाहते हैं ..";
					showRetryDialog();
				}
			}finally{
				if (cursor!=null)
					cursor.close();
			}
			break;
		}
	}
}
