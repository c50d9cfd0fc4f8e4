package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

/**
 * Stand-in for the Titanium runtime's application, the host that the app's own application
 * class extends. It keeps the app info and stylesheet that the app sets during onCreate.
 */
public abstract class TiApplication extends Application
{
	private static final String TAG = "TiApplication";

	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	public TiStylesheet getStylesheet()
	{
		return stylesheet;
	}

	protected void postAppInfo()
	{
		Log.i(TAG, "App info: " + appInfo.getId() + " " + appInfo.getName() + " " + appInfo.getVersion()
			+ " (" + appInfo.getDeployType() + ")");
	}

	protected void postOnCreate()
	{
		Log.i(TAG, "Application started with stylesheet " + stylesheet.getClass().getName());
	}

	public abstract void verifyCustomModules(TiRootActivity rootActivity);
}
