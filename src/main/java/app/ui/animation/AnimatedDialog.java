/*
 * Builds each named dialog from its layout and wires its buttons. Every button goes through bind,
 * which runs the listener and then closes the dialog when dismiss_me reads 1. The constructor
 * first resets that flag to 0, so a flag left by an earlier dialog cannot close this one at once.
 * Cancelling clicks the button stored in closeId. show then picks an entrance animator from
 * animation and plays it on the inflated content.
 */
package app.ui.animation;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dialog.AppData;
import app.dialog.CoinCloseClick;
import app.dialog.CoinGPlusClick;
import app.dialog.CoinRewardClick;
import app.dialog.CoinWhatsAppClick;
import app.dialog.CoinWheelClick;
import app.dialog.DismissClickListener;
import app.dialog.FeedbackClick;
import app.dialog.FontChangeClick;
import app.dialog.GridToggleClick;
import app.dialog.LuckyWheelExitClick;
import app.dialog.LuckyWheelSpinClick;
import app.dialog.ScoreContinueClick;
import app.dialog.ScoreExitClick;
import app.dialog.SettingCloseClick;
import app.dialog.SoundToggleClick;
import app.dialog.ThemeChangeClick;
import app.dialog.ThemeUtils;
import app.dialog.TimeShowClick;
import app.dialog.WheelStopListener;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.R;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.luckey_wheel.LuckyWheelView;

/**
 * A dialog opened by name. Its buttons write the player's choice to a preference that the opening
 * screen polls; a button that raises "dismiss_me" closes it. Closing it by a touch outside (or
 * back) does what its no or close button does, so no screen waits for ever.
 */
public class AnimatedDialog extends Dialog {
    /**
     * In milliseconds; show copies it into the animator before starting it.
     */
    public int duration = 500;
    public DialogAnimation animation;
    public final Context context;
    public View content;
    /**
     * The id of the button that cancelling clicks; each case sets it inside its last bind call.
     */
    private int closeId;

    public static AnimatedDialog create(Context context, String name) {
        return new AnimatedDialog(context, name);
    }

    public AnimatedDialog(Context context, String name) {
        super(context);
        this.context = context;
        // This must come before setContentView, which each case below reaches through setContent.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        AppData.prefs.putInt(context, "dismiss_me", 0);
        switch (name) {
            case "setting":
                setContent(R.layout.dialog_setting);
                bind(R.id.setting_theme_lay, new ThemeChangeClick(context, layout(R.id.setting_head),
                        layout(R.id.setting_theme_lay), layout(R.id.setting_font_lay), layout(R.id.setting_grid_lay),
                        layout(R.id.setting_sound_lay), layout(R.id.setting_feedback_lay), layout(R.id.setting_close_lay)));
                bind(R.id.setting_font_lay, new FontChangeClick(context, text(R.id.setting_title),
                        text(R.id.setting_theme_txt), text(R.id.setting_font_txt), text(R.id.setting_grid_txt),
                        text(R.id.setting_sound_txt), text(R.id.setting_feedback_txt), text(R.id.setting_close_txt)));
                bind(R.id.setting_grid_lay, new GridToggleClick(context));
                bind(R.id.setting_sound_lay, new SoundToggleClick(context));
                bind(R.id.setting_feedback_lay, new FeedbackClick(context));
                // closeId is assigned inside the argument, so the same id gets the listener and is
                // also recorded for cancel.
                bind(closeId = R.id.setting_close_lay, new SettingCloseClick(context));
                // Opens painted in the current theme, as ThemeChangeClick repaints it.
                ThemeUtils.applyBackground(context, null, layout(R.id.setting_head));
                int[] rows = {R.id.setting_theme_lay, R.id.setting_font_lay, R.id.setting_grid_lay,
                        R.id.setting_sound_lay, R.id.setting_feedback_lay, R.id.setting_close_lay};
                // Even rows (theme, grid, feedback) get full colour and odd rows (font, sound,
                // close) the lighter alpha-190 style, so neighbouring rows alternate.
                for (int row = 0; row < rows.length; row++) {
                    if (row % 2 == 0) {
                        ThemeUtils.applyLayoutStyleOne(context, layout(rows[row]));
                    } else {
                        ThemeUtils.applyLayoutStyleTwo(context, layout(rows[row]));
                    }
                }
                break;
            case "More_Coins":
                setContent(R.layout.dialog_more_coins);
                bind(R.id.coin_wa_lay, new CoinWhatsAppClick(context));
                bind(R.id.coin_gplus_lay, new CoinGPlusClick(context));
                bind(R.id.coin_wheel_lay, new CoinWheelClick(context));
                bind(R.id.coin_reward_lay, new CoinRewardClick(context));
                bind(closeId = R.id.coin_close, new CoinCloseClick(context));
                break;
            case "LuckeyWheel":
                setContent(R.layout.dialog_luckey_wheel);
                LuckyWheelView wheel = findViewById(R.id.wheel_view);
                // The listener is given the result row and text, so it can reveal the prize when
                // the wheel stops.
                wheel.setOnWheelStopListener(new WheelStopListener(layout(R.id.wheel_result_lay), text(R.id.wheel_result_txt), context));
                bind(R.id.wheel_spin, new LuckyWheelSpinClick(context, text(R.id.wheel_spin_hint), wheel));
                bind(closeId = R.id.wheel_exit, new LuckyWheelExitClick(context));
                break;
            case "need_hint":
                setContent(R.layout.dialog_need_hint);
                // Shows the text WordHintClickListener stored just before create; an unset key
                // shows empty.
                text(R.id.hint_content).setText(AppData.prefs.getString(context, "coin_reduced_content"));
                // Yes and no both write hint_show and raise dismiss_me, so either one closes the
                // dialog.
                bind(R.id.hint_yes, v -> answer("hint_show", "hint_show"));
                bind(closeId = R.id.hint_no, v -> answer("hint_show", "hint_no_show"));
                break;
            case "ScoreBoard":
                setContent(R.layout.dialog_score_board);
                // Both values are read as text when the dialog is built, so they must be stored
                // before create; a missing one shows empty.
                text(R.id.score_win_coin).setText(AppData.prefs.getString(context, "win_coin"));
                text(R.id.score_bonus_coin).setText(AppData.prefs.getString(context, "bonus_coin"));
                bind(R.id.score_continue, new ScoreContinueClick(context));
                bind(closeId = R.id.score_exit, new ScoreExitClick(context));
                break;
            case "Game_Exit":
                setContent(R.layout.dialog_game_exit);
                bind(R.id.exit_yes, v -> answer("exit_show", "exit_show_yes"));
                bind(closeId = R.id.exit_no, v -> answer("exit_show", "exit_show_no"));
                break;
            case "More_Time":
                setContent(R.layout.dialog_more_time);
                bind(R.id.time_buy, new DismissClickListener(context));
                bind(closeId = R.id.time_no, new TimeShowClick(context));
                break;
            default:
                // An unknown name fails here, before any cancel listener is set.
                throw new IllegalArgumentException("No dialog named " + name);
        }
        // Back or a touch outside clicks the close button, so the screen polling this dialog
        // receives the same answer as a no or close.
        setOnCancelListener(d -> findViewById(closeId).performClick());
    }

