/*
 * Single-line text view that shrinks its text to fit the width. Width changes and text changes
 * both call refitText. refitText measures on a private paint copy, starting from the size captured
 * at construction. It then steps down one pixel at a time until the text fits or reaches
 * minTextSize.
 */
package com.heytap.wearable.familytree.utils;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Single-line TextView that shrinks its text size until the text fits the available width.
 */
public class FitTextView extends TextView {

    /**
     * Measuring at trial sizes on this copy leaves the view's own paint untouched until
     * setTextSize.
     */
    public Paint textPaint;
    /**
     * Pixel size read once; each refit restarts from it, so text can grow back when width
     * increases.
     */
    public float originalTextSize;
    /**
     * Lower bound in pixels for the shrink loop.
     */
    public float minTextSize = 3f;

    public FitTextView(Context context) {
        this(context, null);
    }

    public FitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(getGravity() | Gravity.CENTER_VERTICAL);
        setLines(1);
        textPaint = new TextPaint();
        textPaint.set(getPaint());
        originalTextSize = getTextSize();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Height-only changes skip refitting, since only width affects the fit.
        if (w != oldw) {
            refitText(this.getText().toString(), w);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Before layout getWidth is 0, so refitText does nothing; onSizeChanged fits once the
        // width is known.
        refitText(text.toString(), this.getWidth());
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    public final void refitText(String text, int textWidth) {
        if (textWidth > 0) {
            int availableWidth = textWidth - this.getPaddingLeft() - this.getPaddingRight();

            float currentTextSize = originalTextSize;
            textPaint.setTextSize(currentTextSize);
            while (textPaint.measureText(text) > availableWidth) {
                // Example: starting at 40px, the loop tries 39, 38 and so on, stopping at the
                // first size that fits or at minTextSize.
                currentTextSize--;
                if (currentTextSize <= minTextSize) {
                    currentTextSize = minTextSize;
                    break;
                }
                textPaint.setTextSize(currentTextSize);
            }
            // setTextSize takes sp, so dividing by scaledDensity makes the applied size equal
            // currentTextSize pixels.
            this.setTextSize(currentTextSize / getContext().getResources().getDisplayMetrics().scaledDensity);
        }
    }
}
