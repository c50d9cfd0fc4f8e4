/*
 * Resolves the package's launch intent, builds the activity it names through Robolectric, and
 * checks what its creation leaves behind: app.js recorded by the runtime, no title bar, and the
 * theme's window background.
 */
package com.quadator.wordpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;
import android.util.TypedValue;
import android.view.Window;

/**
 * The launch screen: the launcher's activity runs app.js and its window follows the app info.
 */
@RunWith(RobolectricTestRunner.class)
public class ImodwordpressActivityTest
{
	@Test
	public void launcherStartsTheActivityWhichRunsAppJs()
	{
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.quadator.wordpress");
		// Confirms that the manifest makes this activity the launcher entry before the activity is
		// built from that same intent.
		assertEquals(ImodwordpressActivity.class.getName(), launch.getComponent().getClassName());

		// setup() runs create, start and resume, so onCreate has handed app.js to the runtime
		// before the checks below.
		ImodwordpressActivity activity = Robolectric.buildActivity(ImodwordpressActivity.class, launch).setup().get();

		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		assertEquals(40080, runtime.getModulesRun().get("app://app.js").length());
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		TypedValue background = new TypedValue();
		// With resolveRefs false, data holds the drawable's resource id itself, which is why it
		// can be compared with R.drawable.background.
		assertTrue(activity.getTheme().resolveAttribute(android.R.attr.windowBackground, background, false));
		assertEquals(R.drawable.background, background.data);
	}
}
