/*
 * Drawable value that reads a tint and two coordinate arrays, then draws a segment between each
 * pair of consecutive points. copy makes a new instance that shares xs and ys with this one. It
 * gets its values from createValues, called with a static counter that is bumped on each copy.
 */
package unnamed;

public class PolylineCommand extends DataValue {

    public static int counter = 0;

    public short   count;
    public short[] xs;
    public short[] ys;
    public int tint  = 0;

    @Override
    public void setFlag(int flag, boolean enabled) {

    }

    @Override
    public void setValues(short[] values) {

    }

    @Override
    public int getTypeId() {
        return 7;
    }

    @Override
    public void read(ByteReader dis) {
        // Base fields come first, then the tint int, the count short and the two short arrays.
        super.read(dis);
        tint = dis.readInt();
        count = dis.readShort();
        xs = dis.readShorts();
        ys = dis.readShorts();
    }

    /**
     * 绘制折线段
     */
    @Override
    public void render(RenderContext g) {
        int i;
        // Starting at 1 joins point i-1 to point i, so a count below 2 draws nothing. count must
        // not exceed either array's length.
        for (i = 1; i < count; i++) {// 对所有线段进行绘制
            g.drawLine(xs[i], ys[i], xs[i - 1], ys[i - 1], tint);
        }
    }

    @Override
    public DataValue copy() {
        PolylineCommand ld = new PolylineCommand();
        // counter is static, so successive copies from any instance pass increasing values to
        // createValues.
        counter++;
        super.copyBaseTo(ld);
        ld.tint = tint;
        ld.setValues(createValues(counter));
        ld.count = count;
        // The arrays are shared, not copied, so editing points in one instance changes the other.
        ld.xs = xs;
        ld.ys = ys;
        return ld;
    }

    @Override
    public boolean isLooping() {
        return false;
    }

    @Override
    public int getOrder() {
        return 0;
    }

}
