/*
 * Finds listed sensitive words inside text by walking a byte trie built from the UTF-8 bytes of
 * each word. The constructor copies SensitiveWordList.words into words and inserts them with
 * addWords. findSensitiveWords then scans the target byte by byte, using the one shared buffer
 * field to collect the bytes of the current match. getInstance creates the shared filter on its
 * first call.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * 敏感词过滤器
 *
 */
public class SensitiveWordFilter {

	public static SensitiveWordFilter instance = null;

	public List words = new ArrayList();

	/**
	 * 字典树root结点
	 */
	private TrieNode root;

	/**
	 * 缓存字词的ByteBuffer
	 */
	private ByteBuffer buffer;

	/**
	 * 编码方式, 统一使用UTF-8
	 */
	private String charsetName;

	public SensitiveWordFilter() {

		charsetName = "UTF-8";
		root = new TrieNode();
		buffer = ByteBuffer.allocate(1024);

		for(int i = 0; i < SensitiveWordList.words.length; i++){
			words.add(SensitiveWordList.words[i]);
		}

		try {
			addWords(words);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		System.out.println("敏感词：" + words.size());
	}

	public static SensitiveWordFilter getInstance(){
		if(instance == null){
			instance = new SensitiveWordFilter();
		}
		
		return instance;
	}

	/**
	 * 查找目标中所有敏感词并返回，目标为空时返回null
	 */
	public List findSensitiveWords(String target) throws UnsupportedEncodingException {
		// A null target throws NullPointerException here, before the byte overload is reached.
		return findSensitiveWords(target.getBytes(charsetName));
	}

	public List findSensitiveWords(byte[] targetBytes) {

		List sensitiveWords = new ArrayList();
		
		StringBuilder stringBuilder = new StringBuilder();

		if (targetBytes == null || targetBytes.length == 0)
			return null;

		int currentByte;
		int matchedCount;

		TrieNode currentNode;

		currentNode = root;
		matchedCount = 0;
		buffer.clear();

		for (int index = 0; index < targetBytes.length; index++) {

			currentByte = targetBytes[index] & 0xFF;

			buffer.put(targetBytes[index]);

			currentNode = currentNode.getChild(currentByte);

			// 叶子结点不存在，直接回到root
			if (currentNode == null) {
				// 回到首字符后的位置
				index -= matchedCount;
				// With index -= matchedCount above, the loop's ++ restarts one byte after this
				// attempt began: matching bytes 5 to 7 and failing at 8 sets index to 5, so the
				// scan resumes at 6.
				currentNode = root;
				buffer.clear();
				matchedCount = 0;
			} else if (currentNode.isEnd()) {
				buffer.flip();
				String word = Charset.forName(charsetName).decode(buffer).toString();
				// decode leaves the position at the old limit; lifting the limit back to capacity
				// lets later bytes append, so with both ab and abc listed, the text abc reports ab
				// and then abc.
				buffer.limit(buffer.capacity());
				
				if(stringBuilder.length() == 0){
					stringBuilder.append(word);
					sensitiveWords.add(word);
				}else{
					stringBuilder.append(":").append(word);
					sensitiveWords.add(word);
				}
				matchedCount++;
			} else {
				// 记录当前已匹配的字节数
				matchedCount++;
			}

		}
		
		return sensitiveWords;
	}

	/**
	 * 添加敏感词
	 */
	public void addWords(List words) throws UnsupportedEncodingException {

		byte[] wordBytes;
		int currentByte;

		TrieNode parentTrieNode;
		TrieNode currentTrieNode;

		for (String word : (List<String>) words) {

			if (word == null)
				continue;

			// Each word is trimmed first; one that is empty after trimming adds no node, and a
			// duplicate walks the existing path and marks the same end.
			wordBytes = word.trim().getBytes(charsetName);
			parentTrieNode = root;
			currentTrieNode = null;

			for (int index = 0; index < wordBytes.length; index++) {
				currentByte = wordBytes[index] & 0xFF;
				currentTrieNode = parentTrieNode.getChild(currentByte);

				if (currentTrieNode == null) {
					currentTrieNode = new TrieNode();
					parentTrieNode.putChild(currentByte, currentTrieNode);
				}

				parentTrieNode = currentTrieNode;

				if (index == wordBytes.length - 1)
					currentTrieNode.setEnd(true);
			}
		}
	}
}
