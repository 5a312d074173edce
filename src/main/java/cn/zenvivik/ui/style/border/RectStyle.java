/*
 * A rectangle border style whose painting draws nothing and whose copy is simply a new instance.
 */
package cn.zenvivik.ui.style.border;

import unnamed.RenderContext;

/**
 * parseStyle builds this when the type byte is RectStyle (0x01).
 */
public class RectStyle
  extends BaseStyle
{
  public BaseStyle getcopy()
  {
    return new RectStyle();
  }
  
  protected void paintStyle(RenderContext g, int x, int y, int w, int h) {}
}
