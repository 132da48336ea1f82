/*
 * Checks at class load whether java.sql.Date can be found and, only if so, fills the shared static
 * date adapters and providers. Without it, every field except SQL_DATE_AVAILABLE stays null, so
 * callers must check that flag before using them.
 */
package app.quavilin;

import app.dates.DateTypeAdapter.DateAdapter;

public final class SqlDateCompat {
  public static final boolean SQL_DATE_AVAILABLE;
  public static DateAdapter DATE_ADAPTER = null;
  public static DateAdapter TIMESTAMP_ADAPTER = null;
  public static DateProviders.DateProvider DATE_PROVIDER = null;
  public static TimeProviders.TimeProvider TIME_PROVIDER = null;
  public static DateTimeProviders.DateTimeProvider DATE_TIME_PROVIDER = null;

  static {
    boolean sqlDateAvailable;
    try {
      // Class.forName throws ClassNotFoundException when the class is absent, and the catch turns
      // that into a false flag instead of failing class initialization.
      Class.forName("java.sql.Date");
      sqlDateAvailable = true;
    } catch (ClassNotFoundException ignored) {
      sqlDateAvailable = false;
    }
    SQL_DATE_AVAILABLE = sqlDateAvailable;
    if (sqlDateAvailable) {
      // Converts any java.util.Date to java.sql.Date through its epoch milliseconds, so the
      // instant is kept while the type changes.
      DATE_ADAPTER = new DateAdapter(java.sql.Date.class) {
        @Override
        public final java.util.Date convert(java.util.Date date) {
          return new java.sql.Date(date.getTime());
        }
      };
      TIMESTAMP_ADAPTER = new DateAdapter(java.sql.Timestamp.class) {
        @Override
        public final java.util.Date convert(java.util.Date date) {
          // Only the getTime milliseconds are copied, so the Timestamp never carries
          // sub-millisecond precision.
          return new java.sql.Timestamp(date.getTime());
        }
      };
      DATE_PROVIDER = DateProviders.DATE;
      TIME_PROVIDER = TimeProviders.TIME;
      DATE_TIME_PROVIDER = DateTimeProviders.DATE_TIME;
    }
  }
}
