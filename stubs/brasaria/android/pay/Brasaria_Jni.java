// Stand-in for the Brasaria SDK's native library wrapper. The native library and its key are not available, so
// nothing can be decrypted: the answer is always null.
package brasaria.android.pay;

public class Brasaria_Jni {
	public String DecryptByDESFromKey(String text) {
		return null;
	}
}
