/*
 * Polyline path built from a flat xyz coordinate array, with arc-length lookups and
 * nearest-segment searches in the x/z plane. load fills points and cumulative lengths.
 * pointAtDistance moves segmentIndex from its last position to the segment holding a distance and
 * interpolates there. findSegment tracks the caller across calls via lastX, lastY and lastIndex,
 * switching to a full scan after a large jump. Returned Vec3 and PathSample objects are reused
 * fields, so each call overwrites the previous result.
 */
package unnamed;

import com.badlogic.gdx.math.Intersector;

public class CurvePath
{

	public Vec3 points[];
	public int segmentIndex;
	/**
	 * cumulativeLengths[i] is the arc length from points[0] to points[i]; entry 0 is 0.
	 */
	private float cumulativeLengths[];
	private float totalLength;
	private float halfLength;
	/**
	 * Returned by interpolate and pointAtDistance; callers must copy it before the next call.
	 */
	private Vec3 cachedPoint = new Vec3();
	private Vec3 tangentPoint = new Vec3();
	/**
	 * Segment chosen by the last findSegment; -1 before the first lookup.
	 */
	int lastIndex = -1;
	private PathSample result = new PathSample();
	public PathData owner;
	/**
	 * MAX_VALUE makes the first findSegment see a huge jump and do a full scan.
	 */
	public float lastX = Float.MAX_VALUE;
	public float lastY = Float.MAX_VALUE;
	private Vec3 tempPoint = new Vec3();
	boolean looping = false;
	public CurvePath(PathData path)
	{
		owner = path;
		load(path.coordinates);
	}
	/**
	 * Linear interpolation between points[i] and points[i+1]: t=0.25 on (0,0,0)-(8,0,4) gives
	 * (2,0,1). Requires i below points.length-1.
	 */
	private Vec3 interpolate(int segmentIndex, float t)
	{
		Vec3 current = points[segmentIndex];
		Vec3 next = points[segmentIndex + 1];
		cachedPoint.x = current.x + (next.x - current.x) * t; 
		cachedPoint.y = current.y + (next.y - current.y) * t; 
		cachedPoint.z = current.z + (next.z - current.z) * t;
		return cachedPoint;
	}
	public float getTotalLength()
	{
		return totalLength;
	}

	/**
	 * Projects (x,y) onto the segment direction in the x/z plane, with y taken as z, and adds the
	 * segment's start distance. From a segment start at cumulative 20, a point 4 units along gives
	 * 24. A point exactly on points[segmentIndex] makes r3 zero, and the result is NaN.
	 */
	public float projectedDistance(int segmentIndex, float x, float y)
	{
		Vec3 current = points[segmentIndex];
		Vec3 next = points[segmentIndex + 1];
		float xD = next.x - current.x;
		float yD = next.z - current.z;
		float xD2 = x - current.x;
		float yD2 = y - current.z;
		float r1 = 1f/(float)Math.sqrt(xD*xD + yD * yD);
		float r3 = (float)Math.sqrt(xD2*xD2 + yD2 * yD2);
		float r3_ = 1f / r3;
		return r3 * (xD * r1 * (xD2 * r3_) + yD * r1 * (yD2 * r3_)) + cumulativeLengths[segmentIndex]; 
	}
	public Vec3 pointAtDistance(float distance)
	{
		while (distance < 0)  distance += totalLength;
		while (distance >= totalLength)  distance -= totalLength;
		// Distance is already wrapped into [0,totalLength). The search starts from the previous
		// segmentIndex. It steps backward if that segment starts past the distance, else forward.
		// Stepping below 0 jumps to the last point, and stepping past the end jumps to 0.
		if (cumulativeLengths[segmentIndex] > distance)
		{
			do segmentIndex--;
			while (segmentIndex >= 0 ? cumulativeLengths[segmentIndex] > distance : 
				(segmentIndex = points.length - 1) == segmentIndex + 1 || cumulativeLengths[segmentIndex] > distance);
		}
		else
		{
			do segmentIndex++;
					while (segmentIndex < points.length ? cumulativeLengths[segmentIndex] < distance : 
						(segmentIndex = 0) == 1 || cumulativeLengths[segmentIndex] < distance);
					segmentIndex--;

		}
		// With cumulative [0,10,25] and distance 12, the loop stops at segment 1 and
		// t=(12-10)/15≈0.133; a zero-length segment divides by zero.
		float segmentInterval = cumulativeLengths[segmentIndex + 1] - cumulativeLengths[segmentIndex];
		return interpolate(segmentIndex,(distance-cumulativeLengths[segmentIndex]) / segmentInterval);
	}

