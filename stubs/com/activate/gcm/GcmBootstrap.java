package com.activate.gcm;

/**
 * Stand-in for the GCM push-messaging module's bootstrap class: the app only hands this class
 * to the runtime.
 */
public class GcmBootstrap
{
}
