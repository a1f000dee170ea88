/*
 * Draws a square wheel of equal pie slices, one per WheelItem, each filled with the item's color,
 * labelled with text bent along its arc and marked with the item's image. onMeasure fixes the
 * size, inset and radius that onDraw uses, and setData and the color setters trigger a redraw.
 * spin rotates the whole view with a decelerating animation and hands the view to a
 * WheelAnimationListener. The static accessors expose the rotate listener, target index and
 * spinning flag to such outside classes.
 */
package renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.luckey_wheel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.ui.wheel.WheelAnimationListener;
import app.ui.wheel.model.WheelItem;

import java.util.List;

public class PielView extends View {

    public int radius;
    public Paint arcPaint;
    public Paint textPaint;
    public RectF bounds = new RectF();
    public int offset;
    public List<WheelItem> items;
    public int diameter;
    /**
     * Start angle of the first slice, in degrees clockwise from the 3 o'clock direction, as canvas
     * arcs measure it.
     */
    public float currentAngle = 0;
    public RotateListener rotateListener;
    /**
     * Full turns added to each spin; they set both the rotation and the duration.
     */
    public int rounds = 4;
    public boolean spinning = false;
    public int backgroundColor = Color.WHITE;
    public int textColor = Color.WHITE;
    public int targetIndex;
    public Paint centerPaint;

    public PielView(Context context) {
        super(context);

    }

    public PielView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public static RotateListener getRotateListener(PielView view) {
        return view.rotateListener;
    }

    public static boolean setSpinning(PielView view, boolean spinning) {
        view.spinning = spinning;
        return spinning;
    }

    public static int getTargetIndex(PielView view) {
        return view.targetIndex;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        // Example: measured 1080 by 1400 with no left padding gives width 1080, offset 10,
        // diameter 1060 and radius 540, so the pie bounds run 10..1070 and share the center (540,
        // 540).
        int width = Math.min(w, h);
        offset = getPaddingLeft() == 0 ? 10 : getPaddingLeft();
        diameter = width - (offset * 2);
        radius = width / 2;

        setMeasuredDimension(width, width);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves every touch unconsumed, so it passes to the parent.
        return false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(items == null)
            return;

        // White counts as no background, so no backing circle is drawn then.
        if(backgroundColor != Color.WHITE) {
            centerPaint = new Paint();
            centerPaint.setColor(backgroundColor);
            canvas.drawCircle(radius, radius, radius, centerPaint);
        }

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setDither(true);

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));

        // pie bound
        bounds = new RectF(offset, offset, diameter + offset, diameter + offset);

        float curAngle = currentAngle;
        // Items must be non-empty. With 7 items each slice is 360 / 7, about 51.4°, so the slices
        // close the circle.
        float sweepAngle = 360f / items.size();

        for(int i = 0; i < items.size(); i++){
            arcPaint.setColor(items.get(i).color);
            canvas.drawArc(bounds, curAngle, sweepAngle, true, arcPaint);

            // Text
            String text = items.get(i).text;
            Path path = new Path();
            path.addArc(bounds, curAngle, sweepAngle);
            float textWidth = textPaint.measureText(text);

            // Half the slice's arc length, π·diameter/n/2, less half the text width centers the
            // label along the arc; with 8 items, diameter 1060 and 100 px of text this is about
            // 208 - 50 = 158.
            int hOffset = (int) ((Math.PI * diameter / items.size()/2) - (textWidth/2));
            // An eighth of the diameter, 132 for 1060, pushes the text off the rim toward the
            // center.
            int vOffset = diameter/2/4;


            canvas.drawTextOnPath(text, path, hOffset, vOffset, textPaint);

            // Image
            Bitmap bm = BitmapFactory.decodeResource(getResources(), items.get(i).imageRes);
            int imageSize = diameter / items.size();

            // Images sit on the slice's middle angle, a quarter diameter from the center (halfway
            // to the rim), in a square of diameter/n; 8 items and diameter 1060 give 132 px
            // squares placed 265 px out.
            float imageAngle = curAngle + (360f / items.size()/2);
            int imageX = (int) (radius + ((diameter/2/2) * Math.cos((float) (imageAngle * Math.PI / 180))));
            int imageY = (int) (radius + ((diameter/2/2) * Math.sin((float) (imageAngle * Math.PI / 180))));

            Rect imageRect = new Rect(imageX - (imageSize/2), imageY - (imageSize/2), imageX + (imageSize/2), imageY + (imageSize/2));

            canvas.drawBitmap(bm, null, imageRect, null);


            curAngle += sweepAngle;
        }
    }

    public void setData(List<WheelItem> data) {
        this.items = data;
        invalidate();
    }

    public void setRound(int rounds) {
        this.rounds = rounds;
    }

    public void setPieBackgroundColor(int color) {
        this.backgroundColor = color;
        invalidate();
    }

    public void setPieTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setPieCenterImage(Drawable pieFrame) {
        invalidate();
    }

    private float getAngleOfIndexTarget() {
        // An index of 0 is read as 1, so targets 0 and 1 give the same angle.
        int index = targetIndex == 0 ? 1 : targetIndex;
        return (360f / items.size() * index);
    }

    public void setPieRotateListener(RotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    /*
    * Start rotate wheel
    * @param idx index of the item the wheel should stop at
    * */
    public void spin(int idx) {
        // A spin already marked as running is ignored; this method never sets the flag itself.
        if(spinning)
            return;

        this.targetIndex = idx;
        // Resetting to 0 makes the target rotation absolute from the same start position on every
        // spin.
        setRotation(0);
        // Example: 8 items, rounds 4 and idx 3 give 1440 + 270 - 135 + 22.5 = 1597.5 degrees,
        // animated over 4900 ms.
        float rotateAngle = 360 * rounds + 270 - getAngleOfIndexTarget() + (360f / items.size()/2);
        animate()
                .setInterpolator(new DecelerateInterpolator())
                .setDuration((rounds * 1000) + 900L)
                .setListener(new WheelAnimationListener(this))
                .rotation(rotateAngle)
                .start();
    }

    public interface RotateListener {
        public void onTargetReached(int idx);
    }

}
