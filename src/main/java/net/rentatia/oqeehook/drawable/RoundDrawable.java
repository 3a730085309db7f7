/*
 * Draws a translucent white disc with a grey ring at its rim, centered on the canvas, using the
 * radius given at construction.
 */
package net.rentatia.oqeehook.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public class RoundDrawable extends Drawable{

  public static float CURSOR_STROKE_WIDTH=10f;

  private Paint mPaint;
  private int mRadius;

  public RoundDrawable(int _color,int radius){
    mPaint=new Paint();
    mPaint.setAntiAlias(true);
    // draw overwrites the paint color, so only the radius passed here affects the result.
    mPaint.setColor(_color);
    mRadius=radius;
  }

  @Override
  public void draw(Canvas c){
    int panelWidth=c.getWidth();
    int panelHeight=c.getHeight();
    // Integer halves of the canvas size, so a 101-wide canvas centers at 50.
    int cx=panelWidth/2;
    int cy=panelHeight/2;
    mPaint.setColor(Color.argb(128,0xff,0xff,0xff));
    mPaint.setStyle(Paint.Style.FILL);
    c.drawCircle(cx,cy,mRadius,mPaint);
    mPaint.setColor(Color.GRAY);
    mPaint.setStrokeWidth(CURSOR_STROKE_WIDTH);
    mPaint.setStyle(Paint.Style.STROKE);
    // Drawn at mRadius minus half the stroke, so the ring's outer edge meets the disc's rim: a
    // radius of 40 gives a ring centered at 35, spanning 30 to 40.
    c.drawCircle(cx,cy,mRadius-(CURSOR_STROKE_WIDTH/2),mPaint);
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
