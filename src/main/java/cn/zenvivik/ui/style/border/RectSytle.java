package cn.zenvivik.ui.style.border;

import unnamed.RenderContext;

/**
 * parseStyle builds this when the type byte is RectStyle (0x01).
 */
public class RectSytle
  extends BaseStyle
{
  public BaseStyle getcopy()
  {
    return new RectSytle();
  }
  
  protected void paintSytle(RenderContext g, int x, int y, int w, int h) {}
}
