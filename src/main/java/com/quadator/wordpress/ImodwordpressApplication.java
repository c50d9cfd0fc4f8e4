/*
 * Android application startup. onCreate posts the app info, installs the asset decryption hook,
 * creates a V8 runtime with the GCM module registered as an external module, and initializes the
 * Kroll runtime. Only after that does it set the stylesheet, finish the base startup and add the
 * GCM module's descriptor.
 */
package com.quadator.wordpress;

import com.activate.gcm.GcmBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class ImodwordpressApplication extends TiApplication {
	private static final String TAG = "ImodwordpressApplication";

	@Override
	public void onCreate() {
		super.onCreate();

		appInfo = new ImodwordpressAppInfo(this);
		postAppInfo();
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		V8Runtime v8Runtime = new V8Runtime();
		v8Runtime.addExternalModule("com.activate.gcm",
				GcmBootstrap.class);
		KrollRuntime.init(this, v8Runtime);

		stylesheet = new ApplicationStylesheet();
		postOnCreate();
		KrollModule
				.addCustomModuleInfo(new KrollModuleInfo(
						"Gcm",
						"com.activate.gcm",
						"dd798359-e9aa-40a2-9014-46801b85c52f",
						"0.4",
						"My module",
						"Your Name",
						"Specify your license",
						"Copyright (c) 2012 by Your Company"));

	}

	/**
	 * Left empty, so no custom module check runs when the root activity starts.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {

	}

}
