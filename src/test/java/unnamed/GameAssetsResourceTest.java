/*
 * Checks how GameAssets encodes scales and timers, and how its resource caches behave. The caches
 * are tested by image lookups, sprites sharing one texture, per-image use counters, releasing
 * images left unused, and a script that releases images, clears effect data and ticks resources.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class GameAssetsResourceTest {

    @Test
    public void scalesAreStoredTimes800AndTimersWithAnOffsetOf3() {
        GameAssets ga = GameAssets.getInstance();
        ga.readLevel(new ByteReader(LevelBytes.level(w -> {
            w.writeFloats(new float[2]);
            for (int i = 0; i < 5; i++) {
                w.writeShort(0);
            }
            // Two timers.
            w.writeInt(2);
        }, null, null, null, null)));

        ga.setScale(1, 0.5f);
        ga.setTimer(0, 10);
        ByteWriter w = new ByteWriter();
        ga.writeState(w);

        // writeState stores scale 0.5 as 0.5 * 800 = 400. A timer never set reads 0 - 3 = -3.
        assertEquals(400, new ByteReader(w.toByteArray()).readFloats()[1], 0);
        assertEquals(0.5f, ga.getScale(1), 0);
        assertEquals(10, ga.getTimer(0));
        assertEquals(-3, ga.getTimer(1));
    }

    @Test
    public void cachesShareTexturesAndReleasesDropOnlyWhatWentUnused() {
        CountingPlatform platform = new CountingPlatform();
        GameAssets ga = GameAssets.getInstance();
        ga.readLevel(new ByteReader(LevelBytes.level(null,
                new String[][] {{"a", "b"}, {}, {"m"}, {"e"}, {"r.mid"}, {"s1", "s2"}, {"/f", "/f"}}, null, w -> {
                    w.writeShort(1);
                    w.writeShort(8);
                    for (int v : new int[] {0, 0, 1, 3, 2, 0, 3, 0}) {
                        w.writeShort(v);
                    }
                    for (int i = 0; i < 5; i++) {
                        w.writeShort(0);
                    }
                }, null)));

        assertSame(ga.getImage("/x.png"), ga.getImage("/x.png"));
        // Both sprites name /f, so both resolve to the one cached texture.
        Texture shared = GameAssets.loadImageCached("/f");
        assertSame(shared, ga.getSprite(0).image);
        assertSame(shared, ga.getSprite(1).image);
        assertSame(ga.getSprite(0), ga.getSprite(0));

        // Image 0 is taken again after two ticks. releaseUnused(1) keeps /a.png and releases
        // /b.png and /m.png, which were not taken since.
        ga.takeImage(0);
        ga.tickCounters();
        ga.tickCounters();
        ga.takeImage(0);
        ga.releaseUnused((short) 1);
        assertEquals(0, platform.texture("/a.png").releases);
        assertEquals(1, platform.texture("/b.png").releases);
        assertEquals(1, platform.texture("/m.png").releases);

        ga.tickAllResources();
        int[] ticks = new int[1];
        // Resource 0 is replaced only after tickAllResources, so the single counted tick comes
        // from runScript.
        ga.resources[0] = new SoundResource("r") {
            public void tick() {
                ticks[0]++;
            }
        };
        ga.effects[3].data = new byte[1];
        // Script 0 releases /a.png, clears effect 3's data, releases /m.png a second time and
        // ticks resource 0 once.
        ga.runScript((short) 0);
        assertEquals(1, platform.texture("/a.png").releases);
        assertNull(ga.effects[3].data);
        assertEquals(2, platform.texture("/m.png").releases);
        assertEquals(1, ticks[0]);
    }
}
