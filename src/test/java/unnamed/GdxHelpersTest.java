/*
 * Unit checks for small helpers built on libGDX: a decal comparator, the array pool, a render-item
 * depth comparator, a height value tied to an actor, and the JSON container writer.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g3d.decals.Decal;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.JsonWriter;
import java.io.StringWriter;
import java.util.Arrays;
import org.junit.Test;

public class GdxHelpersTest {

    @Test
    public void decalsSortFartherFirst() {
        Decal near = new Decal(), far = new Decal();
        near.setPosition(0, 0, -1.5f);
        far.setPosition(0, 0, -2f);
        Decal[] decals = {near, far};

        // A default PerspectiveCamera sits at the origin, so the decal at z -2 is farther away and
        // sorts first.
        Arrays.sort(decals, new DecalDistanceComparator(new PerspectiveCamera()));

        assertSame(far, decals[0]);
    }

    @Test
    public void arrayPoolHandsOutEmptyArrays() {
        assertEquals(0, new ArrayPool(null, 4).obtain().size);
    }

    @Test
    public void renderItemsSortByAscendingDepth() {
        RenderItem[] items = new RenderItem[4];
        float[] depths = {2, Float.NaN, -1, 0.5f};
        for (int i = 0; i < 4; i++) {
            items[i] = new RenderItem();
            items[i].depth = depths[i];
        }

        Arrays.sort(items, new FloatFieldComparator(new RenderGroup()));
        for (int i = 0; i < 4; i++) depths[i] = items[i].depth;

        // NaN sorts after every number.
        assertArrayEquals(new float[] {-1, 0.5f, 2, Float.NaN}, depths, 0);
    }

    @Test
    public void heightValueScalesTheGivenActorsHeight() {
        Actor actor = new Actor();
        actor.setHeight(40);

        // The height comes from the actor given to the constructor, 40 * 0.25 = 10; the actor
        // passed to get does not matter.
        assertEquals(10, new ActorHeightValue(actor, 0.25f).get(new Actor()), 0);
    }

    @Test
    public void containerWriterOpensAndClosesWithItsBracket() throws Exception {
        StringWriter out = new StringWriter();
        JsonContainerWriter array = new JsonContainerWriter(new JsonWriter(out), true);
        // The opening bracket is written when the writer is constructed, before close.
        assertEquals("[", out.toString());
        array.close();
        new JsonContainerWriter(new JsonWriter(out), false).close();

        assertEquals("[]{}", out.toString());
    }
}
