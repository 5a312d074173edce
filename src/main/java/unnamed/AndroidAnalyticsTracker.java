package unnamed;

import com.umeng.analytics.game.UMGameAgent;

import cn.zenvivik.GameAppBase;

/**
 * Hands each event to the Umeng agent under the method's name, with its values joined by commas.
 */
public class AndroidAnalyticsTracker extends AnalyticsTracker
{
	private void send(String event, Object... values)
	{
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			if (i > 0)
				sb.append(',');
			sb.append(values[i]);
		}
		UMGameAgent.onEvent(GameAppBase.instance, event, sb.toString());
	}

	public void logPoint(double val, double val2, int stepCount) { send("point", val, val2, stepCount); }
	public void logValue(double val, int stepCount) { send("value", val, stepCount); }
	public void logTimedEvent(double dataVal, String category, int action, double value, int stepCount) { send("timedEvent", dataVal, category, action, value, stepCount); }
	public void logCounts(int user, int adds, int sessions) { send("counts", user, adds, sessions); }
	public void logScreen(String category) { send("screen", category); }
	public void logMessage(String text) { send("message", text); }
	public void logNamedValue(String eventCategory, int categoryValue, double value) { send("namedValue", eventCategory, categoryValue, value); }
	public void logNamedValueDetail(String eventCategory, int categoryValue, double value, int detail) { send("namedValueDetail", eventCategory, categoryValue, value, detail); }
	public void logPair(String name, String value) { send("pair", name, value); }
	public void logTriple(String first, String second, String third) { send("triple", first, second, third); }
	public void logEventRecord(String platform, String game, String version, String present,
			String paid, String country, String levelId, String energy, String level, String packVersion, String timestamp) {
		send("eventRecord", platform, game, version, present, paid, country, levelId, energy, level, packVersion, timestamp);
	}
	public void logFlaggedEvent(String gameVersion, String buyDisabled, String environment, boolean remote, boolean foreground,
			boolean streams, boolean gl2, boolean charged, boolean watched, boolean present, boolean paid, boolean registered, boolean selected, int stepCount) {
		send("flaggedEvent", gameVersion, buyDisabled, environment, remote, foreground, streams, gl2, charged, watched, present, paid, registered, selected, stepCount);
	}
	public void logKeyedEvent(String eventcategory, String eventAction, String key) { send("keyedEvent", eventcategory, eventAction, key); }
	public void logTimedValue(String eventCategory, int eventAction, double value) { send("timedValue", eventCategory, eventAction, value); }
	public void logSession(String callType) { send("session", callType); }
	public void logError(String message) { send("error", message); }
	public void logWarning(String text) { send("warning", text); }
}
