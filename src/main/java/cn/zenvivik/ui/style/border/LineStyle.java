package cn.zenvivik.ui.style.border;

import unnamed.RenderContext;

/**
 * 线性风格 线型 和 色彩
 * */
public class LineStyle
  extends BaseStyle
{
  /**
   * parseStyle reads only the type byte, so these fields keep their defaults.
   */
  public short thickness = 1;
  
  public int color;
  
  public int alpha;
  
  public boolean isRoundCorner = false;
  
  public BaseStyle getcopy()
  {
    return null;
  }
  
  protected void paintSytle(RenderContext g, int x, int y, int w, int h) {}
}
