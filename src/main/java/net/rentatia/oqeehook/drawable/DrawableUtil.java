/*
 * Builds focus and press highlight drawables and installs them on a view's background or
 * foreground. Most setters size a custom shape to half the view's shorter side and wrap two
 * copies, built from COLOR_GREY and COLOR_RED, in a StateListDrawable keyed pressed, focused, then
 * default. The two ripple and spinner setters instead edit the view's existing layered background
 * in place, and setViewRippleBg retints a ripple. The shapes follow the view's size at call time,
 * so calling before layout gives zero-sized shapes.
 */
package net.rentatia.oqeehook.drawable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

public class DrawableUtil {
  private static final int COLOR_GREY=0x50ffffff;
  private static final int COLOR_RED=1329703167;
  /**
   * Rows pair by index with stateColorList; the empty last row matches any state, so it must stay
   * last or it would shadow pressed and focused.
   */
  private static final int[][] stateList=new int[][]{
    new int[]{android.R.attr.state_pressed},
    new int[]{android.R.attr.state_focused},
    new int[]{}
  };

  /**
   * One color per stateList row, in the same order; the final 0 leaves the default state fully
   * transparent.
   */
  private static final int[] stateColorList=new int[]{
    COLOR_GREY,
    -1329703167,
    0
  };

  public static void setButtonRedBg(View panel){
    if(panel==null)return;
    // Half the shorter side: 120x80 gives 40, and an unmeasured view with both sizes 0 gives 0.
    int len=Math.min(panel.getWidth(),panel.getHeight())/2;
    RoundDrawable redDrawable=new RoundDrawable(COLOR_RED,len);
    RoundDrawable greyDrawable=new RoundDrawable(COLOR_GREY,len);
    // A StateListDrawable uses the first entry whose states match, so pressed wins over focused
    // and the catch-all must be added last; its empty ColorDrawable shows nothing when neither
    // state holds.
    StateListDrawable sld=new StateListDrawable();
    sld.addState(new int[]{android.R.attr.state_pressed},greyDrawable);
    sld.addState(new int[]{android.R.attr.state_focused},redDrawable);
    sld.addState(new int[]{},new ColorDrawable());
    panel.setBackground(sld);
  }

  /**
   * Same state list as setButtonRedBg, but set as foreground so it draws over the view's content
   * instead of under it.
   */
  public static void setButtonRedFg(View panel){
    if(panel==null) return;
    int len=Math.min(panel.getWidth(),panel.getHeight())/2;
    RoundDrawable redDrawable=new RoundDrawable(COLOR_RED,len);
    RoundDrawable greyDrawable=new RoundDrawable(COLOR_GREY,len);
    StateListDrawable sld=new StateListDrawable();
    sld.addState(new int[]{android.R.attr.state_pressed},greyDrawable);
    sld.addState(new int[]{android.R.attr.state_focused},redDrawable);
    sld.addState(new int[]{},new ColorDrawable());
    panel.setForeground(sld);
  }

  public static void setRectFillRedBg(View panel){
    if(panel==null)return;
    int len=Math.min(panel.getWidth(),panel.getHeight())/2;
    // RectFillDrawable draws in the color it is given, so here the pressed and focused entries
    // really differ in color.
    RectFillDrawable redDrawable=new RectFillDrawable(COLOR_RED,len);
    RectFillDrawable greyDrawable=new RectFillDrawable(COLOR_GREY,len);
    StateListDrawable sld=new StateListDrawable();
    sld.addState(new int[]{android.R.attr.state_pressed},greyDrawable);
    sld.addState(new int[]{android.R.attr.state_focused},redDrawable);
    sld.addState(new int[]{},new ColorDrawable());
    panel.setBackground(sld);
  }

  public static void setRectFillStrokeRedBg(View panel){
    if(panel==null)return;
    int len=Math.min(panel.getWidth(),panel.getHeight())/2;
    RectFillStrokeDrawable redDrawable=new RectFillStrokeDrawable(COLOR_RED,len);
    RectFillStrokeDrawable greyDrawable=new RectFillStrokeDrawable(COLOR_GREY,len);
    StateListDrawable sld=new StateListDrawable();
    sld.addState(new int[]{android.R.attr.state_pressed},greyDrawable);
    sld.addState(new int[]{android.R.attr.state_focused},redDrawable);
    sld.addState(new int[]{},new ColorDrawable());
    panel.setBackground(sld);
  }

