/*
 * Runs the Room query and maps each cursor row to a CallModel, reading every column by its name.
 */
package queries

import androidx.room.RoomSQLiteQuery
import com.lanvetra.pranksounds.funnyjoke.data.model.CallModel
import dao.CallDao
import java.util.concurrent.Callable

/** Room's generated query of CallDao (kind 4): every row of callModel, as call models. */
class DaoCallable(val kind: Int, val dao: CallDao, val query: RoomSQLiteQuery) : Callable<List<CallModel>> {
    override fun call(): List<CallModel> {
        val cursor = dao.database.room.query(query, null)
        try {
            // The list is sized by the row count, so it needn't grow while filling.
            val models = ArrayList<CallModel>(cursor.count)
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the query's result
                // lacks any of these columns.
                models.add(
                    CallModel(
                        cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("avatar")),
                        cursor.getString(cursor.getColumnIndexOrThrow("video")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("duration")),
                        cursor.getString(cursor.getColumnIndexOrThrow("location")),
                        cursor.getString(cursor.getColumnIndexOrThrow("tracking")),
                    )
                )
            }
            return models
        } finally {
            // The cursor is closed whether mapping finished or a column read threw.
            cursor.close()
        }
    }
}
