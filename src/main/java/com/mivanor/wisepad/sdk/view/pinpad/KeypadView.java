/*
 * Draws a PIN-entry keypad on a canvas from a map of key names to screen rectangles supplied by
 * the caller. onDraw fills a background band from y=760 downward, then, for each map entry, paints
 * a rounded key background and sizes the shared Paint with fitTextSize. Digit keys go to drawLabel
 * and the enter, backspace, clear and cancel keys go to drawKey. Both helpers center the text
 * horizontally in the key rectangle and place the baseline so the glyph bounds sit around the
 * vertical middle. One Paint field is mutated throughout, so each step sets the style, size, color
 * and typeface it needs before drawing.
 */
package com.mivanor.wisepad.sdk.view.pinpad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;

import java.util.Hashtable;

class KeypadView extends View 
{
    Paint paint = new Paint();
    String label;
    /**
     * Maps key name to key rectangle and is held by reference from the constructor; onDraw
     * recognizes only key0 to key9, enter, backspace, clear and cancel, compared ignoring case.
     */
    Hashtable<String, Rect> buttonRects;
    
    public KeypadView(Context context, Hashtable<String, Rect> rects)
    {
        super(context);
        buttonRects = rects;
    }
    
    /**
     * Draws text centered in rectText using the text size already on p2, which the caller must set
     * first (onDraw does so through fitTextSize or setTextSize).
     */
    private void drawLabel(Canvas canvas, RectF rectText, Paint p2,
            String text, boolean isUserColor)
    {
        p2.setTextAlign(Paint.Align.LEFT);
        p2.setStyle(Paint.Style.FILL);
        Rect bound = new Rect();
        
        if (text.equalsIgnoreCase("\u21b5")//"Enter"
                || text.equalsIgnoreCase("\u21e6")//"Backspace"
                || text.equalsIgnoreCase("\u21bc")
				|| text.equalsIgnoreCase("X")) // "Cancel"
		{
			p2.setColor(Color.parseColor("#201E1E"));
		} 
		else 
		{
			p2.setColor(Color.parseColor("#201E1E"));
		}
        
        float textH = rectText.height();
        float textW = rectText.width();
        // Measured bounds are relative to a baseline at the origin, so bound.left and bound.bottom
        // are offsets that the placement math below removes.
        p2.getTextBounds(text, 0, text.length(), bound);
        
        // Example: a key with left 100 and width 200, and text bounds of width 40 with left 2,
        // gives startX = 100 - 20 - 2 + 100 = 178, so the ink spans 180 to 220 and is centered on
        // 200.
        float startX = (textW / 2f) - (bound.width() / 2f) - bound.left
                + rectText.left;
        if (isUserColor)
        {
            // Subtracting bound.bottom lifts the baseline by the part of the glyph below it, so
            // the glyph box rather than the baseline is centered: with top 0, height 100, bound
            // height 50 and bottom 5, the baseline lands at 70 and the ink spans 25 to 75.
            canvas.drawText(text, startX, (textH / 2f) + (bound.height() / 2f)
                    - bound.bottom + rectText.top, p2);
        } else
        {
            // Without the bound.bottom correction, glyphs that reach below the baseline sit lower
            // by that amount.
            canvas.drawText(text, startX, (textH / 2f) + (bound.height() / 2f)
                    + rectText.top, p2);
        }
    }
    
