package com.solvalin.mall;

/**
 * Build constants: Gradle generated this class; the Maven build (aapt v1) does not, so it is written here.
 */
public final class BuildConfig {
    public static final String FLAVOR_business = "mall";
}
