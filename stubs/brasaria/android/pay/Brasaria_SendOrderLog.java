// Stand-in for the Brasaria SDK's order log upload; there is no server, so nothing is sent.
package brasaria.android.pay;

public class Brasaria_SendOrderLog {
	public void SendOrderLog() {
	}
}
