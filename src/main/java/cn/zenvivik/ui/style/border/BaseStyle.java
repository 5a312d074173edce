/*
 * Parses and paints border styles: parseStyle reads one type byte and builds the matching
 * subclass, paintArea insets the rectangle by the offsets before the subclass's paintStyle draws
 * it, and copy pairs a subclass's getcopy with the offsets.
 */
package cn.zenvivik.ui.style.border;

import unnamed.ByteReader;
import unnamed.RenderContext;

/**
 * 边框基类
 * */
public abstract class BaseStyle
{
	// 线性图层风格
	public static final int LineStyle = 0x00;

	// 矩形
	public static final int RectStyle = 0x01;

	// 圆弧
	public static final int RoundStyle = 0x02;

	// 图片风格
	public static final int ImageStyle = 0x03;

	// 圆弧图片风格
	public static final int ImageRoundStyle = 0x04;

	// 方向风格
	public static final int SingleDirection = 0x05;

	// 强方向(双线)
	public static final int DoubleDirection = 0x06;

	public int offsetX;// 绘图坐标偏移，X 轴方向

	public int offsetY;// 绘图坐标偏移，Y 轴方向

	protected abstract void paintStyle(RenderContext g, int x, int y, int w, int h);

	/**
	  * 拷贝一份配置
	  **/
	public abstract BaseStyle getcopy();

	/**
	 * 拷贝一份边框配置
	 * */
	public BaseStyle copy()
	{
		// 找到子类对象
		BaseStyle style = getcopy();

		// 拷贝坐标系
		style.offsetX = offsetX;
		style.offsetY = offsetY;
		return style;
	}

	/**
	 * Reads only the type byte, and an unknown code leaves style null, so callers must check the
	 * result.
	 */
	public static BaseStyle parseStyle(ByteReader byteReader)
	{
		BaseStyle style = null;

		// 读取类型
		byte type = byteReader.readByte();

		// 解析数据
		switch (type)
		{
			case LineStyle:
				style = new LineStyle();
				break;

			case RectStyle:
				style = new RectStyle();
				break;

			case RoundStyle:
				style = new RoundStyle();
				break;

			case ImageStyle:
				style = new ImageStyle();
				break;

			case ImageRoundStyle:
				style = new ImageRoundStyle();
				break;

			case SingleDirection:
				style = new SingleDirection();
				break;

			case DoubleDirection:
				style = new DoubleDirection();
				break;
		}

		return style;
	}

	public void paintArea(RenderContext g, int x, int y, int w, int h)
	{
		x = x + offsetX;
		y = y + offsetY;
		// The offsets inset both sides, so width and height lose twice the offset: x 10, w 100,
		// offsetX 5 gives x 15 and w 90.
		w = w - (offsetX << 1);
		h = h - (offsetY << 1);
		paintStyle(g, x, y, w, h);
	}
}
