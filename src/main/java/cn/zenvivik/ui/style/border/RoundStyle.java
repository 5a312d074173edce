/*
 * Border style for type code 2; getcopy returns a new instance and paintStyle draws nothing.
 */
package cn.zenvivik.ui.style.border;

import unnamed.RenderContext;

public class RoundStyle
  extends BaseStyle
{
  public BaseStyle getcopy()
  {
    return new RoundStyle();
  }
  
  protected void paintStyle(RenderContext g, int x, int y, int w, int h) {}
}
