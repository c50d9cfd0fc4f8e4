package org.appcelerator.titanium;

/**
 * Stand-in for the Titanium runtime's stylesheet: holds nothing; an application installs a
 * subclass of it during onCreate.
 */
public class TiStylesheet
{
}
