/*
 * Checks the shared SensitiveWordFilter. Added words are trimmed and reported in the order they
 * appear in the text, and overlapping words are both found. Clean text gives an empty list and
 * empty text gives null. Words stay in the singleton, so the second addWords extends the first
 * set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;
import org.junit.Test;

public class SensitiveWordFilterTest {

    @Test
    public void findsEachAddedWordAndNothingInCleanText() throws Exception {
        SensitiveWordFilter filter = SensitiveWordFilter.getInstance();
        filter.addWords(List.of("赌博", "cheat", " bot "));
        assertEquals(List.of("cheat", "赌博", "bot"), filter.findSensitiveWords("no cheat, 不要赌博 or a bot!"));
        assertEquals(List.of(), filter.findSensitiveWords("a clean text 你好"));
        filter.addWords(List.of("eater"));
        assertEquals(List.of("cheat", "eater"), filter.findSensitiveWords("cheater"));
        assertNull(filter.findSensitiveWords(""));
    }
}
