package org.appcelerator.titanium;

import java.util.Arrays;

/**
 * Stand-in for the Titanium runtime's asset filter. It decodes nothing: the range of the data
 * comes back as it is.
 */
public class TiVerify
{
	public static byte[] filterDataInRange(byte[] data, int offset, int length)
	{
		return Arrays.copyOfRange(data, offset, offset + length);
	}
}
