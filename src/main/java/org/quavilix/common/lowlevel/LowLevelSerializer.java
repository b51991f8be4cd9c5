package org.quavilix.common.lowlevel;

/**
 * The writer below a Serializer.
 */
public interface LowLevelSerializer {
}
