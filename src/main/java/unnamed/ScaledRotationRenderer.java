/*
 * Particle modifier setting rotation to the emitter's rotation curve at the particle's time, times
 * its scale.
 */
package unnamed;

public class ScaledRotationRenderer extends ParticleModifier
{

	public ScaledRotationRenderer(EmitterConfig owner)
	{
		super(owner);
	}

	@Override
	public void init(EmitterConfig owner)
	{
		target = owner.rotationCurve;
	}
	@Override
	public void render(RenderState rc)
	{
		rc.rotation = ((Curve)target).evaluate(rc.time) * rc.scale;
	}

}
