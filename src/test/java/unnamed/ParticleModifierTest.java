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

    @Test
    public void curveIsLinearBetweenKeysAndHeldOutsideThem() {
        Curve curve = new Curve(new float[] {0, 1, 3}, new float[] {2, 10, 4});

        assertEquals(2, curve.evaluate(-1), 0);
        assertEquals(7, curve.evaluate(2), 1e-6);
        assertEquals(4, curve.evaluate(5), 0);
    }
}
