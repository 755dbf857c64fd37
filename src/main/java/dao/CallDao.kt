package dao

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvetra.pranksounds.funnyjoke.data.model.CallModel

/** Room's DAO of the callModel table: the user's own call models. */
class CallDao(room: RoomDatabase) {
    @JvmField
    val database = DaoDatabase(room)

    /** Inserts a call model, replacing one with the same id. */
    @JvmField
    val insertAdapter: InsertAdapter<CallModel> = object : InsertAdapter<CallModel>(room) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `callModel` (`id`,`name`,`avatar`,`video`,`duration`,`location`,`tracking`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: CallModel) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindString(2, entity.name)
            statement.bindString(3, entity.avatar)
            statement.bindString(4, entity.video)
            statement.bindLong(5, entity.duration)
            statement.bindString(6, entity.location)
            statement.bindString(7, entity.tracking)
        }
    }
}
