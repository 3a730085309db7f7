/*
 * Supplies ready-made focus listeners that each apply one DrawableUtil highlight when their view
 * gains focus. Each nested class exposes a shared $instance and forwards onFocusChange to a
 * private helper that does nothing on focus loss. Most installed drawables pick their look from
 * the view's state, so leaving focus needs no work here. The size-based highlights are rebuilt on
 * every gain, so they follow the view's size at that moment.
 */
package net.rentatia.oqeehook.drawable;

import android.view.View;

public class FocusHighlighted {

  /* 根据焦点显示按钮 */
  private static final void setFocusButtonPanel(View p, boolean Focused) {
    // Focus loss is left alone: the installed state list falls back to its empty default entry by
    // itself.
    if (Focused) DrawableUtil.setButtonRedFg(p);
  }

  /**
   * Foreground stroke frame on focus gain; losing focus is handled by the state list.
   */
  private static final void setFocusRectPanel(View p, boolean Focused) {
    if (Focused) DrawableUtil.setRectStrokeRedFg(p);
  }

  /**
   * Background filled frame on gain; the state list handles the return to the default entry.
   */
  private static final void setFocusRectFillStkPanel(View p, boolean Focused) {
    if (Focused) DrawableUtil.setRectFillStrokeRedBg(p);
  }

  private static final void setFocusRectFillPanel(View p, boolean Focused) {
    if (Focused) DrawableUtil.setRectFillRedBg(p);
  }

  /**
   * Views whose background is not a RippleDrawable are skipped inside DrawableUtil.
   */
  private static final void setFocusRippleButtonRed(View p, boolean Focused) {
    if (Focused) DrawableUtil.setRippleButtonRed(p);
  }

  /**
   * Runs on every focus gain, and the replace-or-add step in DrawableUtil keeps this to one custom
   * layer.
   */
  private static final void setFocusRippleSpinnerRed(View p, boolean Focused) {
    if (Focused) DrawableUtil.setRippleSpinnerRed(p);
  }

  /**
   * Unlike the others this reaches a call that casts the background without a type check, so the
   * view must have a RippleDrawable background.
   */
  private static final void setFocusViewRippleBg(View p, boolean Focused) {
    if (Focused) DrawableUtil.setViewRippleBg(p);
  }

  /**
   * Stateless, so the one $instance can be set as the listener on any number of views.
   */
  public static final class initFocusButton implements View.OnFocusChangeListener {
    public static final View.OnFocusChangeListener $instance =
      new FocusHighlighted.initFocusButton();

    @Override
    public void onFocusChange(View p, boolean Focused) {
      FocusHighlighted.setFocusButtonPanel(p, Focused);
    }
  }

  public static final class initFocusRect implements View.OnFocusChangeListener {
    public static final View.OnFocusChangeListener $instance =
      new FocusHighlighted.initFocusRect();

    @Override
    public void onFocusChange(View p, boolean Focused) {
      FocusHighlighted.setFocusRectPanel(p, Focused);
    }
  }

  public static final class initFocusRectFill implements View.OnFocusChangeListener {
    public static final View.OnFocusChangeListener $instance =
      new FocusHighlighted.initFocusRectFill();
    @Override
    public void onFocusChange(View p, boolean Focused) {
      FocusHighlighted.setFocusRectFillPanel(p, Focused);
    }
  }

  public static final class initFocusRectFillStk implements View.OnFocusChangeListener {
    public static final View.OnFocusChangeListener $instance =
      new FocusHighlighted.initFocusRectFillStk();
    @Override
    public void onFocusChange(View p, boolean Focused) {
      FocusHighlighted.setFocusRectFillStkPanel(p, Focused);
    }
  }

  public static final class initFocusRippleButtonRed implements View.OnFocusChangeListener {
    public static final View.OnFocusChangeListener $instance =
      new FocusHighlighted.initFocusRippleButtonRed();
    @Override
    public void onFocusChange(View p, boolean Focused) {
      FocusHighlighted.setFocusRippleButtonRed(p, Focused);
    }
  }

  /**
   * Listener for spinner-style views whose background is a LayerDrawable.
   */
  public static final class initFocusRippleSpinnerRed implements View.OnFocusChangeListener {
    public static final View.OnFocusChangeListener $instance =
      new FocusHighlighted.initFocusRippleSpinnerRed();
    @Override
    public void onFocusChange(View p, boolean Focused) {
      FocusHighlighted.setFocusRippleSpinnerRed(p, Focused);
    }
  }

  public static final class initFocusViewRippleBg implements View.OnFocusChangeListener {
    public static final View.OnFocusChangeListener $instance =
      new FocusHighlighted.initFocusViewRippleBg();
    @Override
    public void onFocusChange(View p, boolean Focused) {
      FocusHighlighted.setFocusViewRippleBg(p, Focused);
    }
  }

}
