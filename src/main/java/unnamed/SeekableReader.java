/*
 * Abstract reader exposing public header-style fields and three ways to open content: a section by
 * offset and size, an entry by offset, or a block by index. Each may throw IOException.
 */
package unnamed;

import java.io.IOException;

public abstract class SeekableReader {
    public int width;
    public int height;
    public int flags;
    public boolean isInterlaced;
    public int bitDepth;
    public int channelCount;
    public int frameCount;
    public long dataLength;
    public long dataOffset;

    public abstract Section openSection(long offset, int size) throws IOException;

    public abstract Entry openEntry(long offset) throws IOException;

    public abstract Block openBlock(int index) throws IOException;
}
