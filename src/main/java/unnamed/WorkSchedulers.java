/*
 * Reads work specs from the WorkDatabase through three queries in one guarded block and stamps two
 * of the result lists with the current time. It then splits the specs by each scheduler's c()
 * result. The merged first two lists go to schedulers where c() is true, and the third list goes
 * to those where it is false.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.List;

public abstract class WorkSchedulers {
   public static final String TAG = mc5.h("Schedulers");

   /**
    * Every spec in one call gets the same System.currentTimeMillis value, passed with spec.a to
    * dao.e; an empty list does nothing.
    */
   public static void setLastEnqueueTime(u0b dao, fc5 clock, List specs) {
      if (specs.size() > 0) {
         long now = System.currentTimeMillis();
         Iterator iterator = specs.iterator();

         while(iterator.hasNext()) {
            r0b spec = (r0b)iterator.next();
            dao.e(now, spec.a);
         }
      }
   }

   public static void scheduleEligibleWork(df1 config, WorkDatabase database, List schedulers) {
      // A null or empty scheduler list returns before the database is touched.
      if (schedulers != null && schedulers.size() != 0) {
         u0b dao = database.v();
         database.b();

         List otherSpecs;
         List eligibleSpecs;
         try {
            c68 firstDb = dao.a;
            c68 secondDb = dao.a;
            ska firstQuery = new ska((byte)24);
            List firstSpecs = (List)jm3.D(firstDb, true, false, firstQuery);
            setLastEnqueueTime(dao, config.d, firstSpecs);
            ska eligibleQuery = new ska((byte)22);
            eligibleSpecs = (List)jm3.D(secondDb, true, false, eligibleQuery);
            setLastEnqueueTime(dao, config.d, eligibleSpecs);
            // Specs from the first query are appended after those of the second, so each scheduler
            // whose c() is true gets both in one array.
            eligibleSpecs.addAll(firstSpecs);
            ska otherQuery = new ska((byte)28);
            otherSpecs = (List)jm3.D(secondDb, true, false, otherQuery);
            database.o();
         } finally {
            database.l();
         }

         if (eligibleSpecs.size() > 0) {
            // One array is built and the same instance is handed to every matching scheduler.
            r0b[] eligibleArray = (r0b[])eligibleSpecs.toArray(new r0b[eligibleSpecs.size()]);
            Iterator iterator = schedulers.iterator();

            while(iterator.hasNext()) {
               xb8 scheduler = (xb8)iterator.next();
               if (scheduler.c()) {
                  scheduler.e(eligibleArray);
               }
            }
         }

         if (otherSpecs.size() > 0) {
            r0b[] otherArray = (r0b[])otherSpecs.toArray(new r0b[otherSpecs.size()]);
            Iterator iterator = schedulers.iterator();

            while(iterator.hasNext()) {
               xb8 scheduler = (xb8)iterator.next();
               if (!scheduler.c()) {
                  scheduler.e(otherArray);
               }
            }

         }
      }
   }
}
