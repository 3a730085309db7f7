/*
 * Runs one of two jobs on z78's database inside a transaction, chosen by kind. Kind 0 reads
 * log_event_dropped rows through an ng1 callback that fills a map and an xn8 builder, returning
 * the r51 result; any other kind counts and deletes old events, returning the number deleted.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class EventStoreTask implements oi9 {
    /**
     * 0 selects the dropped-event read; every other value selects the old-event purge.
     */
    public final byte kind;
    public final z78 store;

  public EventStoreTask(z78 store, byte b) {
      kind = b;
      this.store = store;
  }

  @Override
  public final Object h() {
      byte b = kind;
      z78 owner = store;
      switch (b) {
          case 0:
              z78 eventStore = owner;
              eventStore.getClass();
              final int ignored = r51.e;
              // The builder's fields are set before the query, so the ng1 callback starts from a
              // fresh list.
              final xn8 builder = new xn8((byte) 13, false);
              builder.c = null;
              builder.d = new ArrayList<>();
              builder.e = null;
              builder.b = "";
              HashMap hashMap = new HashMap();
              SQLiteDatabase database = eventStore.a();
              database.beginTransaction();
              try {
                  r51 r51Var = (r51) z78.r(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new ng1(eventStore, hashMap, builder, (byte) 12));
                  // Marked successful only after the read completes; if z78.r throws,
                  // endTransaction in finally rolls the transaction back.
                  database.setTransactionSuccessful();
                  return r51Var;
              } finally {
                  database.endTransaction();
              }
          default:
              // Reports and deletes events older than the cutoff
              z78 eventStore2 = owner;
              // Rows with timestamp_ms below b.f() minus d.d count as old: with 10000 and 3000 the
              // cutoff is 7000.
              final long cutoff = eventStore2.b.f() - eventStore2.d.d;
              SQLiteDatabase database2 = eventStore2.a();
              database2.beginTransaction();
              try {
                  final String[] strArr = {String.valueOf(cutoff)};
                  Cursor rawQuery = database2.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr);
                  try {
                      // Each transport's count of old events is reported as MESSAGE_TOO_OLD before
                      // deletion, in the same transaction, so the counts match what is deleted.
                      while (rawQuery.moveToNext()) {
                          int count = rawQuery.getInt(0);
                          eventStore2.l(count, dc5.MESSAGE_TOO_OLD, rawQuery.getString(1));
                      }
                  } finally {
                      // The cursor is closed even if reporting throws.
                      rawQuery.close();
                  }
                  int deleted = database2.delete("events", "timestamp_ms < ?", strArr);
                  database2.setTransactionSuccessful();
                  return Integer.valueOf(deleted);
              } finally {
                  database2.endTransaction();
              }
      }
  }
}
