/*
 * Declares writing objects to an opened Writer, with flush, close and access to the underlying
 * low-level serializer.
 */
package org.jsefa;

import java.io.Writer;

import org.jsefa.common.lowlevel.LowLevelSerializer;

public interface Serializer {
    void open(Writer writer);
    void flush();
    void close(boolean closeStream);
    void write(Object object);
    LowLevelSerializer getLowLevelSerializer();
}
