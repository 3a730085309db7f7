/*
 * Passes the SQLiteStatement to SqliteProgramWrapper and also keeps it in a field typed as
 * SQLiteStatement, for the operations of StatementHandle.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgramWrapper implements StatementHandle {
    public SqliteStatementWrapper(final SQLiteStatement sqLiteStatement) {
        super(sqLiteStatement);
        this.statement = sqLiteStatement;
    }
    public final SQLiteStatement statement;
}
