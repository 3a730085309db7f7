/*
 * Draws a filled rounded rectangle in the constructor's color, inset from the canvas edges, for
 * use as a press or focus highlight.
 */
package net.rentatia.oqeehook.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RectFillDrawable extends Drawable{

  /**
   * Public and non-final, so changing it moves the inset of every RectFillDrawable.
   */
  public static float CURSOR_STROKE_WIDTH=10f;

  private Paint mPaint;
  private int mRadius;
  private int mColor;

  public RectFillDrawable(int _color,int radius){
    mPaint=new Paint();
    mPaint.setAntiAlias(true);
    mPaint.setColor(_color);
    mColor=_color;
    mRadius=radius;
  }

  @Override
  public void draw(Canvas c){
    int panelWidth=c.getWidth();
    int panelHeight=c.getHeight();
    // Sizes come from the canvas: inset 10 left and right, 20 on top, none at the bottom, so a
    // 200x100 canvas gives 10,20 to 190,100, drawn with 12-pixel corners.
    RectF rect=new RectF((float)0+CURSOR_STROKE_WIDTH,
        (float)0+CURSOR_STROKE_WIDTH*2,panelWidth-CURSOR_STROKE_WIDTH,panelHeight);
    mPaint.setColor(mColor);
    mPaint.setStyle(Paint.Style.FILL);
    c.drawRoundRect(rect,12,12,mPaint);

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
