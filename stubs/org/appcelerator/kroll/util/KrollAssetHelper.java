package org.appcelerator.kroll.util;

/**
 * Stand-in for the Titanium runtime's asset reader: the app's assets are read through the
 * AssetCrypt that the application installs.
 */
public class KrollAssetHelper
{
	public interface AssetCrypt
	{
		String readAsset(String path);
	}

	private static AssetCrypt assetCrypt;

	public static void setAssetCrypt(AssetCrypt crypt)
	{
		assetCrypt = crypt;
	}

	public static String readAsset(String path)
	{
		// Unlike Titanium's own helper, this one never falls back to packaged assets.
		return assetCrypt.readAsset(path);
	}
}
