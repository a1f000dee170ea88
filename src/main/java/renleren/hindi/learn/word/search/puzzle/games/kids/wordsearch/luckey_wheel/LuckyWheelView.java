/*
 * Hosts a PielView filled with AppData.wheelItems and passes spinTo straight to its spin. PielView
 * calls onTargetReached when the spin ends. The slice is then worked out from the view's final
 * rotation, not from the index that was passed in, so the listener hears whichever slice actually
 * stopped under twelve o'clock.
 */
package renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.luckey_wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import app.dialog.AppData;

/**
 * The lucky wheel: a PielView drawing AppData's wheel items, spun to a slice by spinTo. When the
 * spin ends, the listener hears which slice stands under the pointer at twelve o'clock.
 */
public class LuckyWheelView extends FrameLayout implements PielView.RotateListener {
    public final PielView pielView;
    public OnWheelStopListener onWheelStopListener;

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pielView = new PielView(context);
        pielView.setData(AppData.wheelItems);
        pielView.setPieRotateListener(this);
        addView(pielView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL));
    }

    public void setOnWheelStopListener(OnWheelStopListener listener) {
        onWheelStopListener = listener;
    }

    public void spinTo(int index) {
        pielView.spin(index);
    }

    @Override
    public void onTargetReached(int idx) {
        // Slice i spans canvas angles [i, i + 1) * sweep before the view's rotation; twelve
        // o'clock is canvas angle 270.
        int count = pielView.items.size();
        // Normalises the angle into [0, 360). Java's % keeps the sign, so a rotation of 400 gives
        // -130, and adding 360 gives 230.
        float angle = ((270 - pielView.getRotation()) % 360 + 360) % 360;
        // The sweep is integer-divided. With 7 items it is 51, so an angle of 359 gives 7, which
        // Math.min clamps to the last slice, 6.
        int slice = Math.min((int) (angle / (360 / count)), count - 1);
        if (onWheelStopListener != null) {
            onWheelStopListener.onWheelStopped(slice);
        }
    }

    public interface OnWheelStopListener {
        void onWheelStopped(int index);
    }
}
