package app.result;

final class VersionFactory
{
	// Private constructor for internal use only
	private VersionFactory()
	{
		// Empty private constructor
	}
	
	// Instance of VersionFactory
	public static final VersionFactory INSTANCE = new VersionFactory();
	
	// Factory method to get the current version
	public static final Version current()
	{
		// Each call returns a new instance; Version.CURRENT holds the one made at class
		// initialization.
		return new Version(2, 1, 0);
	}
}
