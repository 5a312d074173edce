// Stand-in for the Brasaria SDK's native library wrapper. The native library and its key are not available, so
// nothing is decrypted: the text is handed back as it is.
package brasaria.android.pay;

public class Brasaria_Jni {
	public String DecryptByDESFromKey(String text) {
		return text;
	}
}
