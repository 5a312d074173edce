/*
 * Writes one line of debug text to standard output, with no filtering or formatting.
 */
package unnamed;

public class DebugLog {

    public static void print(String text) {
        System.out.println(text);
    }
}
