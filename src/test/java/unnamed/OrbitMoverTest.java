/*
 * Checks that OrbitMover, run as a command, hands control to the next command, attaches itself as
 * the actor's mover, and moves the actor around an ellipse whose radii come from scale slots 1 and
 * 2.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class OrbitMoverTest {
    /**
     * Counts runs of the command placed after the orbit.
     */
    int proceeded;

    @Test
    public void placesTheActorOnItsEllipseAndMovesIt() throws Exception {
        GameAssets assets = RaceFixture.assets();
        assets.setScale(1, 5);
        assets.setScale(2, 3);
        OrbitMover orbit = new OrbitMover();
        // With originMode 1 the actor's own point (10, 20) becomes the centre; slots 1 and 2 give
        // an x radius of 5 and a y radius of 3.
        orbit.originMode = 1;
        orbit.targetXId = 1;
        orbit.targetYId = 2;
        DataHolder holder = new DataHolder();
        holder.actor = new DataValue();
        holder.actor.setPosition(10, 20);
        holder.commands = new Binding[] {orbit, new Binding() {
            public void execute(GameAssets a, DataHolder h, Continuation c) {
                proceeded++;
            }

            public void read(ByteReader reader) {
            }
        }};
        // The continuation at index 1 points at the counting binding, so the orbit's hand-off runs
        // it exactly once.
        orbit.execute(assets, holder, new Continuation(holder, 1));
        assertEquals(1, proceeded);
        assertSame(orbit, holder.actor.mover);
        // Angle 0 puts the actor at the centre plus the x radius: 10 + 5.
        assertEquals(15, holder.actor.getX(), 0.0001);
        assertEquals(20, holder.actor.getY(), 0.0001);
        // One degree per update (speedId 0): the 91st update lands a quarter turn on.
        holder.actor.update(91);
        assertEquals(10, holder.actor.getX(), 0.0001);
        // A quarter turn puts x back at 10 and y at 20 + 3.
        assertEquals(23, holder.actor.getY(), 0.0001);
    }
}
