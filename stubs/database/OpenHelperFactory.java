/** Stand-in for AndroidX SQLite's open helper factory interface: makes an open helper from a configuration. */
package database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface OpenHelperFactory {
    SupportSQLiteOpenHelper p(SupportSQLiteOpenHelper.Configuration config);
}
