/*
 * Declares reading objects in turn from a Reader, with the current input position available.
 */
package org.jsefa;

import java.io.Reader;

import org.jsefa.common.lowlevel.InputPosition;

public interface Deserializer {
    void open(Reader reader);
    void close(boolean closeStream);
    boolean hasNext();
    <T> T next();
    InputPosition getInputPosition();
}
