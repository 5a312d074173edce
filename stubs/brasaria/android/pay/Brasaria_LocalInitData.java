// Stand-in for the Brasaria SDK's local init data; the channel id is a decimal string.
package brasaria.android.pay;

public class Brasaria_LocalInitData {
	public String channelId = "0";
}