    /** Shows the dialog and plays its entrance effect on the content. */
    @Override
    public void show() {
        super.show();
        // With no animation chosen, the dialog simply appears.
        if (animation == null) {
            return;
        }
        ViewAnimator animator;
        switch (animation) {
            case Fall:
                animator = new SlideDownFadeAnimator();
                break;
            case Slideright:
                animator = new SlideRightFadeAnimator();
                break;
            case SlideBottom:
                animator = new SlideUpFadeAnimator();
                break;
            case Newspager:
                animator = new ScaleRotateFadeAnimator();
                break;
            // Shake is the only enum value without its own class, so it lands here.
            default:
                animator = new ViewAnimator() {
                    @Override
                    public void animate(View view) {
                        // The keyframes swing ±25 px, then ±15, then ±6, and come back to 0 over
                        // the dialog's duration.
                        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationX",
                                0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(duration));
                    }
                };
        }
        // Replaces the animator's own 500 ms default with the dialog's duration.
        animator.duration = duration;
        animator.start(content);
    }

    private void setContent(int layoutId) {
        // Inflated with no parent; the view is kept in content, which show animates.
        content = getLayoutInflater().inflate(layoutId, null);
        setContentView(content);
    }

    private TextView text(int id) {
        return findViewById(id);
    }

    private RelativeLayout layout(int id) {
        return findViewById(id);
    }

    /** Runs the button's listener, then closes the dialog if the listener raised "dismiss_me". */
    private void bind(int id, View.OnClickListener listener) {
        // This wrapper replaces any click listener on the view. The listener runs first, so it can
        // raise dismiss_me before the check.
        findViewById(id).setOnClickListener(v -> {
            listener.onClick(v);
            if (AppData.prefs.getInt(context, "dismiss_me") == 1) {
                // The flag is reset before dismiss, so it cannot close the next dialog.
                AppData.prefs.putInt(context, "dismiss_me", 0);
                dismiss();
            }
        });
    }

    /** A yes or no that no listener in app.dialog writes: stores the choice and closes. */
    private void answer(String key, String value) {
        AppData.prefs.putString(context, key, value);
        // Only raises the flag; the bind wrapper, which runs right after, does the closing.
        AppData.prefs.putInt(context, "dismiss_me", 1);
    }
}
