package unnamed;

/**
 * The base of plain data holders.
 */
public class DataObject {
}
