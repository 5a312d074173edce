package unnamed;

import com.badlogic.gdx.utils.JsonWriter;

import java.io.IOException;

/**
 * Writes the opening and closing bracket of a JSON object or array.
 */
public class JsonContainerWriter{
	final JsonWriter writer;
	public final boolean isArray;
	public boolean needsComma;

	/**
	 * Writes the opening bracket at once, so each instance needs exactly one close to balance it.
	 */
	public JsonContainerWriter(JsonWriter writer, boolean isArray) throws IOException {
		this.writer = writer;
		this.isArray = isArray;
		writer.getWriter().write(isArray ? '[' : '{');
	}

	public void close() throws IOException {
		// Closes with the bracket type chosen in the constructor.
		writer.getWriter().write(isArray ? ']' : '}');
	}
}
