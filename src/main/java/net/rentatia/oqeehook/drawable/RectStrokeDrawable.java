/*
 * Draws an unfilled frame of rounded rectangles sized from the canvas: a thick red border with a
 * thin black line just inside it.
 */
package net.rentatia.oqeehook.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RectStrokeDrawable extends Drawable{

  public static float CURSOR_STROKE_WIDTH=3f;

  private Paint mPaint;
  private int mRadius;

  public RectStrokeDrawable(int _color,int radius){
    mPaint=new Paint();
    mPaint.setAntiAlias(true);
    // draw sets its own colors on mPaint, so the color given here never reaches the canvas.
    mPaint.setColor(_color);
    mRadius=radius;
  }

  @Override
  public void draw(Canvas c){
    int panelWidth=c.getWidth();
    int panelHeight=c.getHeight();
    // Inset by one stroke width outside and two inside: a 100x50 canvas gives 3,3 to 97,47 and 6,6
    // to 94,44.
    RectF rectOut=new RectF((float)0+CURSOR_STROKE_WIDTH,
        (float)0+CURSOR_STROKE_WIDTH,panelWidth-CURSOR_STROKE_WIDTH,panelHeight-CURSOR_STROKE_WIDTH);
    RectF rectIn=new RectF((float)0+CURSOR_STROKE_WIDTH*2,
        (float)0+CURSOR_STROKE_WIDTH*2,panelWidth-CURSOR_STROKE_WIDTH*2,panelHeight-CURSOR_STROKE_WIDTH*2);
    mPaint.setColor(Color.argb(255,0xcc,0x00,0x00));
    // The stroke is centered on rectOut, so this 6-pixel border covers 0 to 6 from each edge.
    mPaint.setStrokeWidth(CURSOR_STROKE_WIDTH*2);
    mPaint.setStyle(Paint.Style.STROKE);
    c.drawRoundRect(rectOut,12,12,mPaint);
    mPaint.setColor(Color.argb(255,0x00,0x00,0x00));
    mPaint.setStrokeWidth(CURSOR_STROKE_WIDTH);
    mPaint.setStyle(Paint.Style.STROKE);
    // Drawn after the red border, so the black line spanning 4.5 to 7.5 covers its inner edge.
    c.drawRoundRect(rectIn,12,12,mPaint);

  }

  @Override
  public void setAlpha(int i){
    
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter){
  }

  @Override
  public int getOpacity(){
    return 0;
  }
}
