/*
 * Implements QuizDao against a RoomDatabase by preparing SQLite statements directly. Four insert
 * adapters are built once in init; each holds an INSERT OR REPLACE statement and binds an entity's
 * fields by position. The insert and delete methods run through performSuspending as read-write
 * calls inside a transaction, while the lookups run read-only outside one, and observeAllQuizzes
 * builds a Flow tied to the quizzes table. updateAllQuizzes wraps the interface's default body in
 * one transaction, so its seven steps commit or roll back together. Each query finds its column
 * indexes by name before stepping through rows and maps each row to an entity.
 */
package ru.zalvevel.corpapp.core.database.dao.quiz

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import ru.zalvevel.corpapp.core.database.InstantConverter

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:discouraged-comment-location")
internal class QuizDao_Impl(
    __db: RoomDatabase,
) : QuizDao {
    /**
     * Source of the connections for every statement in this class, including the four adapters and
     * every query.
     */
    private val __db: RoomDatabase

    /**
     * Turns QuizResult.createdAt into the text stored in created_at; in this class only the result
     * insert adapter uses it.
     */
    private val __converter: InstantConverter =
        InstantConverter()

    /**
     * Each adapter pairs one INSERT OR REPLACE statement with a bind step, and the matching insert
     * method reuses it for whole lists.
     */
    private val __insertAdapterOfQuiz: EntityInsertAdapter<Quiz>

    private val __insertAdapterOfQuizQuestion: EntityInsertAdapter<QuizQuestion>

    private val __insertAdapterOfQuizButton: EntityInsertAdapter<QuizButton>

    private val __insertAdapterOfQuizResult: EntityInsertAdapter<QuizResult>

    init {
        this.__db = __db
        this.__insertAdapterOfQuiz =
            object : EntityInsertAdapter<Quiz>() {
                // Placeholders are 1-based and follow the column list, so bind must fill them in
                // exactly this order: id, title, message, order.
                protected override fun createQuery(): String = "INSERT OR REPLACE INTO `quizzes` (`id`,`title`,`message`,`order`) VALUES (?,?,?,?)"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: Quiz,
                ) {
                    statement.bindText(1, entity.id)
                    statement.bindText(2, entity.title)
                    statement.bindText(3, entity.message)
                    // SQLite integers are 64-bit, so the Int order is widened here and narrowed
                    // back with toInt() when read.
                    statement.bindLong(4, entity.order.toLong())
                }
            }
        this.__insertAdapterOfQuizQuestion =
            object : EntityInsertAdapter<QuizQuestion>() {
                protected override fun createQuery(): String = "INSERT OR REPLACE INTO `quiz_questions` (`id`,`quiz_id`,`text`,`order`) VALUES (?,?,?,?)"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: QuizQuestion,
                ) {
                    statement.bindText(1, entity.id)
                    statement.bindText(2, entity.quizId)
                    statement.bindText(3, entity.text)
                    statement.bindLong(4, entity.order.toLong())
                }
            }
        this.__insertAdapterOfQuizButton =
            object : EntityInsertAdapter<QuizButton>() {
                // With the key (id, question_id, quiz_id), a button that reuses an id under
                // another question gets its own row. Only a repeat of all three values replaces
                // the earlier row.
                protected override fun createQuery(): String = "INSERT OR REPLACE INTO `quiz_buttons` (`id`,`question_id`,`quiz_id`,`text`,`order`) VALUES (?,?,?,?,?)"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: QuizButton,
                ) {
                    // Positions follow this statement's column list, with question_id at 2 and
                    // quiz_id at 3; swapping these two binds would store each id in the other
                    // column without any error.
                    statement.bindText(1, entity.id)
                    statement.bindText(2, entity.questionId)
                    statement.bindText(3, entity.quizId)
                    statement.bindText(4, entity.text)
                    statement.bindLong(5, entity.order.toLong())
                }
            }
        this.__insertAdapterOfQuizResult =
            object : EntityInsertAdapter<QuizResult>() {
                protected override fun createQuery(): String = "INSERT OR REPLACE INTO `quiz_results` (`quiz_id`,`question_id`,`created_at`,`text`) VALUES (?,?,?,?)"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: QuizResult,
                ) {
                    statement.bindText(1, entity.quizId)
                    statement.bindText(2, entity.questionId)
                    // If the converter returns null for the timestamp, created_at gets SQL NULL
                    // instead of text.
                    val _tmpCreatedAt: String? = __converter.instantToString(entity.createdAt)
                    if (_tmpCreatedAt == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindText(3, _tmpCreatedAt)
                    }
                    statement.bindText(4, entity.text)
                }
            }
    }

    /**
     * The flags mark this as a read-write call run inside a transaction, so the whole list is
     * written as one unit.
     */
    public override suspend fun insertQuizzes(quizzes: List<Quiz>) = performSuspending(__db, false, true) { _connection -> __insertAdapterOfQuiz.insert(_connection, quizzes) }

    public override suspend fun insertQuestions(questions: List<QuizQuestion>) = performSuspending(__db, false, true) { _connection -> __insertAdapterOfQuizQuestion.insert(_connection, questions) }

    public override suspend fun insertButtons(buttons: List<QuizButton>) = performSuspending(__db, false, true) { _connection -> __insertAdapterOfQuizButton.insert(_connection, buttons) }

    public override suspend fun insertResults(results: List<QuizResult>) = performSuspending(__db, false, true) { _connection -> __insertAdapterOfQuizResult.insert(_connection, results) }

    public override suspend fun updateAllQuizzes(
        quizzes: List<Quiz>,
        questions: List<QuizQuestion>,
        buttons: List<QuizButton>,
    ) {
        // One transaction surrounds the interface's default body, so the deletes and inserts
        // inside commit or roll back together. If an insert throws, the earlier deletes are undone
        // and the old quizzes stay.
        performInTransactionSuspending(__db) {
            super.updateAllQuizzes(quizzes, questions, buttons)
        }
    }

    public override suspend fun deleteResultsExcludingQuizIds(quizIds: List<String>): Unit =
        performSuspending(__db, false, true) { _connection ->
            val _sql: String =
                buildString {
                    // The IN list is sized at run time because appendPlaceholders writes one ? per
                    // id; two ids give NOT IN(?,?). An empty list gives NOT IN(), which SQLite
                    // treats as true for every row, so every result is deleted.
                    append("DELETE FROM quiz_results WHERE quiz_id NOT IN(")
                    appendPlaceholders(this, quizIds.size)
                    append(")")
                }
            _connection.prepare(_sql).use { statement ->
                var _argIndex: Int = 1
                // _argIndex starts at 1 and rises with each id, so the nth id fills the nth
                // placeholder.
                for (_item: String in quizIds) {
                    statement.bindText(_argIndex, _item)
                    _argIndex++
                }
                // A single step runs the DELETE, and the result of step is ignored.
                statement.step()
            }
        }

    public override suspend fun deleteAllQuizzes(): Unit =
        performSuspending(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM quizzes"
            // use() closes the prepared statement even if step throws; the same pattern holds in
            // every method below.
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
            }
        }

    public override suspend fun deleteAllQuestions(): Unit =
        performSuspending(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM quiz_questions"
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
            }
        }

    public override suspend fun deleteAllButtons(): Unit =
        performSuspending(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM quiz_buttons"
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
            }
        }

    public override suspend fun deleteQuizById(id: String): Unit =
        performSuspending(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM quizzes WHERE id = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                _stmt.step()
            }
        }

    public override fun observeAllQuizzes(): Flow<List<Quiz>> {
        val _sql: String = "SELECT * FROM quizzes ORDER BY `order`"
        // The table array tells Room what to watch. Writes to quizzes re-run the query and emit a
        // new list, while writes to quiz_questions, quiz_buttons or quiz_results do not trigger
        // it.
        return createFlow(
            __db,
            false,
            arrayOf("quizzes"),
        ) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                // Column indexes are looked up once by name before the loop, and
                // getColumnIndexOrThrow throws if the result lacks a column.
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
                val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
                val _result: MutableList<Quiz> = mutableListOf<Quiz>()
                // step() returns false once the rows run out, so an empty table yields an empty
                // list rather than null.
                while (_stmt.step()) {
                    val _item: Quiz
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpMessage: String
                    _tmpMessage = _stmt.getText(_columnIndexOfMessage)
                    val _tmpOrder: Int
                    // toInt() keeps only the low 32 bits, so a stored order outside the Int range
                    // comes back changed.
                    _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
                    _item = Quiz(_tmpId, _tmpTitle, _tmpMessage, _tmpOrder)
                    _result.add(_item)
                }
                _result
            }
        }
    }

    public override suspend fun getQuizById(id: String): Quiz? {
        val _sql: String = "SELECT * FROM quizzes WHERE id = ? LIMIT 1"
        // The flags mark this as a read-only call outside a transaction, unlike the writes above.
        return performSuspending(__db, true, false) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
                val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
                // Only the first row is read, and with LIMIT 1 there is at most one; when no row
                // matches, the method returns null.
                val _result: Quiz?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpMessage: String
                    _tmpMessage = _stmt.getText(_columnIndexOfMessage)
                    val _tmpOrder: Int
                    _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
                    _result = Quiz(_tmpId, _tmpTitle, _tmpMessage, _tmpOrder)
                } else {
                    _result = null
                }
                _result
            }
        }
    }

    public override suspend fun getQuestionsByQuizId(quizId: String): List<QuizQuestion> {
        val _sql: String = "SELECT * FROM quiz_questions WHERE quiz_id = ? ORDER BY `order`"
        return performSuspending(__db, true, false) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // An unknown quizId yields an empty list, and matching rows come back sorted by
                // their order column.
                _stmt.bindText(_argIndex, quizId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfQuizId: Int = getColumnIndexOrThrow(_stmt, "quiz_id")
                val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
                val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
                val _result: MutableList<QuizQuestion> = mutableListOf<QuizQuestion>()
                while (_stmt.step()) {
                    val _item: QuizQuestion
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpQuizId: String
                    _tmpQuizId = _stmt.getText(_columnIndexOfQuizId)
                    val _tmpText: String
                    _tmpText = _stmt.getText(_columnIndexOfText)
                    val _tmpOrder: Int
                    _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
                    _item = QuizQuestion(_tmpId, _tmpQuizId, _tmpText, _tmpOrder)
                    _result.add(_item)
                }
                _result
            }
        }
    }

    public override suspend fun getButtonsByQuizIdAndQuestionId(
        quizId: String,
        questionId: String,
    ): List<QuizButton> {
        val _sql: String = "SELECT * FROM quiz_buttons WHERE quiz_id = ? AND question_id = ? ORDER BY `order`"
        return performSuspending(__db, true, false) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // Bind indexes follow the placeholders in the SQL: quiz_id first at 1, then
                // question_id at 2.
                _stmt.bindText(_argIndex, quizId)
                _argIndex = 2
                _stmt.bindText(_argIndex, questionId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
                val _columnIndexOfQuizId: Int = getColumnIndexOrThrow(_stmt, "quiz_id")
                val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
                val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
                val _result: MutableList<QuizButton> = mutableListOf<QuizButton>()
                while (_stmt.step()) {
                    val _item: QuizButton
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpQuestionId: String
                    _tmpQuestionId = _stmt.getText(_columnIndexOfQuestionId)
                    val _tmpQuizId: String
                    _tmpQuizId = _stmt.getText(_columnIndexOfQuizId)
                    val _tmpText: String
                    _tmpText = _stmt.getText(_columnIndexOfText)
                    val _tmpOrder: Int
                    _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
                    // Constructor arguments follow QuizButton's parameter order (id, questionId,
                    // quizId, text, order), not the order of the column indexes.
                    _item = QuizButton(_tmpId, _tmpQuestionId, _tmpQuizId, _tmpText, _tmpOrder)
                    _result.add(_item)
                }
                _result
            }
        }
    }

    public companion object {
        /**
         * Returns Kotlin's shared empty list, typed as List<Any>.
         */
        public fun emptyList(): List<Any> = kotlin.collections.emptyList()
    }
}
