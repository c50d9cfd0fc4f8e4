/*
 * Installs AssetCryptImpl as the reader behind KrollAssetHelper, then checks that listed paths
 * give text of fixed lengths and other paths give null.
 */
package com.quadator.wordpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Assets by path, read as the runtime reads them: through KrollAssetHelper.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetCryptImplTest
{
	@Test
	public void pathsInTheTableGiveTheirSliceAndOthersGiveNull()
	{
		// The stub helper calls the installed reader directly, so a reader must be set before any
		// read.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		assertEquals(320, KrollAssetHelper.readAsset("alloy/CFG.js").length());
		assertEquals(40080, KrollAssetHelper.readAsset("app.js").length());
		assertEquals(272, KrollAssetHelper.readAsset("_app_props_.json").length());
		// The leading slash is not stripped, so "/app.js" gives null although "app.js" is present.
		assertNull(KrollAssetHelper.readAsset("/app.js"));
		assertNull(KrollAssetHelper.readAsset("missing.js"));
	}
}
