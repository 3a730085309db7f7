/*
 * Base for a schema migration between a start and an end version. The driver-connection overload
 * forwards only when the connection is a DriverSupportDatabase, and the SupportDatabase overload
 * throws unless it is overridden, so a subclass must override one of the two.
 */
package unnamed;

public abstract class Migration {
    public final byte endVersion;
    public final byte startVersion;

    public Migration(int startVersion, int endVersion) {
        // Versions are narrowed to byte, so 200 is stored as -56; only -128 to 127 survive
        // unchanged.
        this.startVersion = (byte) startVersion;
        this.endVersion = (byte) endVersion;
    }

    public void migrate(SQLiteDriverConnection sQLiteDriverConnection) {
        sQLiteDriverConnection.getClass();
        if (!(sQLiteDriverConnection instanceof DriverSupportDatabase)) {
            throw new MigrationException("Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.");
        }
        migrate(((DriverSupportDatabase) sQLiteDriverConnection).database);
    }

    public void migrate(SupportDatabase supportDatabase) {
        supportDatabase.getClass();
        throw new MigrationException("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
    }
}
