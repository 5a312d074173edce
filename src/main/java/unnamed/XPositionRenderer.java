/*
 * Particle modifier setting x to the emitter's x curve evaluated at the particle's time.
 */
package unnamed;

public class XPositionRenderer extends ParticleModifier
{

	public XPositionRenderer(EmitterConfig owner)
	{
		super(owner);
	}

	@Override
	public void init(EmitterConfig owner)
	{
		target = owner.xCurve;
	}
	@Override
	public void render(RenderState rc)
	{

		rc.x = ((Curve)target).evaluate(rc.time);
	}

}
