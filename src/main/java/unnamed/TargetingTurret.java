package unnamed;

public class TargetingTurret extends Behavior
{
	float heightOffset = 0;
	boolean initialized = false;
	boolean firing = false;
	private int firingTicks = 0;
	public CurvePath path;
	PathSample pathPosition;
	public float lateralOffset;
	public float trackDistance;
	TrackMarker projectile;
	/**
	 * Finds the path segment nearest the owner's x/z and spawns the idle projectile 30 units above
	 * that segment's start point. The trigger checks in update compare against lateralOffset and
	 * trackDistance.
	 */
	public TargetingTurret(DataValue owner)
	{
		super(owner);
		if (!initialized)
		{
			path = RaceController.instance.trackCurve.getCurve();
			pathPosition = path.sample(owner.getX(), owner.getZ());
			lateralOffset = pathPosition.offset;
			trackDistance = path.projectedDistance(pathPosition.segment,owner.getX(),owner.getZ());
			projectile = new TrackMarker(RaceController.instance.turretGroup,trackDistance);
			projectile.position.set(owner.position);
			heightOffset = path.points[pathPosition.segment].y + 30;
			projectile.position.y = heightOffset;
			MapLoader.current.add(projectile);
			initialized = true;
		}
	}

	@Override
	public void update(int numTicks)
	{
		
		// In detail mode 1 only flag 4 is set; no spinning, firing or targeting happens.
		if (Globals.getDetailMode() == 1) actor.setFlag(4,true);
		else
		{
		
		
			if (!firing) 
			{
				actor.setRotation(actor.getRotation()+10);
				actor.setFlag(4,false);
			}
			if (firing)
			{
				// Counts update calls, not numTicks, so the 1600 limit is a number of calls.
				firingTicks++;
				// After the cooldown a fresh idle projectile replaces the one launchAt disposed,
				// at the same trackDistance and height.
				if (firingTicks > 1600)
				{
					firing = false;
					firingTicks = 0;
					actor.setFlag(4,false);
					projectile =  new TrackMarker(RaceController.instance.turretGroup,trackDistance);
					projectile.position.set(actor.position);
					projectile.position.y = heightOffset;
					MapLoader.current.add(projectile);
				}
			}
			else
			{
				Train target = RaceController.instance.lead;
				// Fires when the player's distance is within 3 scale units of trackDistance and the
				// scaled lateral offset is within 2 scale units of lateralOffset.
				if (MathUtil.abs(target.distance - trackDistance) < 3 * Globals.scale && 
						MathUtil.abs(target.lateral * Globals.scale-lateralOffset) < 2 * Globals.scale)
				{
					launchAt(target);
				}
			}
		}
	}

	@Override
	public void render(RenderContext rc)
	{
	}
	/**
	 * Called only while not firing, so each idle projectile is removed and disposed exactly once
	 * before the cooldown spawns the next.
	 */
	public void launchAt(Train target)
	{
		firing = true;
		actor.setFlag(4,true);
		GameAssets.getInstance().boolFlags[Globals.turretHitFlag] = true;
		if (!target.shielded)
		{
			GameAssets.getInstance().getSoundEffect(1).trigger();
		}
		HomingProjectile projectile = new HomingProjectile(GameAssets.getInstance().getSprite(Globals.missileSprite).clone(),target);
		projectile.position.set(actor.position);
		MapLoader.current.add(projectile);
		MapLoader.current.remove(this.projectile);
		this.projectile.dispose();
	}
}
