/*
 * Fixed application metadata handed to the Titanium runtime. Each getter returns a constant, so
 * nothing here changes while the app runs. The application creates one instance during startup and
 * posts it before the JavaScript runtime starts.
 */
package com.quadator.wordpress;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class ImodwordpressAppInfo implements ITiAppInfo
{
	
	@SuppressWarnings("unused")
	private static final String LCAT = "AppInfo";

	/**
	 * The application argument is ignored, so constructing this has no side effects.
	 */
	public ImodwordpressAppInfo(TiApplication app)
	{
	}
	
	@Override
	public String getDeployType() {
		return "production";
	}

	@Override
	public String getId() {
		return "com.quadator.wordpress";
	}

	@Override
	public String getName() {
		return "iModWordPress";
	}

	@Override
	public String getVersion() {
		return "3.9.1";
	}

	@Override
	public String getPublisher() {
		return "Example Company";
	}

	@Override
	public String getUrl() {
		return "http://publisher.example";
	}

	@Override
	public String getCopyright() {
		return "2013 by Example Company";
	}

	@Override
	public String getDescription() {
		return "Product of Example Company";
	}

	@Override
	public String getIcon() {
		return "appicon.png";
	}

	/**
	 * Navigation bar hiding and fullscreen are set separately: here the bar is hidden but the
	 * window is not fullscreen.
	 */
	@Override
	public boolean isAnalyticsEnabled() {
		return true;
	}

	@Override
	public String getGUID() {
		return "00000000-0000-0000-0000-000000000000";
	}

	@Override
	public boolean isFullscreen() {
		return false;
	}

	@Override
	public boolean isNavBarHidden() {
		return true;
	}
}
