/*
 * Checks that particle renderers evaluate their curve at the state's time: a straight line from 0
 * to 10 over times 0 to 1 gives 5 at 0.5, which the x renderer stores as it is and the rotation
 * renderer multiplies by the state's scale of 2, giving 10.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ParticleModifierTest {

    @Test
    public void modifiersSetTheirValueFromTheCurveAtTheParticleTime() {
        EmitterConfig config = new EmitterConfig();
        config.xCurve = new Curve(new float[] {0, 1}, new float[] {0, 10});
        config.rotationCurve = config.xCurve;
        RenderState state = new RenderState();
        state.time = 0.5f;
        state.scale = 2;

        new XPositionRenderer(config).render(state);
        new ScaledRotationRenderer(config).render(state);

        assertEquals(5, state.x, 1e-6);
        assertEquals(10, state.rotation, 1e-6);
    }
}