	/**
	 * The perpendicular (-z,0,x), the input turned a quarter turn about y, is kept in a reused
	 * field before crossing with the input.
	 */
	public Vec3 rotatePoint(Vec3 in)
	{
		this.tangentPoint.x = -in.z;
		this.tangentPoint.y = 0;
		this.tangentPoint.z = in.x;

		return tangentPoint.cross(in);
	}
	
	/**
	 * Stores the query position in the shared result, with y in z, then lets PathSample fill the
	 * rest from findSegment's segment, which also updates the cached search state.
	 */
	public PathSample sample(float x, float y)
	{
		this.result.x = x;
		this.result.z = y;
		int i = findSegment(x,y);
		result.compute(points,i);
		return result;
	}

	/**
	 * Coordinates come in xyz triples; values past the last full triple are ignored, and an empty
	 * array fails at path[0].
	 */
	public void load(float[] path)
	{
		points = new Vec3[path.length / 3];
		cumulativeLengths = new float[points.length];
		Vec3 current = new Vec3(path[0], path[1], path[2]);
		cumulativeLengths[0] = 0;
		totalLength = 0;
		points[0] = current;
		for (int i = 1; i < points.length; ++i)
		{
			Vec3 next = new Vec3(path[i * 3], path[i * 3 + 1], path[i * 3 + 2]);
			points[i] = next;
			totalLength += (points[i].dst(points[i - 1]));
			cumulativeLengths[i] = totalLength;
		}
		
        // Distances wrap at the last point.
        totalLength = cumulativeLengths[points.length - 1];
        
		halfLength = totalLength * 0.5f;
	}
	/**
	 * Arc length at the projection of (x,y) onto the nearest segment, using and updating
	 * findSegment's cached state.
	 */
	public float getDistanceAt(float x, float y)
	{
		int segIndex = findSegment(x,y);
		return this.projectedDistance(segIndex,x,y);
	}
	public int findSegment(float x, float y)
	{
		float xD = x - lastX;
		float yD = y - lastY;
		lastX = x; 
		lastY = y;
		// A move longer than 100*Globals.scale since the last call, compared squared, triggers a
		// full scan; smaller moves search locally from lastIndex.
		if (xD*xD + yD*yD > Globals.scale * 100 * (Globals.scale * 100))
		{
			lastIndex = findNearestSegment(x,y);
			return lastIndex;
		}
		// Local search: starts from the cached segment's distance, then hill-climbs in both
		// directions.
		int currentIndex = lastIndex;
		Vec3 pi = points[currentIndex];
		Vec3 pn = points[currentIndex+ 1];
		float winningDistance = Intersector.distanceSegmentPoint(pi.x,pi.z,pn.x,pn.z,x,y);
		try {
			// walk forward along the path (wrapping around) while segments get closer
			int nextIndex = currentIndex+1;
			while (true)
			{
				// The forward walk wraps from the last segment (points.length-2) back to 0 and
				// accepts ties, so equal distances keep advancing.
				if (nextIndex > points.length  - 2) nextIndex = 0;
				pi = points[nextIndex];
				pn = points[nextIndex + 1];
				float distance = Intersector.distanceSegmentPoint(pi.x,pi.z,pn.x,pn.z,x,y);
				boolean betterThanPrevious = distance <= winningDistance;
				if (betterThanPrevious) 
				{
					winningDistance = distance;
					lastIndex = nextIndex;
					nextIndex++;
				} 
				else
				{
					break;
				}
			}
			// then walk backward (wrapping around) while segments get closer
			nextIndex = currentIndex - 1;
			while (true)
			{
				if (nextIndex < 0) nextIndex = points.length - 2;
				pi = points[nextIndex];
				pn = points[nextIndex+1];
				float distance = Intersector.distanceSegmentPoint(pi.x,pi.z,pn.x,pn.z,x,y);
				// The backward walk needs a strict improvement over the best found so far,
				// including any forward gain.
				boolean betterThanPrevious = distance < winningDistance;
				if (betterThanPrevious)
				{
					winningDistance = distance;
					lastIndex = nextIndex;
					nextIndex--;
				}
				else break;
			}
		}
		catch (Exception e)
		{
			
		}
		// An exception in either walk ends it, and the best index found up to then is returned.
		return lastIndex;
	}
	/**
	 * Full scan of every segment by 2D x/z distance; the first of equal minima wins, and fewer
	 * than two points give -1.
	 */
	public int findNearestSegment(float x, float y)
	{
		int index = 0;
		float winningDistance = Float.MAX_VALUE;
		int winningIndex = -1;
		while (index < points.length - 1)
		{
			Vec3 pi = points[index];
			Vec3 pn = points[index + 1];
			float distance = Intersector.distanceSegmentPoint(pi.x,pi.z,pn.x,pn.z,x,y);
			if (distance < winningDistance)
			{
				winningDistance = distance;
				winningIndex = index;
			}
			index++;
		}
		return winningIndex;
	}
}