    /**
     * Draws an action-key glyph; unlike drawLabel, it fixes its own size at 70, or 120 for the
     * enter glyph, overriding whatever fitTextSize chose.
     */
    private void drawKey(Canvas canvas, RectF rectText, Paint p2, String text,
            boolean isUserColor)
    {
        p2.setTextAlign(Paint.Align.LEFT);
        p2.setStyle(Paint.Style.FILL);
        p2.setTextSize(70f);
        Rect bound = new Rect();
        
        // The backspace and enter glyphs are drawn bold; the enter glyph also gets its own color
        // and a larger size.
        if (text.equalsIgnoreCase("\u21e6")) // "Backspace"
		{
			p2.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
			p2.setColor(Color.parseColor("#201E1E"));
		} 
		else if (text.equalsIgnoreCase("\u21b5")) 
		{
			p2.setTextSize(120);
			p2.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
			p2.setColor(Color.parseColor("#228B22"));
		} 
		else if (text.equalsIgnoreCase("\u21bc") || text.equalsIgnoreCase("X")) 
		{
			p2.setColor(Color.parseColor("#201E1E"));
		} 
		else 
		{
			p2.setColor(Color.parseColor("#201E1E"));
		}
        
        float textH = rectText.height();
        float textW = rectText.width();
        p2.getTextBounds(text, 0, text.length(), bound);

        float startX = (textW / 2f) - (bound.width() / 2f) - bound.left
                + rectText.left;
        if (isUserColor)
        {
            canvas.drawText(text, startX, (textH / 2f) + (bound.height() / 2f)
                    - bound.bottom + rectText.top, p2);
        } 
		else 
		{
            canvas.drawText(text, startX, (textH / 2f) + (bound.height() / 2f)
                    + rectText.top, p2);
        }
		// Restoring the normal typeface matters because the paint is shared: drawLabel never sets
		// a typeface, so digits drawn after a bold key would otherwise come out bold.
		p2.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
    }
    @SuppressLint("Range")
    @Override
    public void onDraw(Canvas canvas)
    {  	       	
		// Any exception while drawing is caught and handed to log, so a failing frame stops early
		// instead of propagating out of onDraw.
		try
        {			
		    paint.setStyle(Paint.Style.FILL);
			paint.setColor((Color.parseColor("#F1F1F2")));
		    // Fills from y=760 to the bottom edge of the canvas before any key is drawn, so the
		    // keys paint over this band.
		    RectF rectheader =new RectF(0,760,canvas.getWidth(),canvas.getHeight());
		    canvas.drawRect(rectheader, paint);
		    // Keys are drawn in the hashtable's iteration order, which Hashtable does not define;
		    // an entry whose name matches none of the branches below gets a background but no
		    // text.
		    Object keysArray[] = buttonRects.keySet().toArray();
		    int l = keysArray.length;
			
		    for (int i = 0; i < l; i++) 
            {				
		    	String key = (String) keysArray[i];				
                RectF rectF = new RectF(buttonRects.get(key));
                log("[onDraw] buttonRect : " + rectF);
                paint.setStrokeWidth(1);
                paint.setStyle(Paint.Style.FILL);
				paint.setColor(Color.parseColor("#F1F1F2"));
				paint.setStyle(Paint.Style.FILL);
				paint.setStrokeWidth(0);
                
	            float left = (float) buttonRects.get(key).left;
	            float top = (float) buttonRects.get(key).top;
	            float right = (float) buttonRects.get(key).right;
	            // The first rounded rectangle reaches 8 pixels below the key's own bottom, and the
	            // key rectangle is then painted over it.
	            float bottom = (float) buttonRects.get(key).bottom + 8;
	            
	            RectF rect1 = new RectF(left, top, right, bottom);			
				canvas.drawRoundRect(rect1, 20, 20, paint);
				paint.setColor(Color.parseColor("#F1F1F2"));
	            canvas.drawRoundRect(rectF, 20, 20, paint);
				// Sizes the paint so a sample digit fits in half the key's width and half its
				// height; digit labels keep this size, while drawKey replaces it.
				fitTextSize(paint, (float) (rectF.width() * 0.5),  (float) (rectF.height() * 0.5), "2");
				if (key.equalsIgnoreCase("key0")) 
				{
					drawLabel(canvas, rectF, paint, "0", true);
				} 
				else if (key.equalsIgnoreCase("key1")) 
				{
					drawLabel(canvas, rectF, paint, "1", true);
				} 
				else if (key.equalsIgnoreCase("key2")) 
				{
					drawLabel(canvas, rectF, paint, "2", true);
				}
				else if (key.equalsIgnoreCase("key3")) 
				{
					drawLabel(canvas, rectF, paint, "3", true);
				} 
				else if (key.equalsIgnoreCase("key4")) 
				{
					drawLabel(canvas, rectF, paint, "4", true);
				} 
				else if (key.equalsIgnoreCase("key5")) 
				{
					drawLabel(canvas, rectF, paint, "5", true);
				} 
				else if (key.equalsIgnoreCase("key6")) 
				{
					drawLabel(canvas, rectF, paint, "6", true);
				} 
				else if (key.equalsIgnoreCase("key7")) 
				{
					drawLabel(canvas, rectF, paint, "7", true);
				} 
				else if (key.equalsIgnoreCase("key8")) 
				{
					drawLabel(canvas, rectF, paint, "8", true);
				} 
				else if (key.equalsIgnoreCase("key9")) 
				{
					drawLabel(canvas, rectF, paint, "9", true);
				}
				else if (key.equalsIgnoreCase("enter")) 
				{
					drawKey(canvas, rectF, paint, "\u21b5", true);
				} 
				else if (key.equalsIgnoreCase("backspace")) 
				{
					drawKey(canvas, rectF, paint, "\u21e6", true);
				} 
        		else if (key.equalsIgnoreCase("clear")) 
				{
					drawKey(canvas, rectF, paint, "\u21e6", true);
				} 
				else if (key.equalsIgnoreCase("cancel")) 
				{
					drawKey(canvas, rectF, paint, "x", true);
				} 
            }
			// PIN label
			paint.setTextSize(40);
            drawLabel(canvas, new RectF(0, 870, 685, 740), paint,"please input pin", true); 
			// The gray color and size 100 stay on the shared paint after drawing; the next onDraw
			// sets color and size again before it draws anything.
			paint.setColor(Color.GRAY);
            paint.setTextSize(100f);
            return;
        }catch(Exception e){log("[onDraw] e : " + e.toString());}
    }
    
    /**
     * Measures the text at size 48 and scales the size linearly so the text fits width by height,
     * taking the smaller of the two factors. Example: bounds of 24 by 34 at size 48 in a 100 by 80
     * box give factors of 200 and about 113, so the size becomes about 113. Returns the bounds at
     * the new size; onDraw ignores the return value.
     */
    static RectF fitTextSize(Paint p, float width, float height, String text)
    {
        RectF rect = null;
        float textSize = 48;
        p.setTextSize(textSize);
        Rect r = new Rect();
        p.getTextBounds(text, 0, text.length(), r);
        float scaleWidth = width * textSize / r.width();
        float scaleHeight = height * textSize / r.height();
        if (scaleWidth < scaleHeight)
            p.setTextSize(scaleWidth);
        else
            p.setTextSize(scaleHeight);
        p.getTextBounds(text, 0, text.length(), r);
        rect = new RectF(r);
        return rect;
    }
    
    void setLabel(String labelBypassKeyPadEntry)
    {
        label = labelBypassKeyPadEntry;
    }
	private void log(String message)
	{
	}
}
