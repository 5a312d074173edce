/*
 * Abstract analytics sink that callers reach through getInstance, which lazily asks
 * PlatformFactory for the platform's implementation and caches it in a static field. The log
 * methods only fix signatures here; a subclass implements them.
 */
package unnamed;

public abstract class AnalyticsTracker
{
	private static AnalyticsTracker instance = null;

	public static AnalyticsTracker getInstance()
	{
		// If the factory returns null, the check repeats on the next call, so the factory is asked
		// again.
		if (instance == null)
			instance = PlatformFactory.getInstance().getAnalyticsTracker();
		return instance;
	}

	public abstract void logPoint(double val, double val2,int stepCount);
	public abstract void logValue(double val, int stepCount);
	public abstract void logTimedEvent(double dataVal,String category, int action,double value, int stepCount);
	public abstract void logCounts(int user, int adds, int sessions);
	public abstract void logScreen(String category);
	public abstract void logMessage(String text);
	public abstract void logNamedValue(String eventCategory, int categoryValue, double value);
	public abstract void logNamedValueDetail(String eventCategory, int categoryValue, double value, int detail);
	public abstract void logPair(String name,String value);
	public abstract void logTriple(String first, String second, String third);
	/**
	 * Eleven string parameters in a fixed order; swapped arguments still compile, so call sites
	 * must follow this order.
	 */
	public abstract void logEventRecord(String platform, String game, String version, String present,
			String paid, String country, String levelId, String energy, String level, String packVersion, String timestamp);
	/**
	 * Thirteen booleans sit between three leading strings and the trailing stepCount, in declared
	 * order.
	 */
	public abstract  void logFlaggedEvent(String gameVersion, String buyDisabled, String environment, boolean remote, boolean foreground,
			boolean streams, boolean gl2, boolean charged, boolean watched, boolean present, boolean paid, boolean registered, boolean selected, int stepCount);

	public abstract void logKeyedEvent(String eventcategory,String eventAction,String key);

	public abstract void logTimedValue(String eventCategory, int eventAction, double value);
	public abstract void logSession(String callType);
	public abstract void logError(String message);
	public abstract void logWarning(String text);
}
