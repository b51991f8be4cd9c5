package org.quavilix.common.lowlevel;

/**
 * Where a Deserializer stands in its input.
 */
public interface InputPosition {
}
