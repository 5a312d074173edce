/*
 * Holds a public static word array that can be replaced and is empty by default.
 */
package unnamed;

/**
 * The built-in word list. It ships empty; words are added with SensitiveWordFilter.addWords.
 */
public class SensitiveWordList {

    public static String[] words = new String[0];
}
