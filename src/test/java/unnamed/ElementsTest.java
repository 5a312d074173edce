/*
 * Checks elements read by DataValue.readFrom from a type byte and its fields, covering rendering,
 * copying, updating and visual building. bytes() builds each input inline, and a test then
 * inspects either the calls a RecordingContext recorded or the fields of the result. Tests that
 * draw or read assets call level() first. level() fills the shared GameAssets singleton with float
 * slots, int lists and the animation names gfx/a and gfx/b, so the drawing code finds them.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.List;
import java.util.function.Consumer;
import org.junit.Test;

public class ElementsTest {

    /**
     * Runs body against a fresh writer and returns a reader over exactly the bytes it wrote.
     */
    static ByteReader bytes(Consumer<ByteWriter> body) {
        ByteWriter w = new ByteWriter();
        body.accept(w);
        return new ByteReader(w.toByteArray());
    }

    /**
     * Floats are written as their raw IEEE 754 bits in an int, the encoding the element readers
     * decode back to the same value.
     */
    static void writeFloat(ByteWriter w, float f) {
        w.writeInt(Float.floatToIntBits(f));
    }

    /** Loads a level with the given number of float slots and int lists, and animations gfx/a and gfx/b. */
    static void level(int floats, Consumer<ByteWriter> intLists) {
        // The instance is not kept, so only its constructor's effect matters, and that runs before
        // the level is read.
        new CountingPlatform();
        GameAssets.getInstance().readLevel(new ByteReader(LevelBytes.level(w -> {
            // Header order: float slots, boolean flags (none here), the caller's int lists, then
            // three zero shorts and a zero int.
            w.writeFloats(new float[floats]);
            w.writeBooleans(new boolean[0]);
            intLists.accept(w);
            w.writeShort(0);
            w.writeShort(0);
            w.writeShort(0);
            w.writeInt(0);
        }, new String[][] {{}, {}, {"gfx/a", "gfx/b"}}, null, null, null)));
    }

    @Test
    public void polylineDrawsSegmentsAndCopiesShareThePoints() {
        PolylineCommand line = (PolylineCommand) DataValue.readFrom(bytes(w -> {
            // Type byte 7 is a polyline: a tint int and a point count, then each coordinate array
            // as a short length followed by its values.
            w.writeByte(7);
            w.writeInt(0xff00ff);
            w.writeShort(3);
            // These two rows give xs = {0, 10, 20} and ys = {1, 11, 21}.
            w.writeShort(3); w.writeShort(0); w.writeShort(10); w.writeShort(20);
            w.writeShort(3); w.writeShort(1); w.writeShort(11); w.writeShort(21);
        }));
        RecordingContext rc = new RecordingContext();
        line.render(rc);
        // Three points give two segments, each joining point i to point i + 1. Each is recorded
        // end point first, then the tint in hex.
        assertEquals(List.of("line 10 11 0 1 ff00ff", "line 20 21 10 11 ff00ff"), rc.calls);

        // The position is set before copying so the copy's getY can be checked against it.
        line.position.set(5, 6, 7);
        // copy() bumps the static counter once per copy. It shares the coordinate arrays instead
        // of cloning them.
        int before = PolylineCommand.counter;
        PolylineCommand copy = (PolylineCommand) line.copy();
        assertEquals(before + 1, PolylineCommand.counter);
        assertSame(line.xs, copy.xs);
        assertEquals(0xff00ff, copy.tint);
        assertEquals(3, copy.count);
        assertEquals(6f, copy.getY(), 0f);
    }

    @Test
    public void layerCopiesKeepTheirClassAndOwnTheirPositions() {
        GameAssets ga = GameAssets.getInstance();
        ga.layerTable = new ListArray(2);
        ga.layerTable.lists[0] = new ObjectList();
        ga.layerTable.lists[1] = new ObjectList();
        DataValue[] items = {new LayoutBox(), new ModuleSprite()};
        for (int i = 0; i < 2; i++) ga.layerTable.lists[0].set(i, items[i]);
        // The action runs as the only command of a holder, driven by a Continuation that starts at
        // index 0.
        TableCopyAction copy = new TableCopyAction();
        copy.columnType = 6;
        copy.targetTable = 1;
        DataHolder holder = new DataHolder();
        holder.commands = new Binding[] {copy};
        new Continuation(holder, 0).proceed();
        for (int i = 0; i < 2; i++) {
            DataValue c = (DataValue) ga.layerTable.getValue(1, i);
            assertSame(items[i].getClass(), c.getClass());
            // Each copy must own its position object, so moving a copy never moves its source.
            assertNotSame(items[i].position, c.position);
        }
    }

    @Test
    public void frameAnimationStepsTheScaleSlotAndDrawsTheSelectedFrame() {
        FrameAnimationCommand anim = (FrameAnimationCommand) DataValue.readFrom(bytes(w -> {
            // Type 10 is a frame animation. After its byte and short fields come four type-12
            // views, a normal and a selected one for each of the two frames.
            w.writeByte(10);
            w.writeByte(2);
            w.writeByte(0);
            w.writeShort(1);
            w.writeShort(2);
            // Frame 0's normal and frame 1's selected view show animation 0, the other two animation 1.
            for (int i = 0; i < 4; i++) {
                w.writeByte(12);
                w.writeShort(i % 3 == 0 ? 0 : 1);
            }
        }));
        // Every selected view is pointed at frame id 9.
        for (int i = 0; i < 2; i++) ((SimpleMessage) anim.frames.get(i)).selectedView.frameId = 9;
        GameAssets ga = GameAssets.getInstance();
        // Two float slots are needed because the animation steps slot 1. There is one empty int
        // list.
        level(2, w -> w.writeShort(0));
        RecordingContext rc = new RecordingContext();
        anim.render(rc);
        // Both recorded draws use animation 0 (gfx/a), which only frame 0's normal view and frame
        // 1's selected view show. The second render moves slot 1 from 1 back to 0.
        assertEquals(1f, ga.getScale(1), 0f);
        String frame0 = "region /gfx/a.png 1 2 3 4 0 5 6 0 255 1.0 1.0 0";
        assertEquals(List.of(frame0, frame0), rc.calls);
        anim.render(new RecordingContext());
        assertEquals(0f, ga.getScale(1), 0f);

        // update drives each view's motion until its progress reaches its span.
        ModuleSprite view = ((SimpleMessage) anim.frames.get(0)).normalView;
        MotionAction step = new OrbitMover();
        // With span 2, the first update leaves the mover attached. The second brings progress to 2
        // and detaches the mover.
        step.span = 2;
        view.mover = step;
        anim.update();
        assertSame(step, view.mover);
        anim.update();
        assertNull(view.mover);
        assertEquals(2f, step.progress, 0f);
    }

    @Test
    public void layoutElementsBuildScaledVisuals() {
        LayoutBox box = (LayoutBox) DataValue.readFrom(bytes(w -> {
            // Type 9 is a layout box: four shorts (a position pair, then a size pair) and two
            // floats.
            w.writeByte(9);
            w.writeShort(10); w.writeShort(20); w.writeShort(30); w.writeShort(40);
            writeFloat(w, 0.5f);
            writeFloat(w, 2f);
        }));
        box.positionScale.setToScaling(1.5f, 1, 1);
        box.sizeScale.setToScaling(1, 2, 1);
        VisualParent parent = new VisualParent();
        BoxNode node = (BoxNode) box.createVisual(new Scene(), parent);
        // positionScale multiplies the first pair (10 * 1.5 = 15, 20 * 1 = 20) and sizeScale the
        // second (30 * 1 = 30, 40 * 2 = 80). The two floats pass through unchanged as scaleX and
        // scaleY.
        assertArrayEquals(new float[] {15, 20, 30, 80, 0.5f, 2},
                new float[] {node.position.x, node.position.y, node.size.x, node.size.y, node.scaleX, node.scaleY}, 0f);
        assertSame(parent, node.parent);

        TintedNode tint = (TintedNode) DataValue.readFrom(bytes(w -> {
            // Type 5 reads three floats that become the visual's red, green and blue.
            w.writeByte(5);
            writeFloat(w, 0.25f);
            writeFloat(w, 0.5f);
            writeFloat(w, 1f);
        }));
        TintedVisual visual = (TintedVisual) tint.createVisual(new Scene(), parent);
        assertArrayEquals(new float[] {0.25f, 0.5f, 1f}, new float[] {visual.red, visual.green, visual.blue}, 0f);
    }

    @Test
    public void moduleSlotDrawsTheTableFrameAndItsStateRunsTheEntity() {
        ModuleSlotAction slot = (ModuleSlotAction) DataValue.readFrom(bytes(w -> {
            // Type 13 is a module slot: three ints, then a nested type-12 element that shows
            // animation 0.
            w.writeByte(13);
            w.writeInt(0);
            w.writeInt(2);
            w.writeInt(1);
            w.writeByte(12);
            w.writeShort(0);
        }));
        GameAssets ga = GameAssets.getInstance();
        // One float slot and one int list holding the value 3.
        level(1, w -> LevelBytes.lists(w, true, null, null, new int[] {3}));
        // Flag table list 1 maps entries 0 and 1 to the short values 0 and 1.
        ga.flagTable = new ListArray(2);
        ga.flagTable.lists[1] = new ObjectList();
        ga.flagTable.lists[1].set(0, (short) 0);
        ga.flagTable.lists[1].set(1, (short) 1);
        // Entity 1 sets the value of int list 2 to 0 (EffectCommand mode 1).
        ga.entities = new EntityDef[2];
        ga.entities[1] = new EntityDef();
        ga.entities[1].read(bytes(w -> LevelBytes.entity(w, LevelBytes.cmd(4, (byte) 1, (byte) 0, (byte) 2))));

        RecordingContext rc = new RecordingContext();
        slot.render(rc, 10, 20, 0, 0);
        // Column 0 looks up 3 in the int table: 3 % 2 picks flag entry 1, the frame drawn at (10, 20).
        assertEquals(3f, ga.getScale(0), 0f);
        assertEquals(List.of("region /gfx/a.png 1 2 3 4 0 17 28 0 255 1.0 1.0 0"), rc.calls);
        assertEquals(0f, rc.originX, 0f);

        // While scale slot 0 holds 3, applyState leaves list 2's value null. Once the slot is set
        // to 1, entity 1 runs and the value becomes 0.
        slot.applyState();
        assertNull(ga.intProps.get(2).value);
        ga.setScale(0, 1);
        slot.applyState();
        assertEquals(0, ga.intProps.get(2).value);
    }

    @Test(expected = IllegalArgumentException.class)
    public void anUnknownElementTypeFails() {
        // Type byte 99 matches no element, so readFrom throws instead of returning anything.
        DataValue.readFrom(bytes(w -> w.writeByte(99)));
    }
}
