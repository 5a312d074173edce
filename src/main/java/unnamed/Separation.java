/*
 * Plain holder of an axis type, a feature index and a separation value.
 */
package unnamed;

/**
 * A candidate separating axis: type 0 none, 1 edge, 2 polygon.
 */
class Separation {
	int type;
	int index;
	float separation;
}
