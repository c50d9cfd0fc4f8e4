package org.appcelerator.kroll;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Titanium runtime's script runtime: init keeps the runtime as the instance,
 * and the root activity hands it the app's script.
 */
public abstract class KrollRuntime
{
	private static final String TAG = "KrollRuntime";

	private static KrollRuntime instance;

	public static void init(Context context, KrollRuntime runtime)
	{
		instance = runtime;
		Log.i(TAG, "Runtime " + runtime.getClass().getSimpleName() + " started");
	}

	public static KrollRuntime getInstance()
	{
		return instance;
	}

	public abstract void runModule(String source, String filename);
}
