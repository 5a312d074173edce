/*
 * Border style for type code 6; getcopy returns a new instance and paintStyle draws nothing.
 */
package cn.zenvivik.ui.style.border;

import unnamed.RenderContext;

public class DoubleDirection
  extends BaseStyle
{
  public BaseStyle getcopy()
  {
    return new DoubleDirection();
  }
  
  protected void paintStyle(RenderContext g, int x, int y, int w, int h) {}
}
