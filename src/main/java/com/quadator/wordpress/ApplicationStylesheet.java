/*
 * Empty stylesheet subclass that the application installs as its stylesheet during startup.
 */
package com.quadator.wordpress;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {

}
