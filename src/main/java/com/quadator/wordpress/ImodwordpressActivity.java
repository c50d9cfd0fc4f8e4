/*
 * Root activity for the app; it adds nothing to the inherited Titanium root activity.
 */
package com.quadator.wordpress;

import org.appcelerator.titanium.TiRootActivity;

public final class ImodwordpressActivity extends TiRootActivity
{
}
