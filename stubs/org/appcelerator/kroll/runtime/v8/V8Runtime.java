package org.appcelerator.kroll.runtime.v8;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

import android.util.Log;

/**
 * Stand-in for the Titanium runtime's V8 engine, which is not rebuilt. It keeps the external
 * modules registered with it, and logs and keeps each script handed to it without running it.
 */
public class V8Runtime extends KrollRuntime
{
	private static final String TAG = "V8Runtime";

	private final Map<String, Class<?>> externalModules = new HashMap<String, Class<?>>();
	private final Map<String, String> modulesRun = new HashMap<String, String>();

	public void addExternalModule(String id, Class<?> bootstrapClass)
	{
		externalModules.put(id, bootstrapClass);
	}

	public Map<String, Class<?>> getExternalModules()
	{
		return externalModules;
	}

	@Override
	public void runModule(String source, String filename)
	{
		Log.i(TAG, "Running " + filename + " (" + source.length() + " chars)");
		modulesRun.put(filename, source);
	}

	public Map<String, String> getModulesRun()
	{
		return modulesRun;
	}
}
