// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration under a new name.
package dbconfig;

import android.content.Context;

public class HelperConfiguration {
    public final Context context;
    public final String name;
    /**
     * Takes any Object as callback, unlike androidx.sqlite's Callback type.
     */
    public final Object callback;

    public HelperConfiguration(Context context, String name, Object callback) {
        this.context = context;
        this.name = name;
        this.callback = callback;
    }
}
