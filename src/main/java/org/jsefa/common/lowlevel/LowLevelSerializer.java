package org.jsefa.common.lowlevel;

/**
 * Stand-in for JSefa's interface of the same name: the writer below a Serializer.
 */
public interface LowLevelSerializer {
}
