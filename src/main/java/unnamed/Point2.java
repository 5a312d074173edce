package unnamed;

public class Point2 {
	public float x, y;
}
