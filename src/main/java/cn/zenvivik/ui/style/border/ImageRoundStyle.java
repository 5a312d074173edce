/*
 * Border style for type code 4; getcopy returns a new instance and paintStyle draws nothing.
 */
package cn.zenvivik.ui.style.border;

import unnamed.RenderContext;

public class ImageRoundStyle
  extends BaseStyle
{
  public BaseStyle getcopy()
  {
    return new ImageRoundStyle();
  }
  
  protected void paintStyle(RenderContext g, int x, int y, int w, int h) {}
}
