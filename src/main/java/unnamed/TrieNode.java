/*
 * Holds one trie node: children indexed directly by byte value, plus a flag marking that a key
 * ends here. A value outside 0..255 throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

/**
 * A node of a byte trie: one child per byte value 0..255.
 */
public class TrieNode {

    private TrieNode[] children = new TrieNode[256];
    private boolean end;

    public TrieNode getChild(int value) {
        return children[value];
    }

    public void putChild(int value, TrieNode child) {
        children[value] = child;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
