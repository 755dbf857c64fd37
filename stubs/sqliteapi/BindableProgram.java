// Stand-in for androidx.sqlite's SupportSQLiteProgram under a new name: binds statement arguments.
package sqliteapi;

import java.io.Closeable;

public interface BindableProgram extends Closeable {
    void close();

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
