package org.jsefa.common.lowlevel;

/**
 * Stand-in for JSefa's interface of the same name: where a Deserializer stands in its input.
 */
public interface InputPosition {
}
