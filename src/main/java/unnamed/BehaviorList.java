/*
 * A plain ArrayList of behaviors with no added members.
 */
package unnamed;

import java.util.ArrayList;

public class BehaviorList extends ArrayList<Behavior> {
}
