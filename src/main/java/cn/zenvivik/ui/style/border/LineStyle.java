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
    LineStyle style = new LineStyle();
    style.thickness = thickness;
    style.color = color;
    style.alpha = alpha;
    style.isRoundCorner = isRoundCorner;
    return style;
  }
  
  /**
   * Draws thickness outlines, each one inset by one more unit. Round corners leave out the corner
   * points.
   */
  protected void paintStyle(RenderContext g, int x, int y, int w, int h)
  {
    int argb = alpha << 24 | color & 0xFFFFFF;
    int cut = isRoundCorner ? 1 : 0;
    for (int i = 0; i < thickness; i++)
    {
      int left = x + i, top = y + i, right = x + w - 1 - i, bottom = y + h - 1 - i;
      g.drawLine(left + cut, top, right - cut, top, argb);
      g.drawLine(left + cut, bottom, right - cut, bottom, argb);
      g.drawLine(left, top + cut, left, bottom - cut, argb);
      g.drawLine(right, top + cut, right, bottom - cut, argb);
    }
  }
}
