/*
 * Each constant pairs a name string with the value type stored under it.
 */
package config;

import androidx.camera.core.impl.c_2;

// The options naming a config's target.
public final class TargetOptions {
    public static final c_2 TARGET_CLASS = new c_2("target.class", Class.class);
    public static final c_2 TARGET_NAME = new c_2("target.name", String.class);
}
