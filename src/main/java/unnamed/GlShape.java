/*
 * The GL form of Shape, which keeps the seven values of the last setTransform call in transform,
 * in argument order.
 */
package unnamed;

public class GlShape extends Shape {
    /**
     * The array is final, so anyone holding it sees every later setTransform.
     */
    public final float[] transform = new float[7];

    public GlShape(byte type, GlState gl) {
        super(type);
    }

    @Override
    public void setTransform(float first, float second, float third, float fourth,
            float fifth, float sixth, float seventh) {
        transform[0] = first;
        transform[1] = second;
        transform[2] = third;
        transform[3] = fourth;
        transform[4] = fifth;
        transform[5] = sixth;
        transform[6] = seventh;
    }
}
