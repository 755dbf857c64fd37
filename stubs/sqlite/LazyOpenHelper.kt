// androidx.sqlite's FrameworkSQLiteOpenHelper under a second name: the same class as
// sqlite.DatabaseOpenHelper.
package sqlite

typealias LazyOpenHelper = DatabaseOpenHelper
