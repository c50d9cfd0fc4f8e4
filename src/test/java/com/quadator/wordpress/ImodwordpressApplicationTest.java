/*
 * Checks the application object that Robolectric creates from the manifest: the app info it gives
 * the host, the asset reader and GCM module it installs, its stylesheet, and the
 * signature-protected C2D_MESSAGE permission. The first test relies on the application's onCreate
 * having run before the test body.
 */
package com.quadator.wordpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import com.activate.gcm.GcmBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.ITiAppInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

/**
 * The app start, its metadata as the host sees it and the push-messaging setup.
 */
@RunWith(RobolectricTestRunner.class)
public class ImodwordpressApplicationTest
{
	@Test
	public void startHandsTheAppToTheHost()
	{
		// Robolectric builds the application class named in the manifest, so this cast fails if
		// the manifest names another class.
		ImodwordpressApplication app = (ImodwordpressApplication) RuntimeEnvironment.getApplication();

		ITiAppInfo appInfo = app.getAppInfo();
		assertEquals("com.quadator.wordpress", appInfo.getId());
		assertEquals("iModWordPress", appInfo.getName());
		assertEquals("3.9.1", appInfo.getVersion());
		assertEquals("production", appInfo.getDeployType());
		// The navigation bar is hidden but the app is not fullscreen, so TiRootActivity asks for
		// no title and leaves the fullscreen flag unset.
		assertTrue(appInfo.isNavBarHidden());
		assertFalse(appInfo.isFullscreen());

		// No reader is installed here, so this passes only if the application installed one while
		// it started.
		assertEquals(40080, KrollAssetHelper.readAsset("app.js").length());
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		// The GCM bootstrap class is keyed by its module id, which is the same id that the module
		// info checks below.
		assertEquals(GcmBootstrap.class, runtime.getExternalModules().get("com.activate.gcm"));
		assertTrue(app.getStylesheet() instanceof ApplicationStylesheet);

		List<KrollModuleInfo> infos = KrollModule.getCustomModuleInfos();
		// The stub keeps infos in one static list in order of addition, so the application's
		// latest addition is the last entry.
		KrollModuleInfo gcm = infos.get(infos.size() - 1);
		assertEquals("Gcm", gcm.getName());
		assertEquals("com.activate.gcm", gcm.getId());
	}

	@Test
	public void pushPermissionIsDeclaredAndUsed() throws Exception
	{
		PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
		// Manifest here is the app's generated class in this package, not android.Manifest, so
		// C2D_MESSAGE names the package's own permission.
		PermissionInfo permission = packageManager.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
		// Signature protection limits the permission to apps signed with the same key.
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
		// The app must also request the permission it declares, because declaring it alone does
		// not grant it to the app.
		String[] requested = packageManager.getPackageInfo("com.quadator.wordpress",
				PackageManager.GET_PERMISSIONS).requestedPermissions;
		assertTrue(Arrays.asList(requested).contains(Manifest.permission.C2D_MESSAGE));
	}
}
