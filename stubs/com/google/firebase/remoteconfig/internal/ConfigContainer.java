// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which is not served here.
package com.google.firebase.remoteconfig.internal;

/**
 * Holds no configs.
 */
public class ConfigContainer {}