  public static void setRectStrokeRedBg(View panel){
    if(panel==null)return;
    int len=Math.min(panel.getWidth(),panel.getHeight())/2;
    RectStrokeDrawable redDrawable=new RectStrokeDrawable(COLOR_RED,len);
    RectStrokeDrawable greyDrawable=new RectStrokeDrawable(COLOR_GREY,len);
    StateListDrawable sld=new StateListDrawable();
    sld.addState(new int[]{android.R.attr.state_pressed},greyDrawable);
    sld.addState(new int[]{android.R.attr.state_focused},redDrawable);
    sld.addState(new int[]{},new ColorDrawable());
    panel.setBackground(sld);
  }

  /**
   * Foreground twin of setRectStrokeRedBg.
   */
  public static void setRectStrokeRedFg(View panel){
    if(panel==null)return;
    int len=Math.min(panel.getWidth(),panel.getHeight())/2;
    RectStrokeDrawable redDrawable=new RectStrokeDrawable(COLOR_RED,len);
    RectStrokeDrawable greyDrawable=new RectStrokeDrawable(COLOR_GREY,len);
    StateListDrawable sld=new StateListDrawable();
    sld.addState(new int[]{android.R.attr.state_pressed},greyDrawable);
    sld.addState(new int[]{android.R.attr.state_focused},redDrawable);
    sld.addState(new int[]{},new ColorDrawable());
    panel.setForeground(sld);
  }

  public static void setRippleButtonRed(View _v){
    if(_v==null) return;
    Drawable bg=_v.getBackground();
    // Only a RippleDrawable background is edited; other views are left as they are.
    if(!(bg instanceof RippleDrawable)) return;
    // mutate gives this view its own drawable state, so the layer change does not reach other
    // views built from the same drawable resource.
    RippleDrawable ripple=(RippleDrawable)bg.mutate();
    RoundDrawable redDrawable=new RoundDrawable(COLOR_RED,ripple.getRadius());
    // Only a focused entry exists, so when the view is not focused no entry matches and this layer
    // draws nothing.
    StateListDrawable sld=new StateListDrawable();
    sld.addState(new int[]{android.R.attr.state_focused},redDrawable);
    // setDrawableByLayerId returns false when no layer has that id; the state list is then added
    // and tagged, so a later call replaces this layer instead of stacking another.
    if(!ripple.setDrawableByLayerId(android.R.id.custom,sld)) ripple.setId(ripple.addLayer(sld),android.R.id.custom);
  }
  public static void setRippleSpinnerRed(View _sp){
    if(_sp==null) return;
    Drawable bg=_sp.getBackground();
    // Needs a LayerDrawable, which RippleDrawable also is.
    if(!(bg instanceof LayerDrawable)) return;
    LayerDrawable lyDrawable=(LayerDrawable)bg.mutate();
    // Layer 0 is replaced by an empty ColorDrawable, blanking whatever that layer drew.
    lyDrawable.setDrawable(0,new ColorDrawable());
    Resources resources=_sp.getResources();
    // The drawable is looked up by name in the named package through the view's resources;
    // getIdentifier returns 0 when the name is absent, and getDrawable then throws
    // Resources.NotFoundException.
    Drawable drb=resources.getDrawable(resources.getIdentifier("selectable_item_foreground",
        "drawable","net.soldenia.androidmobile"),resources.newTheme());
    // Same replace-or-add step as in setRippleButtonRed.
    if(!lyDrawable.setDrawableByLayerId(android.R.id.custom,drb)) lyDrawable.setId(lyDrawable.addLayer(drb),android.R.id.custom);
  }

  public static void setViewRippleBg(View v){
    // The background must be a non-null RippleDrawable, or the cast or the call throws.
    RippleDrawable rpbg=(RippleDrawable)v.getBackground();
    // Pressed tints with COLOR_GREY, focused with the second color, and any other state with
    // transparent.
    ColorStateList csl=new ColorStateList(stateList,stateColorList);
    rpbg.setColor(csl);

  }

}
