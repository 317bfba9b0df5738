/*
 * Version of three components, each 0..255, packed into one int that drives comparison, equality
 * and hashing. CURRENT is built once, when the class is initialized, from VersionFactory.
 */
package app.result;

import app.internal.Checks;
import app.internal.ConstructorMarker;

public final class Version implements Comparable<Version>
{
	private final int major;
	private final int minor;
	private final int patch;
	private final int packed;
	
	public Version(int major, int minor, int patch)
	{
		this.major = major;
		this.minor = minor;
		this.patch = patch;
		this.packed = pack(major, minor, patch);
	}
	
	private int pack(int major, int minor, int patch)
	{
		// Each component must be within 0..255
		if (major < 0 || major >= 256 || minor < 0 || minor >= 256 || patch < 0 || patch >= 256)
		{
			throw new IllegalArgumentException(
					"Version components are out of range: " + major + "." + minor + "." + patch);
		}
		
		// Example: 2.1.0 packs to 131072 + 256 + 0 = 131328.
		return (major << 16) + (minor << 8) + patch;
	}
	
	@Override
	public int compareTo(Version other)
	{
		return compareVersion(other);
	}
	
	public int compareVersion(Version other)
	{
		Checks.checkParameter(other, "other");
		// Packed values lie in 0..16777215, so the subtraction cannot overflow. Example: 2.1.0
		// minus 2.0.9 gives 131328 - 131081 = 247, a positive result.
		return this.packed - other.packed;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		
		Version latest = (obj instanceof Version) ? (Version) obj : null;
		if (latest == null)
			return false;
		
		// Equal packed values mean equal components, because each component has its own 8-bit
		// slot.
		return this.packed == latest.packed;
	}
	
	@Override
	public int hashCode()
	{
		return packed;
	}
	
	@Override
	public String toString()
	{
		// Prints the components unpadded, for example 2.1.0.
		return major + "." + minor + "." + patch;
	}
	
	public static final Companion Companion = new Companion(null);
	
	public static final Version CURRENT = VersionFactory.current();
	
	/**
	 * Companion object for Version.
	 */
	public static final class Companion
	{
		public Companion(ConstructorMarker marker)
		{
			this();
		}
		
		private Companion()
		{
		}
	}
}
